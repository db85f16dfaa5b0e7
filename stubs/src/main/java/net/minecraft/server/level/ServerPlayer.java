// Stand-in for Minecraft's ServerPlayer: the server-side player, with creative and spectator modes set by the host.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private boolean creative;
    private boolean spectator;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) m_9236_();
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
        m_150110_().f_35937_ = creative;
    }

    public void setSpectator(boolean spectator) {
        this.spectator = spectator;
    }

    @Override
    public boolean m_7500_() {
        return creative;
    }

    @Override
    public boolean m_5833_() {
        return spectator;
    }
}

// Stand-in for Minecraft's ServerPlayer: the server-side player, with creative and spectator modes set by the host.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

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

    // Host-side: the player mines the block with the held item; the block is removed first, then its
    // playerDestroy drops with that tool, as the game's breaking does.
    public boolean destroyBlock(BlockPos pos) {
        BlockState state = serverLevel().m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        var blockEntity = serverLevel().m_7702_(pos);
        serverLevel().m_46597_(pos, Blocks.f_50016_.m_49966_());
        state.m_60734_().playerDestroy(serverLevel(), this, pos, state, blockEntity, m_21205_().m_41777_());
        return true;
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

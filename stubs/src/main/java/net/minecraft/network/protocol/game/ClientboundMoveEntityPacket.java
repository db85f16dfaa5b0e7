// Stand-in for Minecraft's ClientboundMoveEntityPacket: entity movement/rotation updates sent to clients.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

/**
 * Unlike Minecraft's packet, this stub holds no position deltas, only rotation.
 */
public abstract class ClientboundMoveEntityPacket implements Packet<ClientGamePacketListener> {
    public final int entityId;
    public final byte yRot;
    public final byte xRot;
    public final boolean onGround;

    protected ClientboundMoveEntityPacket(int entityId, byte yRot, byte xRot, boolean onGround) {
        this.entityId = entityId;
        this.yRot = yRot;
        this.xRot = xRot;
        this.onGround = onGround;
    }

    public static class Rot extends ClientboundMoveEntityPacket {
        public Rot(int entityId, byte yRot, byte xRot, boolean onGround) {
            super(entityId, yRot, xRot, onGround);
        }
    }
}

// Stand-in for Minecraft's ClientboundRotateHeadPacket: tells clients an entity's head yaw (byte angle).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ClientboundRotateHeadPacket implements Packet<ClientGamePacketListener> {
    public final int entityId;
    public final byte yHeadRot;

    public ClientboundRotateHeadPacket(Entity entity, byte yHeadRot) {
        this.entityId = entity.m_19879_();
        this.yHeadRot = yHeadRot;
    }
}

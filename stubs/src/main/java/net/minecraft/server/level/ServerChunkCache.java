// Stand-in for Minecraft's ServerChunkCache: here it only records packets broadcast about entities.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.chunk.ChunkSource;

public class ServerChunkCache extends ChunkSource {
    public final List<Broadcast> broadcasts = new ArrayList<>();

    public record Broadcast(Entity entity, Packet<?> packet) {
    }

    public void m_8445_(Entity entity, Packet<?> packet) {
        broadcasts.add(new Broadcast(entity, packet));
    }
}

// Stand-in for Minecraft's ServerLevel: the server side of the in-memory level.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private static final MinecraftServer SERVER = new MinecraftServer();
    private final ServerChunkCache chunkSource = new ServerChunkCache();

    public ServerLevel() {
        super(false);
    }

    @Override
    public MinecraftServer m_7654_() {
        return SERVER;
    }

    @Override
    public ServerChunkCache m_7726_() {
        return chunkSource;
    }

    // Records the particles and returns how many players are near enough (32 blocks) to get them.
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        particles.add(new Particle(particle, x, y, z, xDist, yDist, zDist, count));
        int receivers = 0;
        for (Player player : players()) {
            if (player.m_20182_().distanceToSqr(new Vec3(x, y, z)) < 32.0D * 32.0D) {
                receivers++;
            }
        }
        return receivers;
    }
}

// Stand-in for Minecraft's LevelAccessor: a level as blocks and entities see it (ticks, effects, server).
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends LevelReader, LevelWriter, EntityGetter {
    void m_186460_(BlockPos pos, Block block, int delay);

    void m_186469_(BlockPos pos, Fluid fluid, int delay);

    void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

    void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

    RandomSource m_213780_();

    void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context);

    void levelEvent(@Nullable Player player, int type, BlockPos pos, int data);

    default void m_46796_(int type, BlockPos pos, int data) {
        levelEvent(null, type, pos, data);
    }

    @Nullable
    MinecraftServer m_7654_();

    ChunkSource m_7726_();
}

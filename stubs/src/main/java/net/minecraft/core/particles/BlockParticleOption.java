// Stand-in for Minecraft's BlockParticleOption: a particle drawn from a block state.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public class BlockParticleOption implements ParticleOptions {
    public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) {
    }
}

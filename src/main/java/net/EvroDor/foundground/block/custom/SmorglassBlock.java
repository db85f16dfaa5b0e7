/*
 * A glass block that overrides m_214162_. After the parent's behaviour runs, it adds one
 * motionless particle of type f_123776_ at a random offset inside the block's cell, gated on
 * pRandom.m_188503_(1) returning 0.
 */
package net.EvroDor.foundground.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractGlassBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SmorglassBlock extends AbstractGlassBlock {
    /**
     * The constructor is protected, so instances can only be created from subclasses or from code
     * in this package.
     */
    protected SmorglassBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }
    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        super.m_214162_(pState, pLevel, pPos, pRandom);

        if(pRandom.m_188503_(1) == 0) {
            // Spawn a particle at a random point inside the block
            pLevel.m_7106_(
                ParticleTypes.f_123776_,  // Particle type
                pPos.m_123341_() + pRandom.m_188500_(),  // X
                pPos.m_123342_() + pRandom.m_188500_(),  // Y
                pPos.m_123343_() + pRandom.m_188500_(),  // Z
                0.0D,  // X velocity
                0.0D,  // Y velocity
                0.0D // Z velocity
            );
        }
    }
}

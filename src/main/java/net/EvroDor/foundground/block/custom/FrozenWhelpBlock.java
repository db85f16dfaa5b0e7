/*
 * Adds behaviour only in m_214162_, which now and then plays a sound and emits one particle at the
 * block; m_213897_ only delegates to the parent.
 */
package net.EvroDor.foundground.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class FrozenWhelpBlock extends Block {


    public FrozenWhelpBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        super.m_213897_(pState, pLevel, pPos, pRandom);
    }

    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        // The effect runs only when m_188503_(25) returns 0, so most calls do nothing.
        if(pRandom.m_188503_(25) == 0) {
            // The sound sits at the block's centre, with 0.5 added to each coordinate, at volume
            // 0.5; pitch is 0.8 plus 0.4 times m_188501_(), so a value of 0.5 gives a pitch of
            // 1.0.
            pLevel.m_7785_(pPos.m_123341_() + 0.5D, pPos.m_123342_() + 0.5D, pPos.m_123343_() + 0.5D, SoundEvents.f_11689_.get(), SoundSource.BLOCKS, 0.5F, pRandom.m_188501_() * 0.4F + 0.8F, false);
            // The particle origin is the vector built by m_82539_ from the block position, raised
            // by 1.2 on y.
            Vec3 vec3 = Vec3.m_82539_(pPos).m_82520_(0, 1.2F, 0);
            pLevel.m_7106_(ParticleTypes.f_123758_, vec3.m_7096_(), vec3.m_7098_(), vec3.m_7094_(), 0, 1, 0);
        }
    }
}

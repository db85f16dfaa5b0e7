/*
 * A stone block that, on a 1-in-10 chance each time m_214162_ runs, shows one
 * ParticleTypes.f_123776_ particle at a random point inside its cube. It returns true from m_6724_
 * for every state. In m_213898_, again with 1-in-10 odds, it scans upward for a place to put
 * ModBlocks.CYAN_MUSHROOM.
 */
package net.EvroDor.foundground.block.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CyanStoneBlock extends Block {
    public CyanStoneBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        super.m_214162_(pState, pLevel, pPos, pRandom);
        if (pRandom.m_188503_(10) == 0) {
            // Each coordinate adds a separate m_188500_() value to the block's corner. (4, 20, 7)
            // plus (0.3, 0.9, 0.1) gives (4.3, 20.9, 7.1).
            pLevel.m_7106_(ParticleTypes.f_123776_, pPos.m_123341_() + pRandom.m_188500_(), pPos.m_123342_() + pRandom.m_188500_(),
                    pPos.m_123343_() + pRandom.m_188500_(), 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public boolean m_6724_(BlockState pState) {
        return true;
    }

    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        if (pRandom.m_188503_(10) == 0) {
            // Ищем вверх первую пустую клетку под крышей и сажаем туда гриб
            for (int i = 0; i < 200; i++) {
                if (pLevel.m_46859_(pPos.m_7918_(0, i, 0)) && !pLevel.m_45527_(pPos.m_7918_(0, i, 0))) {
                    // The mushroom is placed only if the block just below passes m_60783_ for the
                    // UP face. Otherwise the scan still ends at the break without placing
                    // anything.
                    if (pLevel.m_8055_(pPos.m_7918_(0, i - 1, 0)).m_60783_(pLevel, pPos.m_7918_(0, i - 1, 0), Direction.UP)) {
                        pLevel.m_46597_(pPos.m_7918_(0, i, 0), ModBlocks.CYAN_MUSHROOM.get().m_49966_());
                    }
                    break;
                } else if (pLevel.m_8055_(pPos.m_7918_(0, i, 0)).m_60713_(ModBlocks.CYAN_MUSHROOM.get())) {
                    break;
                }
            }
        }

        super.m_213898_(pState, pLevel, pPos, pRandom);
    }
}

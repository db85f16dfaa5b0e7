/*
 * Ore block whose m_213898_ turns a random neighbouring f_50014_ or f_50002_ block into one of two
 * mod ores, chosen by what sits directly above that neighbour. m_6724_ returns true for every
 * state.
 */
package net.EvroDor.foundground.block.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockState;

public class OreangeOreBlock extends DropExperienceBlock {
    public OreangeOreBlock(Properties pProperties, IntProvider pXpRange) {
        super(pProperties, pXpRange);
    }

    public boolean m_6724_(BlockState pState) {
        return true;
    }

    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // Each draw has 1 subtracted to make an offset. Draws 2, 0, 1 target pPos + (1, -1, 0) and
        // then test pPos + (1, 0, 0), the spot above it, for f_220855_ or f_220856_.
        int i = pRandom.m_188503_(3);
        int j = pRandom.m_188503_(3);
        int k = pRandom.m_188503_(3);
        if (pLevel.m_8055_(pPos.m_7918_(i - 1, j - 1, k - 1)).m_60713_(Blocks.f_50014_) || pLevel.m_8055_(pPos.m_7918_(i - 1, j - 1, k - 1)).m_60713_(Blocks.f_50002_)) {
            if (pLevel.m_8055_(pPos.m_7918_(i - 1, j, k - 1)).m_60713_(Blocks.f_220855_) || pLevel.m_8055_(pPos.m_7918_(i - 1, j, k - 1)).m_60713_(Blocks.f_220856_)) {
                pLevel.m_46597_(pPos.m_7918_(i - 1, j - 1, k - 1), ModBlocks.FORBIDDEN_FRUIT_ORE.get().m_49966_());
            } else {
                pLevel.m_46597_(pPos.m_7918_(i - 1, j - 1, k - 1), ModBlocks.AMBER_ORE.get().m_49966_());
            }
        }
    }
}

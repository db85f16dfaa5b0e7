/*
 * Mushroom block whose placement check (m_7898_) and spreading step (m_213898_) both read m_45524_
 * at the target spot, with canThrive adding a tighter limit that applies only when spreading.
 */
package net.EvroDor.foundground.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.MushroomBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class LightProofMushroomBlock extends MushroomBlock {
    public LightProofMushroomBlock(Properties pProperties, ResourceKey<ConfiguredFeature<?, ?>> pFeature) {
        super(pProperties, pFeature);
    }

    /**
     * A block below that carries tag f_13057_ is accepted outright and the m_45524_ test is
     * skipped, so even a reading of 16 or more is allowed there. Otherwise the reading must be
     * under 16 and the block below must pass canSustainPlant facing up.
     */
    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        BlockState blockstate = pLevel.m_8055_(blockpos);
        if (blockstate.m_204336_(BlockTags.f_13057_)) {
            return true;
        } else {
            return pLevel.m_45524_(pPos, 0) < 16 && blockstate.canSustainPlant(pLevel, blockpos, Direction.UP, this);
        }
    }

    /**
     * Stricter than m_7898_: readings of 13 to 15 pass that check but fail this one. A mushroom
     * may stand at such a spot, but m_213898_ never spreads into it.
     */
    public boolean canThrive(LevelReader pLevel, BlockPos pPos) {
        if (pLevel.m_45524_(pPos, 0) > 12) {
            return false;
        }

        return true;
    }

    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        if (pRandom.m_188503_(25) == 0) {
            int i = 5;
            // Counts matches in the 9x3x9 box around pPos, including pPos itself. The fifth match
            // returns early, so spreading stops once five are nearby.
            for(BlockPos blockpos : BlockPos.m_121940_(pPos.m_7918_(-4, -1, -4), pPos.m_7918_(4, 1, 4))) {
                if (pLevel.m_8055_(blockpos).m_60713_(this)) {
                    --i;
                    if (i <= 0) {
                        return;
                    }
                }
            }
            BlockPos blockpos1 = pPos.m_7918_(pRandom.m_188503_(3) - 1, pRandom.m_188503_(2) - pRandom.m_188503_(2), pRandom.m_188503_(3) - 1);
            for(int k = 0; k < 4; ++k) {
                if (pLevel.m_46859_(blockpos1) && pState.m_60710_(pLevel, blockpos1)) {
                    pPos = blockpos1;
                }

                blockpos1 = pPos.m_7918_(pRandom.m_188503_(3) - 1, pRandom.m_188503_(2) - pRandom.m_188503_(2), pRandom.m_188503_(3) - 1);
            }
            if (pLevel.m_46859_(blockpos1) && pState.m_60710_(pLevel, blockpos1) && canThrive(pLevel, blockpos1)) {
                pLevel.m_7731_(blockpos1, pState, 2);
            }
        }
    }

}

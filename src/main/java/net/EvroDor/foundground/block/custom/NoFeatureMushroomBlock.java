/*
 * Uses the same placement and spreading rules as LightProofMushroomBlock, statement for statement.
 * It adds two methods, m_221773_ and m_7370_, that return false for every argument.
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

public class NoFeatureMushroomBlock extends MushroomBlock {
    public NoFeatureMushroomBlock(Properties pProperties, ResourceKey<ConfiguredFeature<?, ?>> pFeature) {
        super(pProperties, pFeature);
    }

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

    public boolean canThrive(LevelReader pLevel, BlockPos pPos) {
        if (pLevel.m_45524_(pPos, 0) > 12) {
            return false;
        }

        return true;
    }

    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // Spreading is tried only when m_188503_(25) returns 0. The neighbour count that follows
        // then limits how crowded the area may get.
        if (pRandom.m_188503_(25) == 0) {
            int i = 5;
            for(BlockPos blockpos : BlockPos.m_121940_(pPos.m_7918_(-4, -1, -4), pPos.m_7918_(4, 1, 4))) {
                if (pLevel.m_8055_(blockpos).m_60713_(this)) {
                    --i;
                    if (i <= 0) {
                        return;
                    }
                }
            }
            // Offsets are drawn in this order: x = m_188503_(3) - 1, y = m_188503_(2) -
            // m_188503_(2), z = m_188503_(3) - 1. For example, draws 2, 1, 0, 0 give (1, 1, -1).
            BlockPos blockpos1 = pPos.m_7918_(pRandom.m_188503_(3) - 1, pRandom.m_188503_(2) - pRandom.m_188503_(2), pRandom.m_188503_(3) - 1);
            // Random walk: a candidate that passes m_46859_ and m_60710_ becomes the new pPos.
            // Each later candidate is drawn around it, so the copy can land several steps away.
            for(int k = 0; k < 4; ++k) {
                if (pLevel.m_46859_(blockpos1) && pState.m_60710_(pLevel, blockpos1)) {
                    pPos = blockpos1;
                }

                blockpos1 = pPos.m_7918_(pRandom.m_188503_(3) - 1, pRandom.m_188503_(2) - pRandom.m_188503_(2), pRandom.m_188503_(3) - 1);
            }
            // The candidate drawn in the last loop pass has not been tested yet. It is checked
            // here, with canThrive added, before the copy is set with flag 2.
            if (pLevel.m_46859_(blockpos1) && pState.m_60710_(pLevel, blockpos1) && canThrive(pLevel, blockpos1)) {
                pLevel.m_7731_(blockpos1, pState, 2);
            }
        }
    }

    public boolean m_221773_(ServerLevel pLevel, BlockPos pPos, BlockState pState, RandomSource pRandom) {
        return false;
    }

    public boolean m_7370_(LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {
        return false;
    }
}

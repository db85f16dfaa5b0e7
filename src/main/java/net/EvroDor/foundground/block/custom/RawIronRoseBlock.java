/*
 * Hanging-roots block that, after the superclass m_213646_ handling, may convert nearby
 * PETRIFIED_ROOT blocks into ROOT_IRON_ORE.
 */
package net.EvroDor.foundground.block.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.HangingRootsBlock;
import net.minecraft.world.level.block.state.BlockState;

public class RawIronRoseBlock extends HangingRootsBlock {
    public RawIronRoseBlock(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_213646_(BlockState pState, ServerLevel pLevel, BlockPos pPos, ItemStack pStack, boolean pDropExperience) {
        super.m_213646_(pState, pLevel, pPos, pStack, pDropExperience);
        CreateOre(pState, pLevel, pPos, pStack);
    }

    public void CreateOre(BlockState pState, ServerLevel pLevel, BlockPos pPos, ItemStack pStack) {
        // Draws from its own RandomSource made by m_216327_, not from the level's.
        RandomSource pRand = RandomSource.m_216327_();
        for (int i = -4; i < 5; i++) {
            for (int j = -4; j < 5; j++) {
                for (int k = -4; k < 5; k++) {
                    // Each of the 729 positions in the 9x9x9 cube gets one m_188503_(10) draw.
                    // Because && short-circuits, the block there is read only when the draw is 0.
                    // Each conversion spawns one particle half a block below that position's y.
                    if (pRand.m_188503_(10) == 0 && pLevel.m_8055_(pPos.m_7918_(i, j, k)).m_60713_(ModBlocks.PETRIFIED_ROOT.get())) {
                        pLevel.m_46597_(pPos.m_7918_(i, j, k), ModBlocks.ROOT_IRON_ORE.get().m_49966_());
                        pLevel.m_8767_(ParticleTypes.f_123747_, pPos.m_123341_() + i,pPos.m_123342_() + j - 0.5D, pPos.m_123343_() + k, 1, 0.0D, 0.0D, 0.0D, 0.0D);
                    }
                }
            }
        }
    }

}

/*
 * An ore-like block whose experience drop comes from DropExperienceBlock. After the parent's drop
 * handling, it turns some empty neighbours into ModBlocks.COAL_DUST. This happens only when
 * GameRules.f_46136_ is on and the breaking stack has level 0 of Enchantments.f_44985_.
 */
package net.EvroDor.foundground.block.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DenseCoalBlock extends DropExperienceBlock {
    public DenseCoalBlock(BlockBehaviour.Properties pProperties, IntProvider pXpRange) {
        super(pProperties, pXpRange);
    }

    @Override
    public void m_213646_(BlockState pState, ServerLevel pLevel, BlockPos pPos, ItemStack pStack, boolean pDropExperience) {
        super.m_213646_(pState, pLevel, pPos, pStack, pDropExperience);

        // Без шёлкового касания вокруг блока случайно появляется угольная пыль
        if (pLevel.m_46469_().m_46207_(GameRules.f_46136_) && EnchantmentHelper.m_44843_(Enchantments.f_44985_, pStack) == 0) {
            // Each call makes a fresh RandomSource with m_216327_ rather than using the level's
            // own.
            RandomSource randomSource = RandomSource.m_216327_();
            for (int i = -1; i < 2; i++) {
                for (int j = -1; j < 2; j++) {
                    for (int k = -1; k < 2; k++) {
                        // All 27 positions of the 3×3×3 cube are tested, the block's own position
                        // included. Each one matching Blocks.f_50016_ becomes dust when
                        // m_188503_(2) returns 1, one of its two values. With 26 empty positions,
                        // about 13 become dust on average.
                        if (pLevel.m_8055_(pPos.m_7918_(i, j, k)).m_60713_(Blocks.f_50016_) && randomSource.m_188503_(2) == 1) {
                            pLevel.m_46597_(pPos.m_7918_(i, j, k), ModBlocks.COAL_DUST.get().m_49966_());
                        }
                    }
                }
            }
        }
    }
}

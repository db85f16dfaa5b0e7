/*
 * Extends PetrifiedBlock so that, after the inherited drop handling in m_213646_, breaking the
 * block may also spawn a CaveSpider at its position.
 */
package net.EvroDor.foundground.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SpiderInfestedBlock extends PetrifiedBlock {
    public SpiderInfestedBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_213646_(BlockState pState, ServerLevel pLevel, BlockPos pPos, ItemStack pStack, boolean pDropExperience) {
        super.m_213646_(pState, pLevel, pPos, pStack, pDropExperience);
        // Spawning is skipped when game rule f_46136_ is off, or when pStack carries enchantment
        // f_44985_ at any level above zero.
        if (pLevel.m_46469_().m_46207_(GameRules.f_46136_) && EnchantmentHelper.m_44843_(Enchantments.f_44985_, pStack) == 0) {
            // A fresh RandomSource is made on each call, and a spider appears only when
            // m_188503_(5) returns 0.
            RandomSource pRand = RandomSource.m_216327_();
			if (pRand.m_188503_(5) == 0) {
                CaveSpider spider = EntityType.f_20554_.m_20615_(pLevel);
                if (spider != null) {
                    // The spider is placed at the centre of the block's X and Z and at its base Y,
                    // and m_21373_ is called only after it has been added to the level.
                    spider.m_7678_(pPos.m_123341_() + 0.5D, pPos.m_123342_(), pPos.m_123343_() + 0.5D, 0.0F, 0.0F);
                    pLevel.m_7967_(spider);
                    spider.m_21373_();
                }
            }
		}
    }
}

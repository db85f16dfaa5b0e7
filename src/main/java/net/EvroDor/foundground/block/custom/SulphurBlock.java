/*
 * A plain block that, after the inherited drop handling, may turn the spot where it was broken
 * into SULPHUR_DUST.
 */
package net.EvroDor.foundground.block.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SulphurBlock extends Block {
    public SulphurBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_213646_(BlockState pState, ServerLevel pLevel, BlockPos pPos, ItemStack pStack, boolean pDropExperience) {
        super.m_213646_(pState, pLevel, pPos, pStack, pDropExperience);
        // Dust is considered only when game rule f_46136_ is on and pStack has no level of
        // enchantment f_44985_.
        if (pLevel.m_46469_().m_46207_(GameRules.f_46136_) && EnchantmentHelper.m_44843_(Enchantments.f_44985_, pStack) == 0) {
            RandomSource pRand = RandomSource.m_216327_();
			// A freshly made RandomSource must return 1 from m_188503_(3); the dust's default
			// state is then written into the position just vacated.
			if (pRand.m_188503_(3) == 1) {
				pLevel.m_46597_(pPos, ModBlocks.SULPHUR_DUST.get().m_49966_());
			}
		}
    }
}

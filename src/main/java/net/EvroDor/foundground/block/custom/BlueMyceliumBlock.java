/*
 * Extends SpreadingSnowyDirtBlock with a particle effect and a replacement step. m_214162_ runs
 * the superclass effects, then on one call in ten adds a ParticleTypes.f_123776_ particle just
 * above the top face. m_213646_ runs the superclass handling first. Then, if the f_46136_ game
 * rule is on and pStack has no Enchantments.f_44985_ level, it sets Blocks.f_49991_ with f_54688_
 * at 7 in the block's own position.
 */
package net.EvroDor.foundground.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SpreadingSnowyDirtBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlueMyceliumBlock extends SpreadingSnowyDirtBlock {

    public BlueMyceliumBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_214162_(BlockState pState, net.minecraft.world.level.Level pLevel, BlockPos pPos, RandomSource pRandom) {
        super.m_214162_(pState, pLevel, pPos, pRandom);
        if (pRandom.m_188503_(10) == 0)
            pLevel.m_7106_(ParticleTypes.f_123776_, pPos.m_123341_() + pRandom.m_188500_(), pPos.m_123342_() + 1.1D, pPos.m_123343_() + pRandom.m_188500_(), 0, 0, 0);
    }


    @Override
    public void m_213646_(BlockState pState, ServerLevel pLevel, BlockPos pPos, ItemStack pStack, boolean pDropExperience) {
        super.m_213646_(pState, pLevel, pPos, pStack, pDropExperience);
        if(pLevel.m_46469_().m_46207_(GameRules.f_46136_) && EnchantmentHelper.m_44843_(Enchantments.f_44985_, pStack) == 0) {
            pLevel.m_46597_(pPos.m_7918_(0, 0, 0), (Blocks.f_49991_.m_49966_().m_61124_(LiquidBlock.f_54688_, 7)));
        }
    }
}

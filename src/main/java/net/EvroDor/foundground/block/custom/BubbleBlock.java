package net.EvroDor.foundground.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HalfTransparentBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class BubbleBlock extends HalfTransparentBlock {
    public BubbleBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // Every state reports the Fluids.f_76193_ fluid built with false.
        return Fluids.f_76193_.m_76068_(false);
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // The drop spawns only when f_46443_ is false, one copy of this block's item at the block
        // centre.
        if (!pLevel.f_46443_) {
            ItemStack stack = new ItemStack(this.m_5456_());
            ItemEntity item = new ItemEntity(pLevel, pPos.m_252807_().f_82479_, pPos.m_252807_().f_82480_, pPos.m_252807_().f_82481_, stack);
            pLevel.m_7967_(item);
        }

        // Where the bubble gives way to its own fluid, as breaking it leaves, the position is set
        // to Blocks.f_50016_'s default state instead, before the parent runs.
        if (pNewState.m_60819_().m_192917_(pState.m_60819_().m_76152_()))
            pLevel.m_46597_(pPos, Blocks.f_50016_.m_49966_());
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }
}

/*
 * Defines a cap block that sits on a column of BEDROCK_FUNGUS_STEM blocks. Placement and neighbour
 * updates both use the rule in m_7898_: the position directly below must hold a stem or
 * Blocks.f_50752_. In m_213646_, the stem column under the cap is removed one block at a time, and
 * each removed block drops a stem item. The superclass handling runs after that.
 */
package net.EvroDor.foundground.block.custom;

import javax.annotation.Nullable;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BedrockFungusCapBlock extends Block {

    public BedrockFungusCapBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_213646_(BlockState pState, ServerLevel pLevel, BlockPos pPos, ItemStack pStack,
            boolean pDropExperience) {

        // Walk down while the block below is a stem, clearing each position and dropping a stem item
        int i = -1;
        // The first test limits the walk to the distance between the cap's y and
        // pLevel.m_141937_(). For example, a cap at y 10 with that value at -64 lets i go down to
        // -74, so the loop ends even if the stem column never breaks.
        while (
                (i >= -Math.abs(pPos.m_123342_() - pLevel.m_141937_())) &&
                        (pLevel.m_8055_(pPos.m_7918_(0, i, 0)).m_60713_(ModBlocks.BEDROCK_FUNGUS_STEM.get()))
        ) {
            // The walk starts just below the cap, so only stems are cleared, down to the lowest.
            // Positions holding f_50752_ are left in place.
            if (
                    !pLevel.m_8055_(pPos.m_7918_(0, i, 0)).m_60713_(Blocks.f_50752_)
            ) {
                pLevel.m_46597_(pPos.m_7918_(0, i, 0),Blocks.f_50016_.m_49966_());
                m_49840_(pLevel, pPos.m_7918_(0, i, 0) , new ItemStack(ModBlocks.BEDROCK_FUNGUS_STEM.get()));
            }
            i--;
        }

        // The superclass call comes only after the whole column has been cleared, so the cap's own
        // handling runs unchanged at the end.
        super.m_213646_(pState, pLevel, pPos, pStack, pDropExperience);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockState pState = super.m_5573_(pContext);
        BlockPos pPos = pContext.m_8083_();
        // Returning null when the support rule fails refuses the placement. Otherwise the
        // superclass state is used as it is.
        if (m_7898_(pState, pContext.m_43725_(), pPos)) {
            return pState;
        }
        return null;
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos belowPos = pPos.m_7495_();
        BlockState belowState = pLevel.m_8055_(belowPos);
        if(belowState.m_60713_(ModBlocks.BEDROCK_FUNGUS_STEM.get()) || belowState.m_60713_(Blocks.f_50752_)){
            return true;
        }
        return false;
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel,
            BlockPos pCurrentPos, BlockPos pFacingPos) {
           if (!m_7898_(pState, pLevel, pCurrentPos)) {
             // When support is lost, the cap puts the default state of Blocks.f_50016_ in its own
             // place instead of keeping itself.
             return Blocks.f_50016_.m_49966_();
        }
            return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }
}

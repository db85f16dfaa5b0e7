/*
 * Defines an altar block that schedules a tick for itself with a delay of 1. It does this in
 * m_6807_, and again in m_6861_ whenever pLevel.m_276867_ holds for its position. Each scheduled
 * tick scans upward from the altar's own position. It places a BEDROCK_MYCELIUM at the first
 * position that passes m_46859_, and stops early if it reaches a BEDROCK_MYCELIUM first.
 */
package net.EvroDor.foundground.block.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BedrockMyceliumAltarBlock extends Block {

    public BedrockMyceliumAltarBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_6807_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState,
            boolean pMovedByPiston) {
        pLevel.m_186460_(pPos, pState.m_60734_(), 1);
        super.m_6807_(pState, pLevel, pPos, pOldState, pMovedByPiston);
    }

    @Override
    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // Place mycelium in the first air block above, unless mycelium is reached first
        int i = 0;
        // The limit of 400 bounds the scan, so an unbroken run of other blocks ends the loop with
        // nothing placed.
        while (i < 400) {
            if (pLevel.m_46859_(pPos.m_7918_(0, i, 0))) {
                pLevel.m_46597_(pPos.m_7918_(0, i, 0), ModBlocks.BEDROCK_MYCELIUM.get().m_49966_());
                break;
            }
            if (pLevel.m_8055_(pPos.m_7918_(0, i, 0)).m_60713_(ModBlocks.BEDROCK_MYCELIUM.get())) {
                break;
            }
            i++;
        }
        super.m_213897_(pState, pLevel, pPos, pRandom);
    }

    @Override
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pNeighborBlock, BlockPos pNeighborPos, boolean pMovedByPiston) {
        if(pLevel.m_276867_(pPos)) {
            pLevel.m_186460_(pPos, pState.m_60734_(), 1);
        }
        super.m_6861_(pState, pLevel, pPos, pNeighborBlock, pNeighborPos, pMovedByPiston);
    }
}

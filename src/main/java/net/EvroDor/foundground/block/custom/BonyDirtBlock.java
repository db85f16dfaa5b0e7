/*
 * Defines a horizontally facing dirt block with a LEVEL property. When it is ticked with LEVEL
 * above 0, it may pass a level one lower to a matching BONY_FARMLAND in front, applies a growth
 * step to the plant above and resets itself to LEVEL 0. On every tick, whatever its level, it
 * schedules a tick with a delay of 2 for whatever block is in front. canSustainPlant returns true
 * for any plant.
 */
package net.EvroDor.foundground.block.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.AzaleaBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IPlantable;

public class BonyDirtBlock extends HorizontalDirectionalBlock {

    public BonyDirtBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.SOUTH).m_61124_(LEVEL, 0));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // FACING comes from pContext.m_8125_(), and LEVEL keeps its default of 0.
        return m_49966_().m_61124_(FACING, pContext.m_8125_());
    }

    @Override
    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        Direction pDirection = pState.m_61143_(FACING);
        if (pState.m_61143_(LEVEL) > 0) {
            // The check uses == on states, so the neighbour must be BONY_FARMLAND's default state
            // with this block's FACING and all other properties at their defaults. The handoff
            // happens on 9 ticks in 10. For example, LEVEL 3 here sets the farmland to LEVEL 2.
            if (pLevel.m_8055_(pPos.m_121945_(pDirection)) == ModBlocks.BONY_FARMLAND.get().m_49966_().m_61124_(FACING,
                    pState.m_61143_(FACING)) && pRandom.m_188503_(10) != 0) {
                pLevel.m_46597_(pPos.m_121945_(pDirection), pLevel.m_8055_(pPos.m_121945_(pDirection))
                        .m_61124_(LEVEL, (pState.m_61143_(LEVEL)) - 1));
            }

            doBonemeal(pLevel, pPos, pRandom);

            // LEVEL is reset after the handoff and growth step, so each tick with LEVEL above 0
            // gives exactly one growth attempt.
            pLevel.m_46597_(pPos, pState.m_61124_(LEVEL, 0));

        }
        // The state in front is read again here, so a farmland changed by the handoff above is the
        // block whose tick gets scheduled.
        pLevel.m_186460_(pPos.m_121945_(pDirection), pLevel.m_8055_(pPos.m_121945_(pDirection)).m_60734_(), 2);
        super.m_213897_(pState, pLevel, pPos, pRandom);
    }

    @Override
    public boolean canSustainPlant(BlockState pState, BlockGetter pGetter, BlockPos pPos, Direction pFacing,
            IPlantable pPlantable) {
        return true;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(LEVEL, FACING);
    }

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public static final IntegerProperty LEVEL = BlockStateProperties.f_61422_;

    // Applies a bonemeal growth step to the plant above, skipping saplings and azaleas
    public void doBonemeal(ServerLevel pLevel, BlockPos pPos, RandomSource pRand) {
        if (pLevel.m_8055_(pPos.m_7494_()).m_60734_() instanceof BonemealableBlock pPlant &&
                ForgeHooks.onCropsGrowPre(pLevel, pPos.m_7494_(), pLevel.m_8055_(pPos.m_7494_()), true) &&
                !(pLevel.m_8055_(pPos.m_7494_()).m_60734_() instanceof SaplingBlock) &&
                !(pLevel.m_8055_(pPos.m_7494_()).m_60734_() instanceof AzaleaBlock)) {
            pPlant.m_214148_(pLevel, pRand, pPos.m_7494_(), pLevel.m_8055_(pPos.m_7494_()));
            // After m_214148_, the state above is read again for onCropsGrowPost because the
            // growth step may have replaced it. Level event 1505 is sent at that same position.
            pLevel.m_46796_(1505, pPos.m_7494_(), 0);
            ForgeHooks.onCropsGrowPost(pLevel, pPos.m_7494_(), pLevel.m_8055_(pPos.m_7494_()));
        }
    }
}

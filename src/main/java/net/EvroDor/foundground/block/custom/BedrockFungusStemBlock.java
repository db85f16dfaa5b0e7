/*
 * Defines a stem block with a WATERLOGGED property that extends upward into a column topped by
 * BEDROCK_FUNGUS_CAP. All growth goes through Stemmaker. m_213898_ calls it on one call in eight,
 * and m_214148_ calls it every time. Each step acts only on the position directly above: it places
 * a cap with odds of one in 25 and another stem otherwise. m_5573_ and m_7417_ share the support
 * rule in m_7898_, which accepts only a stem or Blocks.f_50752_ below.
 */
package net.EvroDor.foundground.block.custom;

import javax.annotation.Nullable;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BedrockFungusStemBlock extends Block implements SimpleWaterloggedBlock, BonemealableBlock {

    public BedrockFungusStemBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // m_5573_ returns the superclass state, so a placed stem starts with the WATERLOGGED false
        // set here.
        m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, Boolean.valueOf(false)));
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return true;
    }

    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRand) {
        // m_188503_(8) gives 0 to 7, so Stemmaker runs on one call in eight. The superclass call
        // runs either way.
        if (pRand.m_188503_(8) == 0) {
            Stemmaker(pState, pLevel, pPos, pRand);
        }
        super.m_213898_(pState, pLevel, pPos, pRand);
    }

    // Grows the stem by one block, occasionally topping it with a cap instead
    public void Stemmaker(BlockState pState, net.minecraft.world.level.Level pLevel, BlockPos pPos, RandomSource pRand) {
        // The cap roll happens before any check, so about 4% of steps try a cap and 96% try a
        // stem. Both branches apply the same pLevel.f_46443_ and m_46859_ tests to the position
        // above, so when those fail, nothing is placed and the roll is used up.
        if (pRand.m_188503_(25) == 0) {
            if (!pLevel.f_46443_ && pLevel.m_46859_(pPos.m_7918_(0, 1, 0))) {
                pLevel.m_46597_(pPos.m_7918_(0, 1, 0), ModBlocks.BEDROCK_FUNGUS_CAP.get().m_49966_());
            }
        } else {
            if (!pLevel.f_46443_ && pLevel.m_46859_(pPos.m_7918_(0, 1, 0))) {
                pLevel.m_46597_(pPos.m_7918_(0, 1, 0), ModBlocks.BEDROCK_FUNGUS_STEM.get().m_49966_());
            }
        }
    }

    public boolean m_7370_(LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {
        return pLevel.m_8055_(pPos.m_7494_()).m_60795_();
    }

    public boolean m_214167_(net.minecraft.world.level.Level pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // Returns true without using its random source, so it adds no odds of its own. Stemmaker's
        // one-in-25 roll still applies.
        return true;
    }

    @Override
    public void m_214148_(ServerLevel pLevel, RandomSource pRand, BlockPos pPos, BlockState pState) {
        Stemmaker(pState, pLevel, pPos, pRand);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockState pState = super.m_5573_(pContext);
        BlockPos pPos = pContext.m_8083_();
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
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pFacingState, LevelAccessor pLevel,
            BlockPos pCurrentPos, BlockPos pFacingPos) {
        if(pState.m_61143_(WATERLOGGED)) {
            // When WATERLOGGED is set, a tick for Fluids.f_76193_ is scheduled at this position
            // with the delay from m_6718_. This happens before the support check.
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }
        if (!m_7898_(pState, pLevel, pCurrentPos)) {
            // An unsupported stem returns the default state of Blocks.f_50016_, even when it is
            // waterlogged and a fluid tick was just scheduled.
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(pState, pDirection, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    private static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * The box is inset by 1 of 16 on each horizontal side and spans the full height, from x and z
     * 1 to 15 and y 0 to 16.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(1D, 0.0D, 1D, 15D, 16, 15D);

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // WATERLOGGED has to be registered here so that the constructor's m_49959_ call can set it
        // on the default state.
        pBuilder.m_61104_(WATERLOGGED);
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // WATERLOGGED true gives Fluids.f_76193_ through m_76068_(false). Otherwise the state
        // reports whatever the superclass gives.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }
}

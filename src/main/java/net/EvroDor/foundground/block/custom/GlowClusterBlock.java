/*
 * Defines a waterloggable block that spawns an f_123751_ particle from m_214162_, with WATERLOGGED
 * as its only state value. m_5573_ sets WATERLOGGED at placement, m_7417_ keeps scheduling fluid
 * updates while it is set, and m_5888_ reports fluid from it, all keyed to Fluids.f_76193_.
 */
package net.EvroDor.foundground.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class GlowClusterBlock extends Block implements SimpleWaterloggedBlock {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public GlowClusterBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // Starts dry; placement through m_5573_ then sets WATERLOGGED from the world.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
    }

    @Override
    public void m_214162_(BlockState state, Level pLevel, BlockPos pPos, RandomSource pRand) {
        super.m_214162_(state, pLevel, pPos, pRand);
            if(pRand.m_188503_(1) == 0){
            // Position is pPos plus one m_188500_ draw per axis: draws of 0.2, 0.5 and 0.9 put the
            // particle at (x + 0.2, y + 0.5, z + 0.9), with zero velocity.
            pLevel.m_7106_(ParticleTypes.f_123751_, pPos.m_123341_() + pRand.m_188500_(), pPos.m_123342_() + pRand.m_188500_(), pPos.m_123343_() + pRand.m_188500_(), 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        FluidState fluidState = pContext.m_43725_().m_6425_(pContext.m_8083_());
        // Only the exact type Fluids.f_76193_ counts, so any other fluid at the spot leaves
        // WATERLOGGED false.
        boolean isWater = fluidState.m_76152_() == Fluids.f_76193_;
        return super.m_5573_(pContext).m_61124_(WATERLOGGED, isWater);
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        // While waterlogged, schedules a Fluids.f_76193_ tick at this position with that fluid's
        // m_6718_ delay before super handles the update.
        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }
        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(WATERLOGGED);
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }
}

/*
 * Defines a waterloggable block that hands its behaviour to a LapisEffectEntity. m_142194_ creates
 * one per position, m_142354_ supplies a ticker that calls its tick, and m_214162_ forwards to its
 * animateTick. The block renders as RenderShape.MODEL and uses one fixed shape for every state.
 */
package net.EvroDor.foundground.block.custom;

import javax.annotation.Nullable;

import net.EvroDor.foundground.entity.ModBlockEntities;
import net.EvroDor.foundground.entity.custom.LapisEffectEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LapisEffectBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    private static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Shape from (1, 0, 1) to (15, 13, 15); m_5940_ returns it whatever WATERLOGGED is.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(1.0, 0.0, 1.0, 15.0, 13.0, 15.0);

    /**
     * The constructor is protected, and the default state has WATERLOGGED false; nothing in this
     * class sets it otherwise.
     */
    protected LapisEffectBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
    }

    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // No ticker is returned when pLevel.m_5776_() is true. Otherwise m_152132_ matches
        // pBlockEntityType against LAPIS_EFFECT_BLOCKENTITY and supplies a lambda that calls tick
        // with the level, position and state.
        if(pLevel.m_5776_()) return null;
        return m_152132_(pBlockEntityType, ModBlockEntities.LAPIS_EFFECT_BLOCKENTITY.get(),
                (level, pos, state, blockEntity) -> blockEntity.tick(level, pos, state));
    }

    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        // The pattern check skips the call when the block entity at pPos is missing or of another
        // type. Unlike the other blocks here, the inherited m_214162_ is never called.
        if (pLevel.m_7702_(pPos) instanceof LapisEffectEntity lapisEffectEntity) {
            lapisEffectEntity.animateTick(pState, pLevel, pPos, pRandom);
        }
    }

    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new LapisEffectEntity(blockPos, blockState);
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(WATERLOGGED);
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }


}

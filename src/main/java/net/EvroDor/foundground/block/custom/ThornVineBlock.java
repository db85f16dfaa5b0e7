/*
 * Defines a vine that hangs from a block whose lower face passes m_60783_ or from another vine,
 * forming chains downward. Updates from above can remove it, and each update recomputes BOTTOM
 * from the block below to mark the free lower tip. It hurts entities inside it, blocks pathfinding
 * and takes WATERLOGGED from the fluid at the spot where it is placed.
 */
package net.EvroDor.foundground.block.custom;

import javax.annotation.Nullable;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ThornVineBlock extends Block implements SimpleWaterloggedBlock {

    private static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public ThornVineBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // BOTTOM defaults to true, so a state that has not yet been updated counts as a free tip.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(BOTTOM, true).m_61124_(WATERLOGGED, false));
    }
    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext pContext) {
        BlockState blockstate = super.m_5573_(pContext);

        // A null from super means placement is refused; otherwise WATERLOGGED is true only if the
        // fluid type there is exactly Fluids.f_76193_.
        if (blockstate != null) {
            FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_());
            return blockstate.m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
        } else {
            return null;
        }
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        // Each call deals 2.0F, and the block keeps no timer of its own.
        pEntity.m_6469_(pLevel.m_269111_().m_269325_(), 2.0F);
    }


    public static final VoxelShape SHAPE = Block.m_49796_(1.0, 1.0, 1.0, 15.0, 15.0, 15.0);

    @Override
    @SuppressWarnings("deprecation")
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos) {
        // Only changes from above can break the vine: without support it turns into the f_50016_
        // default state and the rest of the update is skipped.
        if(pDirection == Direction.UP && !this.m_7898_(pState, pLevel, pCurrentPos)){
            return Blocks.f_50016_.m_49966_();
        }

        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        // BOTTOM is true only when the block below is neither a vine nor passes m_60783_ on its
        // upward face, so a vine resting on solid ground is not a tip.
        pNeighborState = pLevel.m_8055_(pCurrentPos.m_7495_());

        // BOTTOM marks the lowest vine segment, hanging free without support below
        if (!pNeighborState.m_60783_(pLevel, pCurrentPos.m_7495_(), Direction.UP) && !pNeighborState.m_60713_(ModBlocks.THORN_VINES.get())) {
                pLevel.m_7731_(pCurrentPos, pState.m_61124_(BOTTOM, true), 2);
        } else {
            pLevel.m_7731_(pCurrentPos, pState.m_61124_(BOTTOM, false), 2);
        }

        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }

    /**
     * Any vine above holds this one, so a chain rests on its top segment; otherwise the block
     * above must pass m_60783_ on its downward face.
     */
    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevelReader, BlockPos pPos) {
        BlockPos blockPos = pPos.m_7494_();
        BlockState blockState = pLevelReader.m_8055_(blockPos);
        if (blockState.m_60713_(ModBlocks.THORN_VINES.get())) return true;
        else return blockState.m_60783_(pLevelReader, blockPos, Direction.DOWN);

    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(WATERLOGGED);
        pBuilder.m_61104_(BOTTOM);
    }

    /**
     * Pathfinding treats every state as impassable for every mob.
     */
    @Override
    public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, @org.jetbrains.annotations.Nullable Mob mob) {
        return BlockPathTypes.BLOCKED;
    }

    /**
     * This is the same property as SulphurGeyserBlock.BOTTOM, with a different meaning.
     */
    public static final BooleanProperty BOTTOM = BlockStateProperties.f_61427_;
}

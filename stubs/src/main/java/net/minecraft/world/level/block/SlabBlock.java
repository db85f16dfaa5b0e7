// Stand-in for Minecraft's SlabBlock: a half block (bottom, top, or two stacked) that can hold water.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

public class SlabBlock extends Block implements SimpleWaterloggedBlock {
    public static final EnumProperty<SlabType> TYPE = BlockStateProperties.SLAB_TYPE;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    protected static final VoxelShape BOTTOM_AABB = m_49796_(0.0, 0.0, 0.0, 16.0, 8.0, 16.0);
    protected static final VoxelShape TOP_AABB = m_49796_(0.0, 8.0, 0.0, 16.0, 16.0, 16.0);

    public SlabBlock(Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(TYPE, SlabType.BOTTOM).m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(TYPE, WATERLOGGED);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return switch (state.m_61143_(TYPE)) {
            case DOUBLE -> Shapes.m_83144_();
            case TOP -> TOP_AABB;
            case BOTTOM -> BOTTOM_AABB;
        };
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        BlockState existing = context.m_43725_().m_8055_(pos);
        if (existing.m_60713_(this)) {
            return existing.m_61124_(TYPE, SlabType.DOUBLE).m_61124_(WATERLOGGED, false);
        }
        boolean water = context.m_43725_().m_6425_(pos).m_76152_() == Fluids.f_76193_;
        BlockState state = m_49966_().m_61124_(TYPE, SlabType.BOTTOM).m_61124_(WATERLOGGED, water);
        // Minecraft also places a top slab when a side is hit above the middle; this stub looks
        // only at the face.
        Direction face = context.m_43719_();
        // A click on the underside places a top slab; other clicks place a bottom slab.
        return face == Direction.DOWN ? state.m_61124_(TYPE, SlabType.TOP) : state;
    }

    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        SlabType type = state.m_61143_(TYPE);
        if (type == SlabType.DOUBLE || !context.m_43722_().m_150930_(m_5456_())) {
            return false;
        }
        if (!context.m_7058_()) {
            return true;
        }
        // Minecraft also accepts a side hit in the empty half; here only the open top or underside
        // counts.
        return context.m_43719_() == (type == SlabType.BOTTOM ? Direction.UP : Direction.DOWN);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }
}

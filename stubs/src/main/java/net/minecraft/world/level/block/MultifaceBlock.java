// Stand-in for Minecraft's MultifaceBlock: a thin layer stuck to any of the six faces of its neighbours.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class MultifaceBlock extends Block {
    public MultifaceBlock(Properties properties) {
        super(properties);
        BlockState state = f_49792_.m_61090_();
        for (Direction direction : Direction.values()) {
            state = state.m_61124_(getFaceProperty(direction), false);
        }
        m_49959_(state.hasProperty(BlockStateProperties.f_61362_) ? state.m_61124_(BlockStateProperties.f_61362_, false) : state);
    }

    public static BooleanProperty getFaceProperty(Direction direction) {
        return switch (direction) {
            case UP -> BlockStateProperties.f_61366_;
            case DOWN -> BlockStateProperties.f_61367_;
            case NORTH -> BlockStateProperties.f_61368_;
            case EAST -> BlockStateProperties.f_61369_;
            case SOUTH -> BlockStateProperties.f_61370_;
            case WEST -> BlockStateProperties.f_61371_;
        };
    }

    public static boolean hasFace(BlockState state, Direction direction) {
        BooleanProperty property = getFaceProperty(direction);
        return state.hasProperty(property) && state.m_61143_(property);
    }

    public static boolean canAttachTo(BlockGetter level, Direction direction, BlockPos neighborPos, BlockState neighborState) {
        return neighborState.m_60783_(level, neighborPos, direction.m_122424_());
    }

    protected static boolean hasAnyFace(BlockState state) {
        for (Direction direction : Direction.values()) {
            if (hasFace(state, direction)) {
                return true;
            }
        }
        return false;
    }

    protected static boolean hasAnyVacantFace(BlockState state) {
        for (Direction direction : Direction.values()) {
            if (!hasFace(state, direction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        for (Direction direction : Direction.values()) {
            builder.m_61104_(getFaceProperty(direction));
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        VoxelShape shape = Shapes.m_83040_();
        for (Direction direction : Direction.values()) {
            if (hasFace(state, direction)) {
                VoxelShape face = switch (direction) {
                    case DOWN -> m_49796_(0, 0, 0, 16, 1, 16);
                    case UP -> m_49796_(0, 15, 0, 16, 16, 16);
                    case NORTH -> m_49796_(0, 0, 0, 16, 16, 1);
                    case SOUTH -> m_49796_(0, 0, 15, 16, 16, 16);
                    case WEST -> m_49796_(0, 0, 0, 1, 16, 16);
                    case EAST -> m_49796_(15, 0, 0, 16, 16, 16);
                };
                shape = Shapes.m_83113_(shape, face, (a, b) -> a || b);
            }
        }
        return shape;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        boolean any = false;
        for (Direction direction : Direction.values()) {
            if (hasFace(state, direction)) {
                BlockPos neighbor = pos.m_121945_(direction);
                if (!canAttachTo(level, direction, neighbor, level.m_8055_(neighbor))) {
                    return false;
                }
                any = true;
            }
        }
        return any;
    }

    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        return hasAnyVacantFace(state);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        BlockState existing = context.m_43725_().m_8055_(pos);
        BlockState placed = getStateForPlacement(existing, context.m_43725_(), pos, context.m_43719_().m_122424_());
        for (Direction direction : Direction.values()) {
            if (placed == null) {
                placed = getStateForPlacement(existing, context.m_43725_(), pos, direction);
            }
        }
        return placed;
    }

    // The state with a face added on that side, or null when that face is taken or cannot attach.
    public BlockState getStateForPlacement(BlockState existing, BlockGetter level, BlockPos pos, Direction direction) {
        BlockPos neighbor = pos.m_121945_(direction);
        if (hasFace(existing, direction) && existing.m_60713_(this) || !canAttachTo(level, direction, neighbor, level.m_8055_(neighbor))) {
            return null;
        }
        BlockState base = existing.m_60713_(this) ? existing : m_49966_();
        if (!existing.m_60713_(this) && base.hasProperty(BlockStateProperties.f_61362_)) {
            base = base.m_61124_(BlockStateProperties.f_61362_, existing.m_60819_().m_192917_(Fluids.f_76193_));
        }
        return base.m_61124_(getFaceProperty(direction), true);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (hasFace(state, direction) && !canAttachTo(level, direction, neighborPos, neighborState)) {
            state = state.m_61124_(getFaceProperty(direction), false);
        }
        return hasAnyFace(state) ? state : Blocks.f_50016_.m_49966_();
    }
}

// Stand-in for Minecraft's GlowLichenBlock: a waterloggable multiface layer that bone meal spreads.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class GlowLichenBlock extends MultifaceBlock implements BonemealableBlock, SimpleWaterloggedBlock {
    private static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public GlowLichenBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(WATERLOGGED);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        return !context.m_43722_().m_150930_(m_5456_()) || super.m_6864_(state, context);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    // Empty (air or water) spots next to this one where one of its faces could attach to the same side.
    private List<BlockPos> spreadTargets(BlockGetter level, BlockPos pos, BlockState state) {
        List<BlockPos> targets = new ArrayList<>();
        for (Direction face : Direction.values()) {
            if (!hasFace(state, face)) {
                continue;
            }
            for (Direction step : Direction.values()) {
                BlockPos target = pos.m_121945_(step);
                BlockState there = level.m_8055_(target);
                BlockPos wall = target.m_121945_(face);
                if (step != face && step != face.m_122424_() && (there.m_60795_() || there.m_60713_(Blocks.f_49990_))
                        && canAttachTo(level, face, wall, level.m_8055_(wall))) {
                    targets.add(target);
                }
            }
        }
        return targets;
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return !spreadTargets(level, pos, state).isEmpty();
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        List<BlockPos> targets = spreadTargets(level, pos, state);
        if (targets.isEmpty()) {
            return;
        }
        BlockPos target = targets.get(random.m_188503_(targets.size()));
        for (Direction face : Direction.values()) {
            BlockState placed = getStateForPlacement(level.m_8055_(target), level, target, face);
            if (placed != null && hasFace(state, face)) {
                level.m_7731_(target, placed, 2);
                return;
            }
        }
    }
}

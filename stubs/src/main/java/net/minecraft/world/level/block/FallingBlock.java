// Stand-in for Minecraft's FallingBlock: a block that falls as an entity when nothing holds it up.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlock extends Block implements Fallable {
    public FallingBlock(Properties properties) {
        super(properties);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        level.m_186460_(pos, this, 2);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        level.m_186460_(pos, this, 2);
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (isFree(level.m_8055_(pos.m_7495_())) && pos.m_123342_() >= level.m_141937_()) {
            falling(FallingBlockEntity.m_201971_(level, pos, state));
        }
    }

    protected void falling(FallingBlockEntity entity) {
    }

    public static boolean isFree(BlockState state) {
        // A waterlogged block counts as free here because of its fluid; Minecraft checks the
        // block's liquid flag and also counts fire-tagged blocks.
        return state.m_60795_() || !state.m_60819_().isEmpty() || state.canBeReplaced();
    }
}

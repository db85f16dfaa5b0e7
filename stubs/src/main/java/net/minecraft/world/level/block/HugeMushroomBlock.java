// Stand-in for Minecraft's HugeMushroomBlock: a huge mushroom block whose six faces hide where it touches its own kind.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Minecraft's class also starts with all six faces true and overrides rotate and mirror to move
 * the face flags; this stub does neither.
 */
public class HugeMushroomBlock extends Block {
    public HugeMushroomBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockGetter level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = m_49966_();
        for (Direction direction : Direction.values()) {
            state = state.m_61124_(MultifaceBlock.getFaceProperty(direction), !level.m_8055_(pos.m_121945_(direction)).m_60713_(this));
        }
        return state;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return neighborState.m_60713_(this) ? state.m_61124_(MultifaceBlock.getFaceProperty(direction), false)
                : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BlockStateProperties.f_61366_, BlockStateProperties.f_61367_, BlockStateProperties.f_61368_,
                BlockStateProperties.f_61369_, BlockStateProperties.f_61370_, BlockStateProperties.f_61371_);
    }
}

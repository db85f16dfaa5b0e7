// Stand-in for Minecraft's MultifaceBlock: a thin layer stuck to any of the six faces of its neighbours.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class MultifaceBlock extends Block {
    public MultifaceBlock(Properties properties) {
        super(properties);
        BlockState state = f_49792_.m_61090_();
        for (Direction direction : Direction.values()) {
            state = state.m_61124_(getFaceProperty(direction), false);
        }
        m_49959_(state);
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

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        for (Direction direction : Direction.values()) {
            builder.m_61104_(getFaceProperty(direction));
        }
    }

    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        for (Direction direction : Direction.values()) {
            if (!state.m_61143_(getFaceProperty(direction))) {
                return true;
            }
        }
        return false;
    }

    // Sticks a face to the clicked block, keeping the faces already there.
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        BlockState existing = context.m_43725_().m_8055_(pos);
        // Only the clicked face is tried here; Minecraft tries each direction in the player's look
        // order and keeps the first that fits.
        Direction direction = context.m_43719_().m_122424_();
        BlockPos neighbor = pos.m_121945_(direction);
        if (!context.m_43725_().m_8055_(neighbor).m_60783_(context.m_43725_(), neighbor, direction.m_122424_())) {
            return null;
        }
        // A face that is already set is set again here, where Minecraft returns null.
        return (existing.m_60713_(this) ? existing : m_49966_()).m_61124_(getFaceProperty(direction), true);
    }
}

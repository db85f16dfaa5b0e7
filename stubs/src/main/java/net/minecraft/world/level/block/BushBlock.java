// Stand-in for Minecraft's BushBlock: a plant that needs suitable ground below (dirt by default).
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.IPlantable;

public class BushBlock extends Block implements IPlantable {
    private static final TagKey<Block> DIRT = BlockTags.create(new ResourceLocation("minecraft", "dirt"));

    public BushBlock(Properties properties) {
        super(properties);
    }

    protected boolean m_6266_(BlockState ground, BlockGetter level, BlockPos pos) {
        // Only the dirt tag counts here; the game also accepts farmland.
        return ground.m_204336_(DIRT);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        return level.m_8055_(below).canSustainPlant(level, below, Direction.UP, this);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }
}

// Stand-in for Minecraft's MushroomBlock: a small mushroom that needs dim light and solid ground.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Minecraft's random tick can also spread a mushroom to a nearby spot when few are around; this
 * class defines no random tick.
 */
public class MushroomBlock extends BushBlock implements BonemealableBlock {
    protected final ResourceKey<ConfiguredFeature<?, ?>> feature;

    public MushroomBlock(Properties properties, ResourceKey<ConfiguredFeature<?, ?>> feature) {
        super(properties);
        this.feature = feature;
    }

    @Override
    protected boolean m_6266_(BlockState ground, BlockGetter level, BlockPos pos) {
        return ground.m_60804_(level, pos);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        BlockState ground = level.m_8055_(below);
        return ground.m_204336_(BlockTags.f_13057_)
                || level.m_45524_(pos, 0) < 13 && ground.canSustainPlant(level, below, Direction.UP, this);
    }

    // Huge mushroom features are world generation, which is not rebuilt here: the attempt fails
    // and the small mushroom stays as it was.
    public boolean m_221773_(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        return false;
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return true;
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return random.m_188501_() < 0.4F;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        m_221773_(level, pos, state, random);
    }
}

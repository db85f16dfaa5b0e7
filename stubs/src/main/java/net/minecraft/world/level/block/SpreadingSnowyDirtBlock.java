// Stand-in for Minecraft's SpreadingSnowyDirtBlock: grass/mycelium that spreads onto lit dirt and dies when covered.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class SpreadingSnowyDirtBlock extends Block {
    public SpreadingSnowyDirtBlock(Properties properties) {
        super(properties);
    }

    /**
     * Minecraft judges the block above by the light it blocks and lets a single snow layer stay.
     */
    private static boolean canStay(LevelReader level, BlockPos pos) {
        BlockPos above = pos.m_7494_();
        return !level.m_8055_(above).m_60804_(level, above) && level.m_6425_(above).isEmpty();
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!canStay(level, pos)) {
            level.m_46597_(pos, Blocks.DIRT.m_49966_());
        } else if (level.m_45524_(pos.m_7494_(), 0) >= 9) {
            for (int i = 0; i < 4; i++) {
                BlockPos target = pos.m_7918_(random.m_188503_(3) - 1, random.m_188503_(5) - 3, random.m_188503_(3) - 1);
                if (level.m_8055_(target).m_60713_(Blocks.DIRT) && canStay(level, target)) {
                    level.m_46597_(target, m_49966_());
                }
            }
        }
    }
}

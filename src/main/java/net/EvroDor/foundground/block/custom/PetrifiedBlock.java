/*
 * Implements BonemealableBlock with m_7370_ and m_214167_ always returning true. Its m_214148_
 * rewrites two mod blocks inside a ball of radius just over 3 around pPos.
 */
package net.EvroDor.foundground.block.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class PetrifiedBlock extends Block implements BonemealableBlock {
    public PetrifiedBlock(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean m_7370_(LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {
        return true;
    }

    @Override
    public boolean m_214167_(Level pLevel, RandomSource pRand, BlockPos pPos, BlockState pState) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel pLevel, RandomSource pRand, BlockPos pPos, BlockState pState) {
        for (int i = -3; i < 4; i++) {
            for (int j = -3; j < 4; j++) {
                for (int k = -3; k < 4; k++) {
                    // Keeps offsets whose distance from pPos is under 3.2. For example, (3, 1, 0)
                    // at about 3.16 is kept, while (3, 1, 1) at about 3.32 and (2, 2, 2) at about
                    // 3.46 are skipped.
                    if (Math.pow((j * j) + (i * i) + (k * k), 0.5) < 3.2) {
                        // Both checks compare against the default state only, so a PETRIFIED_ROOT
                        // or ROOT_IRON_ORE in any other state is left unchanged.
                        if (pLevel.m_8055_(pPos.m_7918_(i, j, k)) == ModBlocks.PETRIFIED_ROOT.get().m_49966_()) {
                            pLevel.m_7731_(pPos.m_7918_(i, j, k), Blocks.f_50014_.m_49966_(), 2);
                        }
                        if (pLevel.m_8055_(pPos.m_7918_(i, j, k)) == ModBlocks.ROOT_IRON_ORE.get().m_49966_()) {
                            pLevel.m_7731_(pPos.m_7918_(i, j, k), ModBlocks.AMBER_ORE.get().m_49966_(), 2);
                        }
                    }
                }
            }
        }
    }
}

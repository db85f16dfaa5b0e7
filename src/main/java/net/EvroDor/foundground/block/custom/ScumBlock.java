/*
 * Surface block that applies effect f_19610_ for 80 ticks and breaks itself when a player is low
 * enough in it. As a BonemealableBlock, it also spreads itself over nearby f_49990_ blocks.
 */
package net.EvroDor.foundground.block.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ScumBlock extends BubbleBlock implements BonemealableBlock {
    public ScumBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        super.m_7892_(pState, pLevel, pPos, pEntity);
        // Applies only on the server and only to players. The entity's m_146904_ plus half its
        // m_20206_ must not exceed the block's y + 0.5. For example, at y 64 a player 1.8 high at
        // 63 gives 63.9 and triggers it. The cast is valid since Player extends LivingEntity.
        if (pLevel instanceof ServerLevel && pEntity instanceof Player && pEntity.m_146904_() + pEntity.m_20206_() / 2.0F <= pPos.m_123342_() + 0.5D) {
            LivingEntity livingEntity = (LivingEntity) pEntity;
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 80));
            pLevel.m_46953_(new BlockPos(pPos), true, pEntity);
        }
    }

    public boolean m_7370_(LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {
        return true;
    }

    public boolean m_214167_(Level pLevel, RandomSource pRand, BlockPos pPos, BlockState pState) {
        return true;
    }

    public void m_214148_(ServerLevel pLevel, RandomSource pRand, BlockPos pPos, BlockState pState) {
        for (int i = -2; i < 3; i++) {
            for (int j = -2; j < 3; j++) {
                // A radius under 2.1 on the 5x5 layer keeps 13 offsets: the centre, the eight
                // around it, and the four at distance 2 on the axes. (2, 1) at about 2.24 is left
                // out. Each target also needs m_46859_ to be true one block above it.
                if (pLevel.m_8055_(pPos.m_7918_(i, 0, j)) == Blocks.f_49990_.m_49966_() && pLevel.m_46859_(pPos.m_7918_(i, 1, j)) && Math.pow((i * i) + (j * j), 0.5) < 2.1) {
                    pLevel.m_46597_(pPos.m_7918_(i, 0, j), ModBlocks.SCUM.get().m_49966_());
                }
            }
        }
    }
}

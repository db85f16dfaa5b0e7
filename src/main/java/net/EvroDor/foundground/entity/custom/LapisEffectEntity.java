/*
 * Block entity that, each time tick sees a game time divisible by 80, gives every player inside a
 * fixed box around its block an f_19598_ effect lasting 600 ticks. The box is computed once in the
 * constructor from the block position. animateTick separately spawns three particles around the
 * block at random corner offsets.
 */
package net.EvroDor.foundground.entity.custom;

import java.util.List;

import net.EvroDor.foundground.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class LapisEffectEntity extends BlockEntity
{

    private final AABB aabb;
    private static final int BLOCKS_CHECK_PER_TICK = 10;

    public LapisEffectEntity(BlockPos pPos, BlockState pBlockState)
    {
        super(ModBlockEntities.LAPIS_EFFECT_BLOCKENTITY.get(), pPos, pBlockState);
        // Built from f_58858_ with m_82400_(15) and m_82363_(0, 0, 0). Because the field is final
        // and set only here, the box does not follow a later change of position.
        aabb = new AABB(f_58858_)
                .m_82400_(15)
                .m_82363_(0, 0, 0);
    }



    public void tick(Level pLevel, BlockPos pPos, BlockState pState)
    {
        // A game time divisible by 80 triggers the effect pass: at 160 it runs, and from 161 to
        // 239 it does not.
        if (pLevel.m_46467_() % 80L == 0L)
        {
            applyEffects(pLevel, pPos);
        }
    }

    private void applyEffects(Level level, BlockPos pos)
    {
        // Runs only when f_46443_ is false, so effects are applied on that side alone.
        if (!level.f_46443_)
        {
            List<Player> list = level.m_45976_(Player.class, aabb);

            for (Player player : list)
            {

                // Arguments are 600 ticks, amplifier 0 and two true flags. Because 600 is longer
                // than the 80-tick interval, a player who stays in the box has the effect renewed
                // before it runs out.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 600, 0, true, true));

            }
        }
    }

    public void animateTick(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom)
    {
        for(int i = 0; i < 3; ++i) {
            // Each m_188503_(2) result of 0 or 1 maps to -1 or 1. Together the two signs pick one
            // of four points 0.25 from the block centre, and they also set the direction of the
            // horizontal velocity.
            int j = pRandom.m_188503_(2) * 2 - 1;
            int k = pRandom.m_188503_(2) * 2 - 1;
            double d0 = pPos.m_123341_() + 0.5D + 0.25D * j;
            double d1 = pPos.m_123342_() + pRandom.m_188501_();
            double d2 = pPos.m_123343_() + 0.5D + 0.25D * k;
            double d3 = pRandom.m_188501_() * j;
            // If m_188501_ returns a value in [0, 1), this gives a vertical speed between -0.0625
            // and 0.0625.
            double d4 = (pRandom.m_188501_() - 0.5D) * 0.125D;
            double d5 = pRandom.m_188501_() * k;
            pLevel.m_7106_(ParticleTypes.f_123760_, d0, d1, d2, d3, d4, d5);
        }

    }



}

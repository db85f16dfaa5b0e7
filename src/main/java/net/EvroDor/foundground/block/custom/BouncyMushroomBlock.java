/*
 * A huge mushroom block that burns readily and bounces entities. For entities where m_20162_() is
 * false, a fall onto it calls m_142535_ with a 0.0F multiplier. Landing on it reflects downward
 * speed through bounceUp. Walking slowly across it scales horizontal motion down. When m_20162_()
 * is true, the parent's fall and landing handling runs instead.
 */
package net.EvroDor.foundground.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HugeMushroomBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class BouncyMushroomBlock extends HugeMushroomBlock {
    public BouncyMushroomBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * These three overrides ignore all their arguments. Every state and face therefore reports
     * flammable, flammability 15 and spread speed 50.
     */
    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        return true;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        return 15;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        return 50;
    }

    // Кастомное взаимодействие с прыжками и падением
    @Override
    public void m_142072_(Level pLevel, BlockState pState, BlockPos pPos, Entity pEntity, float pFallDistance) {
        // Без урона от падения, если сущность не подавляет отскок
        if (!pEntity.m_20162_()) {
            // This branch does not call the parent, so this call alone handles the fall, using the
            // damage source from m_269111_().m_268989_().
            pEntity.m_142535_(pFallDistance, 0.0F, pLevel.m_269111_().m_268989_());
        } else {
            super.m_142072_(pLevel, pState, pPos, pEntity, pFallDistance);
        }
    }

    @Override
    public void m_5548_(BlockGetter pLevel, Entity pEntity) {
        // Обновление после удара
        if (!pEntity.m_20162_()) {
            this.bounceUp(pEntity);
        } else {
            super.m_5548_(pLevel, pEntity);
        }
    }

    private void bounceUp(Entity pEntity) {
        Vec3 vec3 = pEntity.m_20184_();
        // Only downward motion is reflected, and X and Z are kept. A Y speed of -0.5 becomes 0.5
        // for a LivingEntity and 0.4 for any other entity. Zero or upward Y is left unchanged.
        if (vec3.f_82480_ < 0.0D) {
            double boostFactor = pEntity instanceof LivingEntity ? 1.0D : 0.8D;
            pEntity.m_20334_(vec3.f_82479_, -vec3.f_82480_ * boostFactor, vec3.f_82481_);
        }
    }

    @Override
    public void m_141947_(Level pLevel, BlockPos pPos, BlockState pState, Entity pEntity) {
        // Замедление горизонтального движения при ходьбе по блоку
        double d0 = Math.abs(pEntity.m_20184_().f_82480_);
        // This applies only when the absolute Y speed is under 0.1 and m_20161_() is false. The
        // factor runs from 0.4 up to just under 0.42; a Y speed of 0.05 gives 0.41. That factor
        // scales X and Z, while Y is multiplied by 1.
        if (d0 < 0.1D && !pEntity.m_20161_()) {
            double d1 = 0.4D + d0 * 0.2D;
            pEntity.m_20256_(pEntity.m_20184_().m_82542_(d1, 1.0D, d1));
        }
        super.m_141947_(pLevel, pPos, pState, pEntity);
    }
}

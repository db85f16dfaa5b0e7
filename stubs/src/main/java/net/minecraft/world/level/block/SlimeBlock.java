// Stand-in for Minecraft's SlimeBlock: bounces what lands on it, cancels fall damage and slows walkers.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class SlimeBlock extends HalfTransparentBlock {
    public SlimeBlock(Properties properties) {
        super(properties);
    }

    @Override
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        if (entity.m_20162_()) {
            super.m_142072_(level, state, pos, entity, fallDistance);
        } else {
            entity.m_142535_(fallDistance, 0.0F, level.m_269111_().m_268989_());
        }
    }

    @Override
    public void m_5548_(BlockGetter level, Entity entity) {
        Vec3 motion = entity.m_20184_();
        if (entity.m_20162_()) {
            super.m_5548_(level, entity);
        } else if (motion.f_82480_ < 0.0) {
            double factor = entity instanceof LivingEntity ? 1.0 : 0.8;
            entity.m_20334_(motion.f_82479_, -motion.f_82480_ * factor, motion.f_82481_);
        }
    }

    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        double speed = Math.abs(entity.m_20184_().f_82480_);
        if (speed < 0.1 && !entity.m_20161_()) {
            double factor = 0.4 + speed * 0.2;
            entity.m_20256_(entity.m_20184_().m_82542_(factor, 1.0, factor));
        }
        super.m_141947_(level, pos, state, entity);
    }
}

/*
 * Defines a slab that bounces entities instead of letting them land normally, unless m_20162_ is
 * true for them. m_5548_ routes to bounceUp, m_142072_ passes a zero factor to m_142535_, and
 * m_141947_ damps horizontal motion when vertical motion is small.
 */
package net.EvroDor.foundground.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class GoldLauncherSlabBlock extends SlabBlock {
    public GoldLauncherSlabBlock(BlockBehaviour.Properties pProperties) {super(pProperties);}

    @Override
    public void m_142072_(Level pLevel, BlockState pState, BlockPos pPos, Entity pEntity, float pFallDistance) {
        if (pEntity.m_20162_()) {
            super.m_142072_(pLevel, pState, pPos, pEntity, pFallDistance);
        } else {
            pEntity.m_142535_(pFallDistance, 0, pLevel.m_269111_().m_268989_());
        }
    }

    @Override
    public void m_5548_(BlockGetter pLevel, Entity pEntity) {
        if(pEntity.m_20162_()){
            super.m_5548_(pLevel, pEntity);
        } else{
            bounceUp(pEntity);
        }
    }

    private void bounceUp(Entity pEntity) {
        Vec3 vec3pos = pEntity.m_20184_();
        if(vec3pos.f_82480_ < 0.0){
            // Reflects downward motion and adds 2. With y motion of -0.5, a LivingEntity leaves at
            // 2.5 and any other entity at 0.5 * 0.8 + 2 = 2.4. Motion that is zero or upward is
            // left alone.
            double d0 = pEntity instanceof LivingEntity ? 1.0 : 0.8;
            pEntity.m_20334_(vec3pos.f_82479_, -vec3pos.f_82480_ * d0 + 2, vec3pos.f_82481_);
        }
    }

    @Override
    public void m_141947_(Level pLevel, BlockPos pPos, BlockState pState, Entity pEntity) {
        double abs = Math.abs(pEntity.m_20184_().f_82480_);
        // When |y| is below 0.1 and m_20161_ is false, x and z are scaled by 0.4 + |y| * 0.2, so
        // |y| = 0.05 gives 0.41.
        if (abs < 0.1D && !pEntity.m_20161_()) {
            double d0 = 0.4D + abs * 0.2D;
            pEntity.m_20256_(pEntity.m_20184_().m_82542_(d0, 1.0D, d0));
        }

        super.m_141947_(pLevel, pPos, pState, pEntity);
    }

}

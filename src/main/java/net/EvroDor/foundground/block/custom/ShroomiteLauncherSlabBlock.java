/*
 * A slab that, unless pEntity.m_20162_() is true, cancels fall handling by passing a 0.0F
 * multiplier to m_142535_ and flings a descending entity through bounceUp; when m_20162_() is
 * true, both of these hooks defer to SlabBlock. Whatever that check gives, m_141947_ damps
 * horizontal speed when vertical speed is low.
 */
package net.EvroDor.foundground.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

@SuppressWarnings("deprecation")
public class ShroomiteLauncherSlabBlock extends SlabBlock {
    public ShroomiteLauncherSlabBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_142072_(Level pLevel, BlockState pState, BlockPos pPos, Entity pEntity, float pFallDistance) {
        if (pEntity.m_20162_()) {
            super.m_142072_(pLevel, pState, pPos, pEntity, pFallDistance);
        } else {
            pEntity.m_142535_(pFallDistance, 0.0F, pLevel.m_269111_().m_268989_());
        }

    }

    @Override
    public void m_5548_(BlockGetter pLevel, Entity pEntity) {
        if (pEntity.m_20162_()) {
            super.m_5548_(pLevel, pEntity);
        } else {
            this.bounceUp(pEntity);
        }
    }

    private void bounceUp(Entity pEntity) {
        Vec3 vec3 = pEntity.m_20184_();
        if (vec3.f_82480_ < 0.0D) {
            // Vertical speed becomes a fixed 0.5, and each horizontal component keeps its sign but
            // is scaled by 10 and capped at 2.0: x = -0.15 gives -1.5, x = 0.3 gives 2.0, and 0
            // stays 0.
            pEntity.m_20334_(Math.signum(vec3.f_82479_) * Math.min(Math.abs(vec3.f_82479_)*10.0D,2.0D), 0.5D, Math.signum(vec3.f_82481_)* Math.min(Math.abs(vec3.f_82481_)*10.0D,2.0D));
        }

    }

    @Override
    public void m_141947_(Level pLevel, BlockPos pPos, BlockState pState, Entity pEntity) {
        double d0 = Math.abs(pEntity.m_20184_().f_82480_);
        if (d0 < 0.1D && !pEntity.m_20161_()) {
            double d1 = 0.4D + d0 * 0.2D;
            pEntity.m_20256_(pEntity.m_20184_().m_82542_(d1, 1.0D, d1));
        }

        super.m_141947_(pLevel, pPos, pState, pEntity);
    }
}

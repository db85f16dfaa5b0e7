/*
 * A ThrowableItemProjectile showing WHELP_TORCH. While it flies, it spawns f_123762_ particles
 * when f_46443_ is true, and otherwise sets BURNING_FUR at m_20183_() at most once per five
 * m_8119_ calls. On any hit with f_46443_ false it calls m_146870_. An entity hit also gets
 * m_20254_(5).
 */
package net.EvroDor.foundground.entity.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.EvroDor.foundground.entity.ModEntities;
import net.EvroDor.foundground.item.Moditems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class WhelpTorchEntity extends ThrowableItemProjectile {
    public WhelpTorchEntity(EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }


    public WhelpTorchEntity(Level pLevel) {
        super(ModEntities.WHELP_TORCH_PROJECTILE.get(),pLevel);
    }

    public WhelpTorchEntity(Level pLevel, double pX, double pY, double pZ) {
        super(ModEntities.WHELP_TORCH_PROJECTILE.get(), pX, pY, pZ, pLevel);
    }

    public WhelpTorchEntity(Level pLevel, LivingEntity livingEntity) {
        super(ModEntities.WHELP_TORCH_PROJECTILE.get(), livingEntity, pLevel);
    }


    @Override
    protected Item m_7881_() {
        return Moditems.WHELP_TORCH.get();
    }

    /**
     * Starts at 5, so the first m_8119_ call with f_46443_ false counts to 6 and may place fur at
     * once. After each placement it resets to 0 and must climb back to 5, which leaves at least
     * five calls between placements. If m_46859_ fails, the count keeps rising and the next
     * passing call places fur.
     */
    int ticksSinceFur = 5;
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
        }

        if(!m_9236_().f_46443_) {
                ticksSinceFur++;
                if(this.m_9236_().m_46859_(this.m_20183_()) && ticksSinceFur > 4) {
                    this.m_9236_().m_46597_(this.m_20183_(), ModBlocks.BURNING_FUR.get().m_49966_());
                    ticksSinceFur = 0;
                }
        }

    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);

        if (!this.m_9236_().f_46443_) {
            this.m_146870_();
        }

    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);

        if(!m_9236_().f_46443_) {
            Entity entity = pResult.m_82443_();

            // Applied to whatever entity the result holds, with no type check.
            entity.m_20254_(5);

        }


    }




}

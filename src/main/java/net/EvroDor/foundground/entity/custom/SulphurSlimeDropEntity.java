/*
 * A throwable projectile built on ThrowableItemProjectile whose item is SULPHUR_SLIMEBALL. On a
 * hit, when f_46443_ of m_9236_() is false, it sends byte 3 through m_7605_. It then sets the
 * SLIME_PUDDLE default state at m_20097_() if m_46859_ holds there, and calls m_146870_.
 */
package net.EvroDor.foundground.entity.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.EvroDor.foundground.entity.ModEntities;
import net.EvroDor.foundground.item.Moditems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class SulphurSlimeDropEntity extends ThrowableItemProjectile {


    public SulphurSlimeDropEntity(EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Each constructor from here on takes its type from ModEntities.SULPHUR_SLIME_DROP. The last
     * two also pass coordinates or a LivingEntity to the base.
     */
    public SulphurSlimeDropEntity(Level pLevel) {
        super(ModEntities.SULPHUR_SLIME_DROP.get(),pLevel);
    }

    public SulphurSlimeDropEntity(Level pLevel, double pX, double pY, double pZ) {
        super(ModEntities.SULPHUR_SLIME_DROP.get(), pX, pY, pZ, pLevel);
    }

    public SulphurSlimeDropEntity(Level pLevel, LivingEntity livingEntity) {
        super(ModEntities.SULPHUR_SLIME_DROP.get(), livingEntity, pLevel);
    }


    @Override
    protected Item m_7881_() {
        return Moditems.SULPHUR_SLIMEBALL.get();
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.m_9236_().f_46443_) {
            this.m_9236_().m_7605_(this, (byte)3);
            // When m_46859_ is false, the block at m_20097_() is left unchanged, but m_146870_
            // below still runs.
            if (this.m_9236_().m_46859_(this.m_20097_())) {
                this.m_9236_().m_46597_(this.m_20097_(), ModBlocks.SLIME_PUDDLE.get().m_49966_());
            }
            this.m_146870_();
        }

    }



}

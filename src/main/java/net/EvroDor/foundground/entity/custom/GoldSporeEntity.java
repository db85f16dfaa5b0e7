/*
 * Defines the gold spore projectile, a thrown item entity that shows as GOLD_SPORES. It can be
 * created from an entity type, from a bare level, at a position, or from a throwing living entity.
 * When the level's f_46443_ flag is set, it leaves one particle per tick at its position.
 */
package net.EvroDor.foundground.entity.custom;

import net.EvroDor.foundground.entity.ModEntities;
import net.EvroDor.foundground.item.Moditems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class GoldSporeEntity extends ThrowableItemProjectile
{
    public GoldSporeEntity(EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public GoldSporeEntity(Level pLevel) {
        super(ModEntities.GOLD_SPORE_PROJECTILE.get(), pLevel);
    }

    public GoldSporeEntity(Level pLevel, double pX, double pY, double pZ) {
        super(ModEntities.GOLD_SPORE_PROJECTILE.get(), pX, pY, pZ, pLevel);
    }

    public GoldSporeEntity(Level pLevel, LivingEntity livingEntity) {
        super(ModEntities.GOLD_SPORE_PROJECTILE.get(), livingEntity, pLevel);
    }

    protected Item m_7881_() {
        return Moditems.GOLD_SPORES.get();
    }

    @Override
    public void m_8119_()
    {
        super.m_8119_();
        // After super.m_8119_ has run, a level with f_46443_ set adds one particle at the
        // projectile's current position with zero velocity.
        if (m_9236_().f_46443_)
        {
            m_9236_().m_7106_(ParticleTypes.f_123751_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
        }

    }

    public boolean m_142038_()
    {
        Level level = this.m_9236_();
        // True only when the block at m_20183_ is Blocks.f_50016_ or Blocks.f_50627_; any other
        // block gives false.
        if (level.m_8055_(this.m_20183_()).m_60713_(Blocks.f_50016_) || level.m_8055_(this.m_20183_()).m_60713_(Blocks.f_50627_))
        {
            return true;
        }
        return false;
    }

}

// Stand-in for Minecraft's ThrowableProjectile: a thrown projectile that flies by its motion under gravity.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6027_(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.getEyeY() - 0.1D, shooter.m_20189_(), level);
        setOwner(shooter);
    }

    protected float getGravity() {
        return 0.03F;
    }

    // Moves by its motion, then slows by air drag and falls by gravity.
    @Override
    public void m_8119_() {
        super.m_8119_();
        move(m_20184_());
        m_20256_(m_20184_().scale(isInWater() ? 0.8D : 0.99D).m_82520_(0.0D, -getGravity(), 0.0D));
    }
}

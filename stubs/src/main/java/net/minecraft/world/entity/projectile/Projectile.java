// Stand-in for Minecraft's Projectile: an owned entity that is shot along a direction and reacts to hits.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Nullable
    public Entity m_19749_() {
        return owner;
    }

    public void setOwner(@Nullable Entity owner) {
        this.owner = owner;
    }

    // Motion of the given speed along (x, y, z), spread by the inaccuracy; rotation follows the motion.
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 spread = new Vec3(random.triangle(0.0D, 0.0172275D * inaccuracy), random.triangle(0.0D, 0.0172275D * inaccuracy), random.triangle(0.0D, 0.0172275D * inaccuracy));
        Vec3 motion = new Vec3(x, y, z).normalize().add(spread).scale(velocity);
        m_20256_(motion);
        m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * (180F / Math.PI)));
        m_146926_((float) (Math.atan2(motion.f_82480_, motion.horizontalDistance()) * (180F / Math.PI)));
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        float rad = (float) Math.PI / 180F;
        double x = -Math.sin(yRot * rad) * Math.cos(xRot * rad);
        double y = -Math.sin((xRot + roll) * rad);
        double z = Math.cos(yRot * rad) * Math.cos(xRot * rad);
        shoot(x, y, z, velocity, inaccuracy);
        Vec3 shooterMotion = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(shooterMotion.f_82479_, shooter.m_20096_() ? 0.0D : shooterMotion.f_82480_, shooterMotion.f_82481_));
    }

    // Entry point for a caller that found what the projectile hit (collision is not simulated).
    public void reportHit(HitResult result) {
        m_6532_(result);
    }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entityHit) {
            m_5790_(entityHit);
        } else if (result instanceof BlockHitResult blockHit) {
            onHitBlock(blockHit);
        }
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected void onHitBlock(BlockHitResult result) {
    }
}

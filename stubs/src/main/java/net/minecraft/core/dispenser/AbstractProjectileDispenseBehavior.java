// Stand-in for Minecraft's AbstractProjectileDispenseBehavior: shoots a projectile out of the dispenser's face.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractProjectileDispenseBehavior extends DefaultDispenseItemBehavior {
    @Override
    protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
        Level level = source.m_7727_();
        Direction direction = facing(source);
        Projectile projectile = m_6895_(level, dispensePosition(source), stack);
        projectile.shoot(direction.getStepX(), direction.getStepY() + 0.1F, direction.getStepZ(), getPower(), getUncertainty());
        level.m_7967_(projectile);
        stack.m_41774_(1);
        return stack;
    }

    @Override
    protected void playSound(BlockSource source) {
        source.m_7727_().levelEvent(null, 1002, source.m_7961_(), 0);
    }

    protected abstract Projectile m_6895_(Level level, Position position, ItemStack stack);

    protected float getUncertainty() {
        return 6.0F;
    }

    protected float getPower() {
        return 1.1F;
    }
}

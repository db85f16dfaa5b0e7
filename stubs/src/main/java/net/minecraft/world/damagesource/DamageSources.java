// Stand-in for Minecraft's DamageSources: makes the damage sources of a level.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
    /**
     * A new source per call; Minecraft builds fixed sources once and reuses them.
     */
    private DamageSource source(String msgId) {
        return new DamageSource(msgId, null, null);
    }

    public DamageSource generic() {
        return source("generic");
    }

    public DamageSource m_268989_() {
        return source("fall");
    }

    public DamageSource m_269325_() {
        return source("cactus");
    }

    public DamageSource onFire() {
        return source("onFire");
    }

    public DamageSource drown() {
        return source("drown");
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    public DamageSource arrow(AbstractArrow arrow, @Nullable Entity owner) {
        return new DamageSource("arrow", arrow, owner);
    }
}

// Stand-in for Minecraft's TargetingConditions: range, selector and visibility rules for picking a target.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    private double range = -1.0D;
    private boolean checkLineOfSight = true;
    @Nullable
    private Predicate<LivingEntity> selector;

    private TargetingConditions() {
    }

    public static TargetingConditions m_148353_() {
        return new TargetingConditions();
    }

    public TargetingConditions m_148354_() {
        TargetingConditions copy = new TargetingConditions();
        copy.range = range;
        copy.checkLineOfSight = checkLineOfSight;
        copy.selector = selector;
        return copy;
    }

    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    public TargetingConditions m_148355_() {
        checkLineOfSight = false;
        return this;
    }

    public TargetingConditions m_26888_(@Nullable Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    // The target must be another living, non-spectator entity that passes the selector and is within range
    // (sight lines are not simulated).
    public boolean test(@Nullable LivingEntity source, LivingEntity target) {
        if (source == target || !target.m_6084_() || target.m_5833_()) {
            return false;
        }
        if (selector != null && !selector.test(target)) {
            return false;
        }
        return source == null || range < 0.0D || source.distanceToSqr(target) <= Math.max(range, 2.0D) * Math.max(range, 2.0D);
    }
}

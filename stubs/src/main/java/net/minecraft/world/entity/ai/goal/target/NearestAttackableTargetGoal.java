// Stand-in for Minecraft's NearestAttackableTargetGoal: a mob targets the nearest entity of a class in its follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    protected final Class<T> targetType;
    protected final boolean mustSee;
    @Nullable
    protected LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
        this.mustSee = mustSee;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    public Class<T> getTargetType() {
        return targetType;
    }

    @Override
    public boolean m_8036_() {
        double range = mob.getAttributeValue(Attributes.f_22277_);
        TargetingConditions conditions = TargetingConditions.forCombat().m_26883_(range);
        target = mob.m_9236_().m_45976_(targetType, mob.getBoundingBox().m_82400_(range)).stream()
                .filter(e -> conditions.test(mob, e)).min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return target != null;
    }

    @Override
    public void m_8056_() {
        mob.setTarget(target);
    }
}

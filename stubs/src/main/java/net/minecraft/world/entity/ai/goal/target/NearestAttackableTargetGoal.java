// Stand-in for Minecraft's NearestAttackableTargetGoal: a mob targets the nearest entity of a class in its follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    protected final Class<T> targetType;
    protected final boolean mustSee;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
        this.mustSee = mustSee;
    }

    public Class<T> getTargetType() {
        return targetType;
    }
}

// Stand-in for Minecraft's TemptGoal: a mob follows a nearby player holding a tempting item.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    private static final TargetingConditions TEMP_TARGETING = TargetingConditions.m_148353_().m_26883_(10.0D).m_148355_();
    private final TargetingConditions targetingConditions;
    protected final PathfinderMob f_25924_;
    private final double speedModifier;
    @Nullable
    protected Player f_25925_;
    private final Ingredient items;
    private final boolean canScare;

    public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
        this.f_25924_ = mob;
        this.speedModifier = speedModifier;
        this.items = items;
        this.canScare = canScare;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        this.targetingConditions = TEMP_TARGETING.m_148354_().m_26888_(this::m_148138_);
    }

    @Override
    public boolean m_8036_() {
        f_25925_ = f_25924_.m_9236_().m_45946_(targetingConditions, f_25924_);
        return f_25925_ != null;
    }

    @Override
    public void m_8041_() {
        f_25925_ = null;
    }

    private boolean m_148138_(LivingEntity entity) {
        return items.test(entity.m_21205_()) || items.test(entity.m_21206_());
    }
}

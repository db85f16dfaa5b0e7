// Stand-in for Minecraft's RandomStrollGoal: a mob now and then wanders (one chance in interval).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;
    protected final int interval;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.interval = interval;
    }

    // Goes on while the mob's walk is under way.
    @Override
    public boolean m_8045_() {
        return !mob.getNavigation().isDone();
    }
}

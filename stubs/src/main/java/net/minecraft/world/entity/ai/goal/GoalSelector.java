// Stand-in for Minecraft's GoalSelector: a mob's goals by priority (lower runs first).
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<WrappedGoal> availableGoals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
    }

    // The goals sorted by priority; goals of equal priority keep the order they were added in.
    public List<WrappedGoal> getAvailableGoals() {
        List<WrappedGoal> sorted = new ArrayList<>(availableGoals);
        sorted.sort(Comparator.comparingInt(WrappedGoal::getPriority));
        return sorted;
    }
}

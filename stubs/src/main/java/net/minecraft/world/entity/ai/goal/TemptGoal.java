// Stand-in for Minecraft's TemptGoal: a mob follows a nearby player holding a tempting item.
package net.minecraft.world.entity.ai.goal;

import javax.annotation.Nullable;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    protected final PathfinderMob f_25924_;
    private final double speedModifier;
    @Nullable
    protected Player f_25925_;
    private final Ingredient items;
    private final boolean canScare;

    /**
     * Sets no flags; Minecraft's claims MOVE and LOOK.
     */
    public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
        this.f_25924_ = mob;
        this.speedModifier = speedModifier;
        this.items = items;
        this.canScare = canScare;
    }
}

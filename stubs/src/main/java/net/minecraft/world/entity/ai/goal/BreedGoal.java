// Stand-in for Minecraft's BreedGoal: an animal in love looks for a mate.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    protected final Animal animal;
    private final double speedModifier;

    public BreedGoal(Animal animal, double speedModifier) {
        this.animal = animal;
        this.speedModifier = speedModifier;
    }
}

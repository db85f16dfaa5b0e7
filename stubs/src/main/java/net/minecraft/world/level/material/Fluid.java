// Stand-in for Minecraft's Fluid: a fluid kind with its update delay.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final int tickDelay;
    private final FluidState defaultState;

    public Fluid(int tickDelay) {
        this.tickDelay = tickDelay;
        this.defaultState = new FluidState(this);
    }

    public int m_6718_(LevelReader level) {
        return tickDelay;
    }

    public FluidState defaultFluidState() {
        return defaultState;
    }
}

// Stand-in for Minecraft's Fluid: a fluid kind with its update delay and the block that holds it.
package net.minecraft.world.level.material;

import java.util.function.Supplier;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;

public class Fluid {
    private final int tickDelay;
    final Supplier<Block> block;
    private final FluidState defaultState;

    public Fluid(int tickDelay, Supplier<Block> block) {
        this.tickDelay = tickDelay;
        this.block = block;
        this.defaultState = new FluidState(this, 0, false);
    }

    public int m_6718_(LevelReader level) {
        return tickDelay;
    }

    public FluidState defaultFluidState() {
        return defaultState;
    }

    public boolean isSource(FluidState state) {
        return false;
    }
}

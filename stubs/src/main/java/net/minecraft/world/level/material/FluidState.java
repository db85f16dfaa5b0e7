// Stand-in for Minecraft's FluidState: a fluid with its amount (1-8) and falling flag.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
    private final Fluid type;
    private final int amount;
    private final boolean falling;

    FluidState(Fluid type, int amount, boolean falling) {
        this.type = type;
        this.amount = amount;
        this.falling = falling;
    }

    public Fluid m_76152_() {
        return type;
    }

    public boolean m_192917_(Fluid fluid) {
        return type == fluid;
    }

    public boolean isEmpty() {
        return type == Fluids.f_76191_;
    }

    public boolean isSource() {
        return type.isSource(this);
    }

    public int getAmount() {
        return amount;
    }

    // The block that holds this fluid on its own: air when empty, else the liquid at its level.
    public BlockState createLegacyBlock() {
        if (isEmpty()) {
            return Blocks.f_50016_.m_49966_();
        }
        int level = isSource() ? 0 : falling ? 8 : 8 - amount;
        return type.block.get().m_49966_().m_61124_(LiquidBlock.f_54688_, level);
    }
}

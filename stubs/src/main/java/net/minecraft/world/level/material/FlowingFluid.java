// Stand-in for Minecraft's FlowingFluid: a fluid with a source kind and a flowing kind.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
    private final boolean source;
    private FlowingFluid other;

    public FlowingFluid(int tickDelay, boolean source) {
        super(tickDelay);
        this.source = source;
    }

    // Links a source fluid with its flowing counterpart.
    public static void pair(FlowingFluid source, FlowingFluid flowing) {
        source.other = flowing;
        flowing.other = source;
    }

    public FlowingFluid getSource() {
        return source ? this : other;
    }

    public FlowingFluid getFlowing() {
        return source ? other : this;
    }

    public FluidState m_76068_(boolean falling) {
        return getSource().defaultFluidState();
    }
}

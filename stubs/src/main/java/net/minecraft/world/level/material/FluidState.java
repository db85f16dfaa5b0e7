// Stand-in for Minecraft's FluidState: the state of a fluid in a block.
package net.minecraft.world.level.material;

public final class FluidState {
    private final Fluid type;

    FluidState(Fluid type) {
        this.type = type;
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
}

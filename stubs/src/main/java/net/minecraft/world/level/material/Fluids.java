// Stand-in for Minecraft's Fluids: the empty, water and lava fluids.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid(0);
    public static final FlowingFluid f_76193_ = new FlowingFluid(5, true);
    public static final FlowingFluid FLOWING_WATER = new FlowingFluid(5, false);
    /**
     * 30 ticks everywhere; Minecraft lava takes 10 when ultrawarm.
     */
    public static final FlowingFluid f_76195_ = new FlowingFluid(30, true);
    public static final FlowingFluid FLOWING_LAVA = new FlowingFluid(30, false);

    static {
        FlowingFluid.pair(f_76193_, FLOWING_WATER);
        FlowingFluid.pair(f_76195_, FLOWING_LAVA);
    }
}

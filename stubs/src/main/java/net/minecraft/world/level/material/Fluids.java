// Stand-in for Minecraft's Fluids: the empty, water and lava fluids.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid(0, () -> Blocks.f_50016_);
    public static final FlowingFluid f_76193_ = new FlowingFluid(5, () -> Blocks.f_49990_, true);
    public static final FlowingFluid FLOWING_WATER = new FlowingFluid(5, () -> Blocks.f_49990_, false);
    public static final FlowingFluid f_76195_ = new FlowingFluid(30, () -> Blocks.f_49991_, true);
    public static final FlowingFluid FLOWING_LAVA = new FlowingFluid(30, () -> Blocks.f_49991_, false);

    static {
        FlowingFluid.pair(f_76193_, FLOWING_WATER);
        FlowingFluid.pair(f_76195_, FLOWING_LAVA);
    }
}

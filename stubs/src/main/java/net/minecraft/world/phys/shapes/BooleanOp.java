// Stand-in for Minecraft's BooleanOp: how two shapes combine, voxel by voxel.
package net.minecraft.world.phys.shapes;

public interface BooleanOp {
    BooleanOp f_82685_ = (a, b) -> a && !b;

    boolean apply(boolean a, boolean b);
}

// Stand-in for Minecraft's Shapes: builds and combines voxel shapes.
package net.minecraft.world.phys.shapes;

import java.util.BitSet;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(new BitSet(4096));
    private static final VoxelShape BLOCK = box(0, 0, 0, 1, 1, 1);

    public static VoxelShape m_83040_() {
        return EMPTY;
    }

    public static VoxelShape m_83144_() {
        return BLOCK;
    }

    // Box in block units (0 to 1), rounded to whole pixels.
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Unlike Minecraft, which throws when a minimum exceeds its maximum and allows boxes past
        // the block (a fence is 1.5 high), this stub gives an empty or clipped box with edges
        // snapped to sixteenths.
        BitSet bits = new BitSet(4096);
        for (int x = px(x1); x < px(x2); x++) {
            for (int y = px(y1); y < px(y2); y++) {
                for (int z = px(z1); z < px(z2); z++) {
                    bits.set(VoxelShape.index(x, y, z));
                }
            }
        }
        return new VoxelShape(bits);
    }

    private static int px(double v) {
        return (int) Math.max(0, Math.min(16, Math.round(v * 16)));
    }

    public static VoxelShape m_83113_(VoxelShape a, VoxelShape b, BooleanOp op) {
        BitSet bits = new BitSet(4096);
        for (int i = 0; i < 4096; i++) {
            if (op.apply(a.bits.get(i), b.bits.get(i))) {
                bits.set(i);
            }
        }
        return new VoxelShape(bits);
    }
}

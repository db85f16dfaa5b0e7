// Stand-in for Minecraft's VoxelShape: a block's shape as a 16x16x16 grid of filled pixels.
package net.minecraft.world.phys.shapes;

import java.util.BitSet;
import net.minecraft.core.Direction;

public final class VoxelShape {
    final BitSet bits;

    VoxelShape(BitSet bits) {
        this.bits = bits;
    }

    static int index(int x, int y, int z) {
        return (x * 16 + y) * 16 + z;
    }

    private boolean get(int x, int y, int z) {
        return bits.get(index(x, y, z));
    }

    public boolean isEmpty() {
        return bits.isEmpty();
    }

    public boolean isFull() {
        return bits.cardinality() == 4096;
    }

    // True when the outer pixel layer on that side is completely filled.
    public boolean isFaceFull(Direction side) {
        for (int a = 0; a < 16; a++) {
            for (int b = 0; b < 16; b++) {
                boolean filled = switch (side) {
                    case DOWN -> get(a, 0, b);
                    case UP -> get(a, 15, b);
                    case NORTH -> get(a, b, 0);
                    case SOUTH -> get(a, b, 15);
                    case WEST -> get(0, a, b);
                    case EAST -> get(15, a, b);
                };
                if (!filled) {
                    return false;
                }
            }
        }
        return true;
    }
}

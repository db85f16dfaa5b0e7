// Stand-in for Minecraft's BlockPos: an immutable block position, with a mutable variant.
package net.minecraft.core;

import java.util.Iterator;
import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(Vec3i v) {
        this(v.m_123341_(), v.m_123342_(), v.m_123343_());
    }

    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * A zero offset returns this object, so on a MutableBlockPos this stub hands back the mutable
     * cursor itself, unlike Minecraft, whose MutableBlockPos overrides this offset to return an
     * immutable copy every time.
     */
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos m_7494_() {
        return m_121945_(Direction.UP);
    }

    public BlockPos m_7495_() {
        return m_121945_(Direction.DOWN);
    }

    public BlockPos m_121945_(Direction d) {
        return new BlockPos(x + d.getStepX(), y + d.getStepY(), z + d.getStepZ());
    }

    public Vec3 m_252807_() {
        return Vec3.atCenterOf(this);
    }

    public BlockPos immutable() {
        return this;
    }

    public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
        int x0 = Math.min(a.x, b.x), y0 = Math.min(a.y, b.y), z0 = Math.min(a.z, b.z);
        int w = Math.max(a.x, b.x) - x0 + 1, h = Math.max(a.y, b.y) - y0 + 1, d = Math.max(a.z, b.z) - z0 + 1;
        return () -> new Iterator<>() {
            private final MutableBlockPos cursor = new MutableBlockPos();
            private int index;

            public boolean hasNext() {
                return index < w * h * d;
            }

            public BlockPos next() {
                int i = index++;
                return cursor.set(x0 + i % w, y0 + i / w % h, z0 + i / (w * h));
            }
        };
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos set(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        @Override
        public BlockPos immutable() {
            return new BlockPos(this);
        }
    }
}

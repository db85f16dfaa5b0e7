// Stand-in for Minecraft's Mirror: a structure mirror across the Z (LEFT_RIGHT) or X (FRONT_BACK) axis.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation m_54846_(Direction facing) {
        boolean flipped = this == LEFT_RIGHT && (facing == Direction.NORTH || facing == Direction.SOUTH)
                || this == FRONT_BACK && (facing == Direction.EAST || facing == Direction.WEST);
        return flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}

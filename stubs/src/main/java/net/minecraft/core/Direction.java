// Stand-in for Minecraft's Direction: the six block faces and their axes.
package net.minecraft.core;

import java.util.List;

public enum Direction {
    DOWN(0, -1, 0, "down"),
    UP(0, 1, 0, "up"),
    NORTH(0, 0, -1, "north"),
    SOUTH(0, 0, 1, "south"),
    WEST(-1, 0, 0, "west"),
    EAST(1, 0, 0, "east");

    private final int stepX;
    private final int stepY;
    private final int stepZ;
    private final String name;

    Direction(int stepX, int stepY, int stepZ, String name) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.name = name;
    }

    public int getStepX() {
        return stepX;
    }

    public int getStepY() {
        return stepY;
    }

    public int getStepZ() {
        return stepZ;
    }

    public int get3DDataValue() {
        return ordinal();
    }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    public Axis getAxis() {
        return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z;
    }

    // Horizontal facing for a yaw in degrees (0 = south, 90 = west).
    public static Direction fromYRot(double yRot) {
        return List.of(SOUTH, WEST, NORTH, EAST).get(Math.floorMod((int) Math.floor(yRot / 90.0D + 0.5D), 4));
    }

    public static Direction getNearest(double x, double y, double z) {
        Direction best = NORTH;
        // Starting below zero makes a zero vector give DOWN, the first face with dot 0, whereas
        // the game starts at Float.MIN_VALUE and keeps NORTH.
        double bestDot = -Double.MAX_VALUE;
        for (Direction d : values()) {
            double dot = x * d.stepX + y * d.stepY + z * d.stepZ;
            if (dot > bestDot) {
                bestDot = dot;
                best = d;
            }
        }
        return best;
    }

    @Override
    public String toString() {
        return name;
    }

    public enum Axis {
        X, Y, Z
    }
}

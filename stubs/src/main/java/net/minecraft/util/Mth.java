// Stand-in for Minecraft's Mth: small math functions.
package net.minecraft.util;

public class Mth {
    public static int m_14045_(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float clamp(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }

    public static int floor(double value) {
        return (int) Math.floor(value);
    }

    /**
     * Exact Math.sin; Minecraft reads a 65536-entry table, so values differ slightly.
     */
    public static float sin(float radians) {
        return (float) Math.sin(radians);
    }

    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }

    public static float wrapDegrees(float degrees) {
        float f = degrees % 360.0F;
        return f >= 180.0F ? f - 360.0F : f < -180.0F ? f + 360.0F : f;
    }
}

// Stand-in for Minecraft's UniformInt: an int drawn uniformly from an inclusive range.
package net.minecraft.util.valueproviders;

public class UniformInt extends IntProvider {
    private UniformInt() {
    }

    public static UniformInt m_146622_(int min, int max) {
        if (max < min) {
            throw new IllegalArgumentException("Max must be at least min, min_inclusive: " + min + ", max_inclusive: " + max);
        }
        return new UniformInt();
    }
}

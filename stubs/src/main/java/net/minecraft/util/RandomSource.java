// Stand-in for Minecraft's RandomSource: a seedable source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() {
        return create(new Random().nextLong());
    }

    /**
     * Backed by java.util.Random, which allows concurrent use; Minecraft's seeded source throws on
     * it instead.
     */
    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public void setSeed(long s) {
                random.setSeed(s);
            }

            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }

            public float m_188501_() {
                return random.nextFloat();
            }

            public double m_188500_() {
                return random.nextDouble();
            }
        };
    }

    void setSeed(long seed);

    int m_188503_(int bound);

    float m_188501_();

    double m_188500_();

    default double triangle(double center, double spread) {
        return center + spread * (m_188500_() - m_188500_());
    }
}

// Stand-in for Minecraft's Climate: the climate point at which a biome is placed.
package net.minecraft.world.level.biome;

public class Climate {
    public static ParameterPoint m_186788_(float temperature, float humidity, float continentalness, float erosion, float depth, float weirdness, float offset) {
        return new ParameterPoint(temperature, humidity, continentalness, erosion, depth, weirdness, offset);
    }

    public record ParameterPoint(float temperature, float humidity, float continentalness, float erosion, float depth, float weirdness, float offset) {
    }
}

// Stand-in for Minecraft's ConfiguredFeature: a world-generation feature with its settings (not generated here).
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredFeature<FC, F> {
}

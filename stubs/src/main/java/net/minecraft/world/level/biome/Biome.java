// Stand-in for Minecraft's Biome: here a biome is known only by its key and its data file.
package net.minecraft.world.level.biome;

public final class Biome {
}

// Stand-in for Minecraft's ChunkSource: a level's chunk provider (the level itself holds the blocks here).
package net.minecraft.world.level.chunk;

public abstract class ChunkSource {
}

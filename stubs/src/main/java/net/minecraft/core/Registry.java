// Stand-in for Minecraft's Registry: the type of a registry of game objects (ForgeRegistry implements it).
package net.minecraft.core;

public interface Registry<T> {
}

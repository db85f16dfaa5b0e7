// Stand-in for Minecraft's Fallable: marks a block that can fall as a falling block entity.
package net.minecraft.world.level.block;

public interface Fallable {
}

// Stand-in for Minecraft's BlockPathTypes: node kinds for mob path finding.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    BLOCKED,
    DANGER_FIRE
}

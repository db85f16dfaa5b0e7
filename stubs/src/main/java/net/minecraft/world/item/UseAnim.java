// Stand-in for Minecraft's UseAnim: the animation shown while an item is used.
package net.minecraft.world.item;

public enum UseAnim {
    NONE,
    EAT,
    TOOT_HORN
}

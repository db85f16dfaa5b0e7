// Stand-in for Minecraft's MenuProvider: something that opens a menu for a player.
package net.minecraft.world;

import net.minecraft.world.inventory.MenuConstructor;

public interface MenuProvider extends MenuConstructor {
}

// Stand-in for Minecraft's Enchantment: an enchantment known by its id in the stack tag.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public class Enchantment {
    public final ResourceLocation id;

    public Enchantment(ResourceLocation id) {
        this.id = id;
    }
}

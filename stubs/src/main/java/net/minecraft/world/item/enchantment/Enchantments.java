// Stand-in for Minecraft's Enchantments: the vanilla enchantments the mod reads.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    public static final Enchantment f_44985_ = new Enchantment(new ResourceLocation("minecraft", "silk_touch"));
}

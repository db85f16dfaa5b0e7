// Stand-in for Minecraft's EnchantmentHelper: reads enchantment levels from the stack tag.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        if (!stack.m_41782_()) {
            return 0;
        }
        ListTag list = stack.getTag().getList("Enchantments", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.getCompound(i);
            // Ids are compared as strings, so an unnamespaced "silk_touch" misses; Minecraft
            // parses it and matches.
            if (enchantment.id.toString().equals(entry.getString("id"))) {
                return Math.max(0, Math.min(255, entry.getInt("lvl")));
            }
        }
        return 0;
    }
}

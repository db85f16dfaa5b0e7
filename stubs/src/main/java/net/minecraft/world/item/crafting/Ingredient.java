// Stand-in for Minecraft's Ingredient: a test for stacks of some items or of an item tag.
package net.minecraft.world.item.crafting;

import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final Set<Item> items;
    private final TagKey<Item> tag;

    private Ingredient(Set<Item> items, TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Stream.of(items).map(ItemLike::m_5456_).collect(Collectors.toSet()), null);
    }

    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(Set.of(), tag);
    }

    @Override
    public boolean test(ItemStack stack) {
        // Minecraft's empty ingredient matches an empty stack; here no ingredient does.
        if (stack == null || stack.m_41619_()) {
            return false;
        }
        return tag == null ? items.contains(stack.m_41720_()) : stack.m_204117_(tag);
    }
}

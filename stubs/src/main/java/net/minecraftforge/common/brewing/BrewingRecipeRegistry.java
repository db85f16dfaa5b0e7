// Stand-in for Forge's BrewingRecipeRegistry: brewing recipes of input, ingredient and output.
package net.minecraftforge.common.brewing;

import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class BrewingRecipeRegistry {
    /**
     * This list starts empty, so only recipes added here count, whereas Forge's registry also
     * answers the vanilla potion recipes.
     */
    private static final List<BrewingRecipe> recipes = new ArrayList<>();

    public static boolean addRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
        return recipes.add(new BrewingRecipe(input, ingredient, output));
    }

    public static boolean isValidIngredient(ItemStack stack) {
        return !stack.m_41619_() && recipes.stream().anyMatch(r -> r.ingredient().test(stack));
    }

    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (input.m_41619_() || ingredient.m_41619_()) {
            return ItemStack.f_41583_;
        }
        return recipes.stream().filter(r -> r.input().test(input) && r.ingredient().test(ingredient))
                .findFirst().map(r -> r.output().m_41777_()).orElse(ItemStack.f_41583_);
    }

    public static List<BrewingRecipe> getRecipes() {
        return Collections.unmodifiableList(recipes);
    }

    public record BrewingRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
    }
}

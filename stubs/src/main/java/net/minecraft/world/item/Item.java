// Stand-in for Minecraft's Item: one kind of item with its properties and default use behaviour.
package net.minecraft.world.item;

import com.mojang.datafixers.util.Pair;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxStackSize;
    private final FoodProperties foodProperties;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.foodProperties = properties.foodProperties;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public boolean isEdible() {
        return foodProperties != null;
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!isEdible()) {
            return InteractionResultHolder.pass(stack);
        }
        if (player.canEat(foodProperties.canAlwaysEat())) {
            player.startUsingItem(hand);
            return InteractionResultHolder.consume(stack);
        }
        return InteractionResultHolder.fail(stack);
    }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
    }

    // Eating: nutrition to a player, each effect by its chance, one item used up unless creative.
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!isEdible()) {
            return stack;
        }
        // Minecraft runs eating through LivingEntity.eat and Player.eat, which also play the eat
        // and burp sounds, award the item-used stat, fire the consume-item criterion and emit the
        // eat game event; this stub skips all of those.
        Player player = entity instanceof Player p ? p : null;
        if (player != null) {
            player.getFoodData().eat(foodProperties.getNutrition(), foodProperties.getSaturationModifier());
        }
        if (!level.f_46443_) {
            for (Pair<MobEffectInstance, Float> effect : foodProperties.getEffects()) {
                if (level.f_46441_.m_188501_() < effect.getSecond()) {
                    entity.m_7292_(new MobEffectInstance(effect.getFirst()));
                }
            }
        }
        if (player == null || !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return stack;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return isEdible() ? UseAnim.EAT : UseAnim.NONE;
    }

    public int m_8105_(ItemStack stack) {
        // Minecraft gives fast foods 16 ticks; this stub gives every edible item 32.
        return isEdible() ? 32 : 0;
    }

    public static class Properties {
        int maxStackSize = 64;
        FoodProperties foodProperties;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.foodProperties = food;
            return this;
        }
    }
}

// Stand-in for Minecraft's ContainerEntity: an entity holding item slots, opened as a menu, saved and dropped with it.
package net.minecraft.world.entity.vehicle;

import javax.annotation.Nullable;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.piglin.PiglinAi;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public interface ContainerEntity extends Container, MenuProvider {
    Vec3 m_20182_();

    Level m_9236_();

    boolean isRemoved();

    void m_214199_(@Nullable ResourceLocation lootTable);

    void m_214065_(long seed);

    NonNullList<ItemStack> m_213659_();

    void m_213775_();

    void m_219949_(@Nullable Player player);

    /**
     * While a loot table is still set, Minecraft saves the table and its seed instead of the
     * items, but this stub always saves the items.
     */
    default void m_219943_(CompoundTag tag) {
        ContainerHelper.m_18973_(tag, m_213659_());
    }

    default void m_219934_(CompoundTag tag) {
        m_213775_();
        if (tag.contains("LootTable")) {
            m_214199_(new ResourceLocation(tag.getString("LootTable")));
            m_214065_(tag.getLong("LootTableSeed"));
        } else {
            ContainerHelper.loadAllItems(tag, m_213659_());
        }
    }

    // On the server the contents drop at the entity; a player breaking it angers piglins.
    default void m_219927_(DamageSource source, Level level, Entity entity) {
        if (level.f_46443_) {
            return;
        }
        for (ItemStack stack : m_213659_()) {
            entity.m_5552_(stack.m_41777_(), 0.0F);
        }
        m_219953_();
        if (source.m_7640_() instanceof Player player) {
            PiglinAi.m_34873_(player, true);
        }
    }

    default InteractionResult m_268996_(Player player) {
        player.openMenu(this);
        return InteractionResult.m_19078_(player.m_9236_().f_46443_);
    }

    default ItemStack m_219947_(int slot) {
        m_219949_(null);
        return m_213659_().get(slot);
    }

    default ItemStack m_219936_(int slot, int amount) {
        m_219949_(null);
        return ContainerHelper.removeItem(m_213659_(), slot, amount);
    }

    default ItemStack m_219945_(int slot) {
        m_219949_(null);
        return ContainerHelper.takeItem(m_213659_(), slot);
    }

    default void m_219940_(int slot, ItemStack stack) {
        m_219949_(null);
        m_213659_().set(slot, stack);
        if (!stack.m_41619_() && stack.m_41613_() > getMaxStackSize()) {
            stack.m_41764_(getMaxStackSize());
        }
    }

    default void m_219953_() {
        m_219949_(null);
        m_213659_().clear();
    }

    default boolean m_219954_(Player player) {
        // Minecraft requires a distance strictly under 8 blocks, but this stub also accepts
        // exactly 8.
        return !isRemoved() && m_20182_().distanceToSqr(player.m_20182_()) <= 64.0D;
    }
}

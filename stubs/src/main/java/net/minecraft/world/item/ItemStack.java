// Stand-in for Minecraft's ItemStack: an item, a count and an optional NBT tag.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public static ItemStack of(CompoundTag saved) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.getString("id")));
        if (item == null) {
            return f_41583_;
        }
        ItemStack stack = new ItemStack(item, saved.getByte("Count"));
        if (saved.contains("tag", 10)) {
            stack.tag = saved.getCompound("tag").copy();
        }
        return stack;
    }

    public CompoundTag save(CompoundTag saved) {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(m_41720_());
        saved.putString("id", key == null ? "minecraft:air" : key.toString());
        saved.putByte("Count", (byte) count);
        if (tag != null) {
            saved.put("tag", tag.copy());
        }
        return saved;
    }

    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.AIR || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.AIR : item;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void grow(int amount) {
        m_41764_(count + amount);
    }

    public void m_41774_(int amount) {
        grow(-amount);
    }

    public ItemStack split(int amount) {
        ItemStack part = m_41777_();
        part.m_41764_(Math.min(amount, count));
        m_41774_(part.count);
        return part;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        // Minecraft's copy also carries the pop time and Forge capability data; this stub copies
        // only the item, count and tag.
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public boolean m_150930_(Item item) {
        return m_41720_() == item;
    }

    public boolean m_204117_(TagKey<Item> key) {
        return ForgeRegistries.ITEMS.tags().getTag(key).contains(m_41720_());
    }

    public int getMaxStackSize() {
        return m_41720_().getMaxStackSize();
    }

    public boolean m_41782_() {
        return !m_41619_() && tag != null && !tag.isEmpty();
    }

    public CompoundTag getTag() {
        return tag;
    }

    public CompoundTag getOrCreateTag() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    // Adds an {id, lvl} entry to the "Enchantments" list of the tag.
    public void enchant(Enchantment enchantment, int level) {
        CompoundTag entry = new CompoundTag();
        entry.putString("id", enchantment.id.toString());
        // Minecraft casts the level to a byte before it becomes a short, so 200 is stored as -56;
        // this stub stores 200.
        entry.putShort("lvl", (short) level);
        CompoundTag stackTag = getOrCreateTag();
        ListTag list = stackTag.contains("Enchantments", 9) ? stackTag.getList("Enchantments", 10) : new ListTag();
        list.add(entry);
        stackTag.put("Enchantments", list);
    }

    public int getUseDuration() {
        return m_41720_().m_8105_(this);
    }

    public void onUseTick(Level level, LivingEntity entity, int remainingUseDuration) {
        m_41720_().m_5929_(level, entity, this, remainingUseDuration);
    }

    public ItemStack finishUsingItem(Level level, LivingEntity entity) {
        return m_41720_().m_5922_(this, level, entity);
    }
}

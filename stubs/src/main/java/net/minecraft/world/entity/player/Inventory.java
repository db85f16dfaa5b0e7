// Stand-in for Minecraft's Inventory: a player's 36 main slots, 4 armour slots and the offhand slot (40).
package net.minecraft.world.entity.player;

import java.util.Objects;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int SLOT_OFFHAND = 40;
    private final NonNullList<ItemStack> slots = NonNullList.m_122780_(41, ItemStack.f_41583_);
    public final Player player;
    public int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    /**
     * Minecraft returns an empty stack when selected is outside the hotbar (0 to 8), but this stub
     * reads whatever slot selected names.
     */
    public ItemStack getSelected() {
        return slots.get(selected);
    }

    private static boolean sameItemSameTags(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && Objects.equals(a.getTag(), b.getTag());
    }

    public int findSlotMatchingItem(ItemStack stack) {
        for (int i = 0; i < 36; i++) {
            if (!slots.get(i).m_41619_() && sameItemSameTags(slots.get(i), stack)) {
                return i;
            }
        }
        return -1;
    }

    // Tops up matching stacks (selected slot, offhand, then main slots), then fills free main slots.
    // The stack is shrunk by what was taken; true when anything was added (all of it in creative).
    public boolean add(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        int before = stack.m_41613_();
        int[] order = new int[37];
        order[0] = selected;
        order[1] = SLOT_OFFHAND;
        for (int i = 0, n = 2; i < 36; i++) {
            if (i != selected) {
                order[n++] = i;
            }
        }
        for (int slot : order) {
            ItemStack held = slots.get(slot);
            if (!held.m_41619_() && sameItemSameTags(held, stack)) {
                int moved = Math.min(stack.m_41613_(), held.getMaxStackSize() - held.m_41613_());
                if (moved > 0) {
                    held.grow(moved);
                    stack.m_41774_(moved);
                }
            }
        }
        for (int slot = 0; slot < 36 && !stack.m_41619_(); slot++) {
            if (slots.get(slot).m_41619_()) {
                slots.set(slot, stack.split(stack.getMaxStackSize()));
            }
        }
        if (stack.m_41613_() == before && player.m_150110_().f_35937_) {
            stack.m_41764_(0);
            return true;
        }
        return stack.m_41613_() < before;
    }

    public ItemStack m_8020_(int slot) {
        return slots.get(slot);
    }

    public void m_6836_(int slot, ItemStack stack) {
        slots.set(slot, stack);
    }
}

// Stand-in for Minecraft's DispenserBlockEntity: the nine item slots of a dispenser.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class DispenserBlockEntity extends BlockEntity implements Container {
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(9, ItemStack.f_41583_);

    public DispenserBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.DISPENSER, pos, state);
    }

    public int m_59237_(ItemStack stack) {
        for (int slot = 0; slot < items.size(); slot++) {
            if (items.get(slot).m_41619_()) {
                m_6836_(slot, stack);
                return slot;
            }
        }
        return -1;
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack stack = items.get(slot);
        if (stack.m_41619_() || amount <= 0) {
            return ItemStack.f_41583_;
        }
        ItemStack taken = stack.m_41777_();
        taken.m_41764_(Math.min(amount, stack.m_41613_()));
        stack.m_41774_(taken.m_41613_());
        m_6596_();
        return taken;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack stack = items.get(slot);
        items.set(slot, ItemStack.f_41583_);
        return stack;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) {
        Vec3 at = player.m_20182_(), centre = f_58858_.m_252807_();
        double dx = at.f_82479_ - centre.f_82479_, dy = at.f_82480_ - centre.f_82480_, dz = at.f_82481_ - centre.f_82481_;
        return !isRemoved() && dx * dx + dy * dy + dz * dz <= 64.0;
    }

    @Override
    public void m_6211_() {
        for (int slot = 0; slot < items.size(); slot++) {
            items.set(slot, ItemStack.f_41583_);
        }
    }
}

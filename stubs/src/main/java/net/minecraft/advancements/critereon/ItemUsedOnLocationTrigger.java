// Stand-in for Minecraft's ItemUsedOnLocationTrigger: records each firing for a caller to read.
package net.minecraft.advancements.critereon;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ItemUsedOnLocationTrigger {
    public record Fired(ServerPlayer player, BlockPos pos, ItemStack stack) {}

    public final List<Fired> fired = new ArrayList<>();

    public void m_285767_(ServerPlayer player, BlockPos pos, ItemStack stack) {
        fired.add(new Fired(player, pos, stack.m_41777_()));
    }
}

package net.EvroDor.foundground;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.loading.Launcher;

/**
 * Loads the mod once through the launcher, as the game would, and builds the levels, players and
 * clicks the tests act on.
 */
public final class TestWorld {
    static {
        Launcher.load();
    }

    private TestWorld() {
    }

    public static ServerLevel level() {
        return new ServerLevel();
    }

    /** A server player standing at the centre of the cell, holding the stack in the main hand. */
    public static ServerPlayer player(ServerLevel level, BlockPos pos, ItemStack held) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_6027_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        level.m_7967_(player);
        return player;
    }

    /** The player's main-hand click on that face of the block at pos. */
    public static UseOnContext click(ServerPlayer player, BlockPos pos, Direction face) {
        return new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(pos.m_252807_(), face, pos, false));
    }

    public static <T extends Entity> List<T> entities(Level level, Class<T> type) {
        return level.entities.stream().filter(type::isInstance).filter(e -> !e.isRemoved()).map(type::cast).toList();
    }

    /** The items lying in the level, in the order they dropped. */
    public static List<Item> drops(Level level) {
        return entities(level, ItemEntity.class).stream().map(drop -> drop.m_32055_().m_41720_()).toList();
    }
}

/*
 * Drives each of the mod's items through its use or use-on methods with a ServerPlayer made by
 * TestWorld, then checks spawned entities, placed blocks, stack counts, stats, cooldowns and
 * recorded sounds. The looking helper fixes the player's pitch and yaw so that look-vector results
 * can be predicted. tick advances the player to run use durations and cooldowns, and
 * throwsProjectile holds the checks shared by both throwable items.
 */
package net.EvroDor.foundground;

import static net.EvroDor.foundground.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.EvroDor.foundground.block.ModBlocks;
import net.EvroDor.foundground.entity.custom.GnomeEntity;
import net.EvroDor.foundground.entity.custom.GoldSporeEntity;
import net.EvroDor.foundground.entity.custom.WhelpEntity;
import net.EvroDor.foundground.entity.custom.WhelpTorchEntity;
import net.EvroDor.foundground.item.Moditems;
import net.EvroDor.foundground.sound.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

class ItemJobsTest {
    /**
     * Base cell; tests place stone here and reach its neighbours with m_7494_, m_7495_ and
     * m_121945_.
     */
    static final BlockPos P = new BlockPos(0, 64, 0);
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

    /**
     * Pitch is set with m_146926_ and yaw with m_146922_, and m_20154_ later derives the look
     * vector from both.
     */
    private static ServerPlayer looking(ServerLevel level, ItemStack held, float xRot, float yRot) {
        ServerPlayer player = player(level, P, held);
        player.m_146926_(xRot);
        player.m_146922_(yRot);
        return player;
    }

    private static long sounds(ServerLevel level, SoundEvent sound) {
        return level.sounds.stream().filter(s -> s.sound() == sound).count();
    }

    private static void assertVec(Vec3 expected, Vec3 actual) {
        // Vectors match when the length of their difference is within 1e-5, which absorbs float
        // rounding in each component.
        assertEquals(0, expected.subtract(actual).length(), 1e-5);
    }

    private static void tick(ServerPlayer player, int n) {
        for (int i = 0; i < n; i++) {
            player.m_8119_();
        }
    }

    /**
     * Starts from a stack of 3 at pitch -30 and yaw 45; one throw must give velocity equal to the
     * look vector times 2, leave 2 items, add 1 to the use stat and play one throw sound, and a
     * creative throw must add a second entity while the count stays at 2.
     */
    private static void throwsProjectile(Item item, Class<? extends ThrowableItemProjectile> type) {
        ServerLevel level = level();
        ServerPlayer player = looking(level, new ItemStack(item, 3), -30, 45);
        item.m_7203_(level, player, MAIN);
        ThrowableItemProjectile thrown = entities(level, type).get(0);
        assertTrue(thrown.getItem().m_150930_(item));
        assertSame(player, thrown.m_19749_());
        assertVec(player.m_20154_().scale(2), thrown.m_20184_());
        assertEquals(2, player.m_21120_(MAIN).m_41613_());
        assertEquals(1, player.getStatValue(Stats.f_12982_.m_12902_(item)));
        assertEquals(1, sounds(level, SoundEvents.f_11877_));
        player.setCreative(true);
        item.m_7203_(level, player, MAIN);
        assertEquals(2, entities(level, type).size());
        assertEquals(2, player.m_21120_(MAIN).m_41613_());
    }

    @Test
    void goldSporesAreThrown() {
        throwsProjectile(Moditems.GOLD_SPORES.get(), GoldSporeEntity.class);
    }

    @Test
    void whelpTorchIsThrown() {
        throwsProjectile(Moditems.WHELP_TORCH.get(), WhelpTorchEntity.class);
    }

    @Test
    void hornTootsByLookWhileHeldAndIsKept() {
        ServerLevel level = level();
        Item horn = Moditems.TERRACOTTA_HORN.get();
        ItemStack stack = new ItemStack(horn);
        ServerPlayer player = looking(level, stack, -30, 0);
        // At pitch -30 the first toot plays at pitch 1.75, and use starts with 1200 ticks
        // remaining.
        horn.m_7203_(level, player, MAIN);
        SoundEvent toot = ModSounds.TERRACOTTA_HORN.get();
        assertEquals(1.75F, level.sounds.get(0).pitch(), 1e-5);
        assertSame(toot, level.sounds.get(0).sound());
        assertTrue(player.m_6117_());
        assertEquals(1200, player.getUseItemRemainingTicks());
        assertEquals(UseAnim.TOOT_HORN, horn.m_6164_(stack));
        // Ten ticks add no toot and the eleventh adds one; over the full 1200 ticks the count
        // reaches 110, which fits one toot on use plus one every eleventh tick (1 + 109).
        tick(player, 10);
        assertEquals(1, sounds(level, toot));
        player.m_8119_();
        assertEquals(2, sounds(level, toot));
        tick(player, 1189);
        assertFalse(player.m_6117_());
        assertEquals(110, sounds(level, toot));
        // The horn is not consumed: the hand holds the same stack instance with count 1.
        assertSame(stack, player.m_21120_(MAIN));
        assertEquals(1, stack.m_41613_());
    }

    @Test
    void icePickLaunchesAlongLookWithCooldown() {
        ServerLevel level = level();
        Item pick = Moditems.ICE_PICK.get();
        // At pitch -45 and yaw 90, clicking the east face of stone above P returns SUCCESS and
        // sets the player's velocity to the look vector times 1.05.
        ServerPlayer player = looking(level, new ItemStack(pick), -45, 90);
        level.m_46597_(P.m_7494_(), Blocks.STONE.m_49966_());
        assertEquals(InteractionResult.SUCCESS, pick.m_6225_(click(player, P.m_7494_(), Direction.EAST)));
        assertVec(player.m_20154_().scale(1.05F), player.m_20184_());
        // The cooldown is still active after 6 ticks and gone after the 7th.
        tick(player, 6);
        assertTrue(player.m_36335_().isOnCooldown(pick));
        player.m_8119_();
        assertFalse(player.m_36335_().isOnCooldown(pick));
    }

    @Test
    void gasBottlesPlaceDustAndGiveBackTheBottle() {
        ServerLevel level = level();
        level.m_46597_(P, Blocks.STONE.m_49966_());
        ServerPlayer player = player(level, P.m_7494_(), new ItemStack(Moditems.COAL_DUST_BOTTLE.get()));
        // Clicking the top of P fills the cell above with coal dust, replaces the hand with item
        // f_42590_ and plays one sound.
        Moditems.COAL_DUST_BOTTLE.get().m_6225_(click(player, P, Direction.UP));
        assertSame(ModBlocks.COAL_DUST.get(), level.m_8055_(P.m_7494_()).m_60734_());
        assertTrue(player.m_21120_(MAIN).m_150930_(Items.f_42590_));
        assertEquals(1, sounds(level, SoundEvents.f_11771_));
        // With 2 bottles the hand keeps 1, so the f_42590_ returned must land in another inventory
        // slot instead.
        player.m_21008_(MAIN, new ItemStack(Moditems.SULPHUR_DUST_BOTTLE.get(), 2));
        Moditems.SULPHUR_DUST_BOTTLE.get().m_6225_(click(player, P, Direction.NORTH));
        assertSame(ModBlocks.SULPHUR_DUST.get(), level.m_8055_(P.m_121945_(Direction.NORTH)).m_60734_());
        assertEquals(1, player.m_21120_(MAIN).m_41613_());
        assertTrue(player.m_150109_().findSlotMatchingItem(new ItemStack(Items.f_42590_)) > 0);
        level.m_46597_(P.m_7495_(), Blocks.STONE.m_49966_());
        // Clicking the top of the stone below P targets P itself, which is occupied, so nothing is
        // used and the sound count stays at 2.
        Moditems.SULPHUR_DUST_BOTTLE.get().m_6225_(click(player, P.m_7495_(), Direction.UP));
        assertEquals(1, player.m_21120_(MAIN).m_41613_());
        assertEquals(2, sounds(level, SoundEvents.f_11771_));
    }

    @Test
    void gnomeItemSpawnsGnomeFacingPlayerOnlyInEmptyCell() {
        ServerLevel level = level();
        level.m_46597_(P, Blocks.STONE.m_49966_());
        Item item = Moditems.GNOME.get();
        ServerPlayer player = player(level, P.m_7494_().m_7918_(3, 0, 0), new ItemStack(item, 2));
        // The gnome appears at the centre of the cell above P, facing +x toward the player
        // standing 3 cells east.
        item.m_6225_(click(player, P, Direction.UP));
        GnomeEntity gnome = entities(level, GnomeEntity.class).get(0);
        assertVec(new Vec3(0.5, 65, 0.5), gnome.m_20182_());
        assertVec(new Vec3(1, 0, 0), gnome.m_20154_());
        assertEquals(1, player.m_21120_(MAIN).m_41613_());
        // After the three clicks there are two gnomes and the stack of 2 is used up.
        item.m_6225_(click(player, P, Direction.UP));
        level.m_46597_(P.m_121945_(Direction.SOUTH), Blocks.STONE.m_49966_());
        item.m_6225_(click(player, P, Direction.SOUTH));
        assertEquals(2, entities(level, GnomeEntity.class).size());
        assertEquals(0, player.m_21120_(MAIN).m_41613_());
    }

    @Test
    void stampPlacesRunePayingLapisAndSneakUseBreaksRuneNeighbours() {
        ServerLevel level = level();
        level.m_46597_(P, Blocks.STONE.m_49966_());
        Item stamp = Moditems.STAMP.get();
        ServerPlayer player = player(level, P.m_7918_(3, 0, 0), new ItemStack(stamp));
        // Without f_42534_ in the inventory the stamp fails and the cell above stays empty.
        assertEquals(InteractionResult.FAIL, stamp.m_6225_(click(player, P, Direction.UP)));
        assertTrue(level.m_8055_(P.m_7494_()).m_60795_());
        // With 2 of f_42534_ in slot 5, placing the rune sets f_61367_ true and f_61366_ false and
        // takes 1 as payment.
        player.m_150109_().m_6836_(5, new ItemStack(Items.f_42534_, 2));
        stamp.m_6225_(click(player, P, Direction.UP));
        BlockState rune = level.m_8055_(P.m_7494_());
        assertSame(ModBlocks.LAPIS_RUNE.get(), rune.m_60734_());
        assertTrue(rune.m_61143_(BlockStateProperties.f_61367_));
        assertFalse(rune.m_61143_(BlockStateProperties.f_61366_));
        assertEquals(1, player.m_150109_().m_8020_(5).m_41613_());
        BlockPos r = P.m_7494_();
        // With f_61366_ set on the rune, a sneaking use removes the stone below it but keeps the
        // blocks above and to the north.
        level.m_46597_(r, rune.m_61124_(BlockStateProperties.f_61366_, true));
        level.m_46597_(r.m_7494_(), Blocks.f_50752_.m_49966_());
        level.m_46597_(r.m_121945_(Direction.NORTH), Blocks.STONE.m_49966_());
        player.setShiftKeyDown(true);
        stamp.m_7203_(level, player, MAIN);
        assertTrue(level.m_8055_(P).m_60795_());
        assertSame(Blocks.f_50752_, level.m_8055_(r.m_7494_()).m_60734_());
        assertSame(Blocks.STONE, level.m_8055_(r.m_121945_(Direction.NORTH)).m_60734_());
        // The stamp's cooldown lasts exactly 100 ticks: still active after 99, cleared by the
        // 100th.
        tick(player, 99);
        assertTrue(player.m_36335_().isOnCooldown(stamp));
        player.m_8119_();
        assertFalse(player.m_36335_().isOnCooldown(stamp));
    }

    @Test
    void forbiddenFruitTurnsChickenIntoWhelpOnly() {
        ServerLevel level = level();
        ServerPlayer player = player(level, P, new ItemStack(Moditems.FORBIDDEN_FRUIT.get()));
        Chicken chicken = EntityType.f_20555_.m_20615_(level);
        chicken.m_6027_(2.5, 64, 7.25);
        level.m_7967_(chicken);
        CaveSpider spider = EntityType.f_20554_.m_20615_(level);
        level.m_7967_(spider);
        // Only the chicken is replaced: it is removed and a single whelp takes its exact position,
        // while the cave spider is unaffected.
        player.interactOn(chicken, MAIN);
        player.interactOn(spider, MAIN);
        assertTrue(chicken.isRemoved());
        assertFalse(spider.isRemoved());
        WhelpEntity whelp = entities(level, WhelpEntity.class).get(0);
        assertVec(new Vec3(2.5, 64, 7.25), whelp.m_20182_());
        assertEquals(1, entities(level, WhelpEntity.class).size());
    }

    @Test
    void blindingStewBlindsAndGivesBowl() {
        ServerLevel level = level();
        Item stew = Moditems.BLINDING_STEW.get();
        ServerPlayer player = player(level, P, new ItemStack(stew));
        // Food level 10 keeps the player below full, so the stew can be eaten; 32 ticks finish
        // eating, applying f_19610_ and leaving a bowl in hand.
        player.getFoodData().setFoodLevel(10);
        stew.m_7203_(level, player, MAIN);
        tick(player, 32);
        assertTrue(player.hasEffect(MobEffects.f_19610_));
        assertTrue(player.m_21120_(MAIN).m_150930_(Items.BOWL));
    }
}

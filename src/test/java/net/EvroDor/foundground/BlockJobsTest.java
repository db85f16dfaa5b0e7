/*
 * JUnit tests that drive the mod's blocks through their Minecraft hooks on the level from
 * TestWorld.level(). Each test then reads back block states, scheduled ticks, spawned entities,
 * drops, and the sounds and particles recorded by ClientLevel. JUnit makes a new instance per
 * test, so every test gets its own level and random source. P and Q are three blocks apart in x,
 * so the neighbourhoods of the two cells never overlap.
 */
package net.EvroDor.foundground;

import static net.EvroDor.foundground.block.ModBlocks.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.EvroDor.foundground.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.Test;

import net.EvroDor.foundground.block.custom.*;
import net.EvroDor.foundground.entity.custom.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.registries.RegistryObject;

class BlockJobsTest {
    private static final BlockPos P = new BlockPos(0, 10, 0), Q = new BlockPos(3, 10, 0);
    private static final BlockState AIR = Blocks.f_50016_.m_49966_(), STONE = Blocks.STONE.m_49966_();
    private static final Item MEAL = Items.f_42499_;
    private final ServerLevel l = level();
    /**
     * The level's own random source, so reseeding r also reseeds what the level draws;
     * bonyFarmland relies on this.
     */
    private final RandomSource r = l.f_46441_;

    private static BlockState st(RegistryObject<Block> b) {
        return b.get().m_49966_();
    }

    private static BlockPos up(int n) {
        return P.m_7918_(0, n, 0);
    }

    private void set(BlockPos pos, BlockState state) {
        l.m_46597_(pos, state);
    }

    private BlockState at(BlockPos pos) {
        return l.m_8055_(pos);
    }

    private List<BlockState> at(BlockPos... cells) {
        return Arrays.stream(cells).map(l::m_8055_).toList();
    }

    /**
     * A single MEAL stack carrying Enchantments.f_44985_ at level 1, used as the tool for
     * m_213646_ to set against an empty-handed break.
     */
    private static ItemStack silk() {
        ItemStack tool = new ItemStack(MEAL);
        tool.enchant(Enchantments.f_44985_, 1);
        return tool;
    }

    /**
     * Calls m_6861_ on whatever block sits at P, with Blocks.f_50016_ and up(1) as source, so a
     * test can make the block react again after changing a signal or a neighbour.
     */
    private void nudge() {
        at(P).m_60734_().m_6861_(at(P), l, P, Blocks.f_50016_, up(1), false);
    }

    /**
     * Delays of each tick scheduled at pos, in recorded order; duplicates stay, so two schedules
     * of delay 1 read as [1, 1].
     */
    private List<Integer> ticks(BlockPos pos) {
        return l.scheduledBlockTicks.stream().filter(t -> t.pos().equals(pos)).map(Level.Tick::delay).toList();
    }

    private List<Vec3> where(Class<?> type) {
        return l.entities.stream().filter(type::isInstance).map(e -> e.m_20182_()).toList();
    }

    /**
     * Spawns at (0.5, 11, 0.5), the centre of P's top face.
     */
    private ItemEntity item(Item item, int n) {
        return new ItemEntity(l, 0.5, 11, 0.5, new ItemStack(item, n));
    }

    @Test
    void fungusCap() {
        set(P, Blocks.f_50752_.m_49966_());
        set(Q, STONE);
        var cap = BEDROCK_FUNGUS_CAP.get().m_5456_();
        var player = player(l, up(9), new ItemStack(cap, 2));
        // Using the cap on STONE places nothing. On the three-stem column the cap lands at up(4),
        // and breaking it clears the stems too, for four drops.
        cap.m_6225_(click(player, Q, UP));
        assertEquals(AIR, at(Q.m_7494_()));
        for (int i = 1; i < 4; i++) {
            set(up(i), st(BEDROCK_FUNGUS_STEM));
        }
        cap.m_6225_(click(player, up(3), UP));
        player.destroyBlock(up(4));
        assertEquals(List.of(AIR, AIR, AIR), at(up(1), up(2), up(3)));
        var stem = BEDROCK_FUNGUS_STEM.get().m_5456_();
        assertEquals(List.of(cap, stem, stem, stem), drops(l));
        assertEquals(AIR, BEDROCK_FUNGUS_CAP.get().m_7417_(st(BEDROCK_FUNGUS_CAP), DOWN, AIR, l, up(3), up(2)));
    }

    @Test
    void fungusStem() {
        var stem = st(BEDROCK_FUNGUS_STEM);
        var block = (BedrockFungusStemBlock) stem.m_60734_();
        // At most 200 random ticks, stopping once something appears above P; if nothing does, the
        // check below fails on AIR.
        for (int i = 0; i < 200 && at(up(1)) == AIR; i++) {
            block.m_213898_(stem, l, P, r);
        }
        block.m_214148_(l, r, Q, stem);
        for (BlockState grown : at(up(1), Q.m_7494_())) {
            assertTrue(grown == stem || grown == st(BEDROCK_FUNGUS_CAP));
        }
        set(up(1), STONE);
        // With STONE above P, m_214148_ leaves it in place.
        block.m_214148_(l, r, P, stem);
        assertEquals(STONE, at(up(1)));
        assertTrue(stem.m_61124_(BlockStateProperties.f_61362_, true).m_60819_().m_192917_(Fluids.f_76193_));
    }

    @Test
    void myceliumAltar() {
        var altar = BEDROCK_MYCELIUM_ALTAR.get();
        set(up(1), STONE);
        set(P, altar.m_49966_());
        // Placing the altar schedules one tick of delay 1. The tick puts BEDROCK_MYCELIUM at
        // up(2), on top of the STONE and not in its place.
        assertEquals(List.of(1), ticks(P));
        altar.m_213897_(at(P), l, P, r);
        assertEquals(st(BEDROCK_MYCELIUM), at(up(2)));
        // By the end P holds two ticks of delay 1: the one from placement plus one more from the
        // tick and the nudges together.
        nudge();
        l.setSignal(P, 1);
        nudge();
        assertEquals(List.of(1, 1), ticks(P));
    }

    @Test
    void bedrockMycelium() {
        var mycelium = st(BEDROCK_MYCELIUM);
        set(up(-1), st(BEDROCK_MYCELIUM_ALTAR));
        set(P, mycelium);
        ItemEntity meal = item(MEAL, 1), ore = item(AMBER_ORE.get().m_5456_(), 2);
        // A MEAL item changes nothing. A stack of two AMBER_ORE items turns P into amber ore,
        // lifts the mycelium to up(1) and leaves one item.
        mycelium.m_60734_().m_7892_(mycelium, l, P, meal);
        assertEquals(List.of(mycelium, AIR), at(P, up(1)));
        mycelium.m_60734_().m_7892_(mycelium, l, P, ore);
        assertEquals(List.of(st(AMBER_ORE), mycelium), at(P, up(1)));
        assertEquals(1, ore.m_32055_().m_41613_());
    }

    @Test
    void blueMycelium() {
        set(P, st(BLUE_MYCELIUM));
        // An empty-handed break turns P into Blocks.f_49991_ with LiquidBlock.f_54688_ at 7, while
        // the silk() path at Q leaves AIR.
        player(l, up(1), ItemStack.f_41583_).destroyBlock(P);
        assertEquals(Blocks.f_49991_.m_49966_().m_61124_(LiquidBlock.f_54688_, 7), at(P));
        BLUE_MYCELIUM.get().m_213646_(st(BLUE_MYCELIUM), l, Q, silk(), true);
        assertEquals(AIR, at(Q));
    }

    @Test
    void bonyFarmland() {
        var farmland = BONY_FARMLAND.get();
        var south = st(BONY_FARMLAND);
        var charged = south.m_61124_(BonyDirtBlock.LEVEL, 3);
        var ahead = P.m_121945_(SOUTH);
        set(ahead, south);
        set(up(1), st(BEDROCK_FUNGUS_STEM));
        r.setSeed(1);
        // Each round resets P to LEVEL 3 and ticks it. P falls back to its default and the
        // farmland to the south ends at 2; the second round also ends at 2, not 4, so transfers do
        // not stack.
        for (int i = 0; i < 2; i++) {
            set(P, charged);
            farmland.m_213897_(charged, l, P, r);
            assertEquals(List.of(south, south.m_61124_(BonyDirtBlock.LEVEL, 2)), at(P, ahead));
        }
        assertNotEquals(AIR, at(up(2)));
    }

    @Test
    void bonyDirtHead() {
        var state = st(BONY_DIRT_HEAD);
        var head = state.m_60734_();
        var behind = P.m_121945_(SOUTH);
        set(behind, st(BONY_FARMLAND));
        var player = player(l, up(1), new ItemStack(MEAL, 2));
        // The head itself is never placed; only the farmland behind it is in the level. Using it
        // with two MEAL items sets LEVEL 15, spends one item and schedules one tick behind.
        head.m_6227_(state, l, P, player, MAIN_HAND, new BlockHitResult(P.m_252807_(), UP, P, false));
        assertEquals(List.of(15, 1, 1), List.of(at(behind).m_61143_(BonyDirtBlock.LEVEL), player.m_21120_(MAIN_HAND).m_41613_(), ticks(behind).size()));
        set(behind, st(BONY_FARMLAND));
        ItemEntity ore = item(AMBER_ORE.get().m_5456_(), 1), meal = item(MEAL, 1);
        // An AMBER_ORE item stepping on the head does nothing; a MEAL item sets the farmland to
        // 15.
        head.m_141947_(l, P, state, ore);
        assertEquals(st(BONY_FARMLAND), at(behind));
        head.m_141947_(l, P, state, meal);
        assertEquals(15, at(behind).m_61143_(BonyDirtBlock.LEVEL));
    }

    @Test
    void bouncyMushroom() {
        var state = st(BOUNCY_MUSHROOM_BLOCK);
        var block = state.m_60734_();
        var player = player(l, up(1), ItemStack.f_41583_);
        var item = item(MEAL, 1);
        float health = player.getHealth();
        // A fall of 10 while not sneaking costs no health, which is checked at the end against the
        // value saved here.
        block.m_142072_(l, state, P, player, 10);
        player.m_20334_(1, -0.5, 1);
        item.m_20334_(1, -0.5, 1);
        // A downward speed of -0.5 comes back as +0.5 for the player but +0.4 for the item, four
        // fifths of it; x and z stay at 1.
        block.m_5548_(l, player);
        block.m_5548_(l, item);
        assertEquals(List.of(new Vec3(1, 0.5, 1), new Vec3(1, 0.4, 1)), List.of(player.m_20184_(), item.m_20184_()));
        item.m_20334_(1, 0, 1);
        // Stepping on the block cuts an item's horizontal speed from 1 to 0.4.
        block.m_141947_(l, P, state, item);
        assertEquals(new Vec3(0.4, 0, 0.4), item.m_20184_());
        // A sneaking player loses its upward 0.5, is not slowed by stepping, and takes damage from
        // the second fall of 10.
        player.setShiftKeyDown(true);
        block.m_5548_(l, player);
        block.m_141947_(l, P, state, player);
        assertEquals(new Vec3(1, 0, 1), player.m_20184_());
        assertEquals(health, player.getHealth());
        block.m_142072_(l, state, P, player, 10);
        assertTrue(player.getHealth() < health);
    }

    @Test
    void bubbles() {
        assertTrue(st(BUBBLE).m_60819_().m_192917_(Fluids.f_76193_));
        assertTrue(st(LAVA_BUBBLE).m_60819_().m_192917_(Fluids.f_76195_));
        set(P, st(BUBBLE));
        set(P, STONE);
        // STONE placed over a bubble stays, but Blocks.f_49990_ over the bubble at Q leaves AIR;
        // the two replacements drop one bubble item each.
        assertEquals(STONE, at(P));
        set(Q, st(BUBBLE));
        set(Q, Blocks.f_49990_.m_49966_());
        assertEquals(AIR, at(Q));
        assertEquals(List.of(BUBBLE.get().m_5456_(), BUBBLE.get().m_5456_()), drops(l));
    }

    @Test
    void burningFur() {
        var level = new ClientLevel();
        var fur = BURNING_FUR.get();
        VoxelShape shape = fur.m_49966_().getShape(level, P);
        assertTrue(!shape.isEmpty() && Shapes.m_83113_(shape, Block.m_49796_(6, 0, 6, 10, 4, 10), BooleanOp.f_82685_).isEmpty());
        // The particle list is compared as a whole, so these two particles must come in this
        // order.
        fur.m_214162_(fur.m_49966_(), level, P, r);
        assertEquals(List.of(ParticleTypes.f_123762_, ParticleTypes.f_123744_), level.particles.stream().map(Level.Particle::options).toList());
    }

    @Test
    void castleGate() {
        set(P, st(CASTLE_GATE));
        set(up(-2), STONE);
        var bars = Blocks.f_50183_.m_49966_();
        var column = new ArrayList<>();
        // Signal 3 reaches down to up(-3), putting bars around the STONE at up(-2) without
        // replacing it. Signal 1 fills only up(-1), and signal 0 clears every bar.
        for (int signal : new int[] {3, 1, 0}) {
            l.setSignal(P, signal);
            nudge();
            column.addAll(at(up(-1), up(-2), up(-3), up(-4)));
        }
        assertEquals(List.of(bars, STONE, bars, AIR, bars, STONE, AIR, AIR, AIR, STONE, AIR, AIR), column);
    }

    @Test
    void cyanStone() {
        var stone = st(CYAN_STONE);
        set(P, stone);
        set(Q, stone);
        set(up(1), STONE);
        // Q's cell above is open to the sky, while P is covered by STONE. After 300 random ticks
        // each, a CYAN_MUSHROOM stands on that STONE at up(2), and nothing grows above Q.
        l.setSkyVisible(Q.m_7494_(), true);
        for (int i = 0; i < 300; i++) {
            stone.m_60734_().m_213898_(stone, l, P, r);
            stone.m_60734_().m_213898_(stone, l, Q, r);
        }
        assertEquals(List.of(st(CYAN_MUSHROOM), AIR, AIR), at(up(2), Q.m_7494_(), Q.m_7918_(0, 2, 0)));
    }

    @Test
    void denseCoal() {
        int dust = 0;
        var miner = player(l, up(5), ItemStack.f_41583_);
        // no dust after two breaks: 2^-54
        for (BlockPos pos : List.of(P, Q)) {
            set(pos.m_7494_(), STONE);
            set(pos, st(DENSE_COAL));
            miner.destroyBlock(pos);
            assertEquals(STONE, at(pos.m_7494_()));
            // Counts COAL_DUST in the cube from -1 to +1 around each broken block, after checking
            // that the STONE above survived the break.
            for (BlockPos near : BlockPos.m_121940_(pos.m_7918_(-1, -1, -1), pos.m_7918_(1, 1, 1))) {
                dust += at(near).m_60713_(COAL_DUST.get()) ? 1 : 0;
            }
        }
        assertTrue(dust > 0);
    }

    @Test
    void drippingSlime() {
        set(P, st(DRIPPING_SLIME));
        set(up(1), STONE);
        // The nudge with STONE above spawns nothing; after the STONE is removed, the next nudge
        // spawns exactly one drop at the centre of P's bottom face.
        nudge();
        set(up(1), AIR);
        nudge();
        assertEquals(List.of(new Vec3(0.5, 10, 0.5)), where(SulphurSlimeDropEntity.class));
    }

    @Test
    void amberEgg() {
        set(P, st(AMBER_EGG));
        // The hand break spawns one WhelpEntity at P's bottom centre; the silk() break at Q spawns
        // none.
        player(l, up(1), ItemStack.f_41583_).destroyBlock(P);
        AMBER_EGG.get().m_213646_(st(AMBER_EGG), l, Q, silk(), true);
        assertEquals(List.of(new Vec3(0.5, 10, 0.5)), where(WhelpEntity.class));
    }

    @Test
    void puncherAndFist() {
        Block puncher = PUNCHER.get(), fist = PUNCHER_FIST.get();
        BlockState off = st(PUNCHER), on = off.m_61124_(PuncherBlock.POWERED, true);
        BlockState out = st(PUNCHER_FIST), rest = out.m_61124_(FistBlock.POWERED, false);
        var ahead = P.m_121945_(SOUTH);
        set(P, off);
        l.setSignal(P, 15);
        // The powered puncher is ticked against Blocks.f_50752_, then LAPIS_EFFECT_BLOCK, then
        // STONE. It ends on, with its fist to the south, and only the STONE becomes a
        // FallingBlockEntity.
        for (BlockState block : List.of(Blocks.f_50752_.m_49966_(), st(LAPIS_EFFECT_BLOCK), STONE)) {
            set(ahead, block);
            puncher.m_213897_(off, l, P, r);
        }
        assertEquals(List.of(on, out), at(P, ahead));
        assertEquals(List.of(STONE), entities(l, FallingBlockEntity.class).stream().map(e -> e.getBlockState()).toList());
        var item = item(MEAL, 1);
        // An item inside the extended fist is pushed south at 1, with 0.25 upward.
        fist.m_7892_(out, l, ahead, item);
        assertEquals(new Vec3(0, 0.25, 1), item.m_20184_());
        // A fist ticked while out and then at rest stays at rest. With no signal, the puncher
        // turns off and the fist cell becomes AIR.
        fist.m_213897_(out, l, ahead, r);
        fist.m_213897_(rest, l, ahead, r);
        assertEquals(rest, at(ahead));
        l.setSignal(P, 0);
        puncher.m_213897_(on, l, P, r);
        assertEquals(List.of(off, AIR), at(P, ahead));
        set(Q, rest);
        fist.m_213897_(rest, l, Q, r);
        assertEquals(AIR, at(Q));
    }

    @Test
    void fragileBlock() {
        var state = st(FRAGILE_BLOCK);
        set(P, state);
        // A fall of 5 by an item leaves the block in place; the same fall by a player breaks it.
        state.m_60734_().m_142072_(l, state, P, item(MEAL, 1), 5);
        assertEquals(state, at(P));
        state.m_60734_().m_142072_(l, state, P, player(l, up(1), ItemStack.f_41583_), 5);
        assertEquals(AIR, at(P));
    }

    @Test
    void frozenWhelp() {
        var level = new ClientLevel();
        var block = FROZEN_WHELP.get();
        for (int i = 0; i < 500; i++) {
            block.m_214162_(block.m_49966_(), level, P, r);
        }
        // 500 animation ticks must give at least one sound but fewer than 100, the first being
        // SoundEvents.f_11689_.
        assertTrue(level.sounds.size() < 100);
        assertEquals(SoundEvents.f_11689_.get(), level.sounds.get(0).sound());
        // 10.0 + 1.2F widens the float 1.2F to double, so the expected y is 11.200000047683716
        // rather than 11.2.
        assertEquals(new Level.Particle(ParticleTypes.f_123758_, 0.5, 10.0 + 1.2F, 0.5, 0, 1, 0, 1), level.particles.get(0));
    }
}

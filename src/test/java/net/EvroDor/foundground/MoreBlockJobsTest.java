/*
 * Drives the mod's custom blocks through their callback methods in test levels, then asserts on
 * the resulting block states, entity motion, health, particles, sounds and drops. Small helpers
 * wrap level reads and writes around the shared origin O, and the box iterator covers the cubes
 * used for filling and counting. Several tests reassign the level field to start again from a
 * fresh level. Tests that depend on randomness loop many times and assert only presence or a
 * range.
 */
package net.EvroDor.foundground;

import static net.EvroDor.foundground.block.ModBlocks.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.EvroDor.foundground.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.EvroDor.foundground.block.custom.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

class MoreBlockJobsTest {
    /**
     * The origin cell that most callbacks are invoked for, as though the block under test sits
     * here.
     */
    private static final BlockPos O = pos(0, 0, 0);
    private static final Block STONE = Blocks.STONE, AIR = Blocks.f_50016_, WATER = Blocks.f_49990_;
    /**
     * Not final because tests reassign it to restart; the item entity below keeps the level it was
     * built with.
     */
    private ServerLevel level = level();
    private final ItemEntity item = new ItemEntity(level, 0, 0, 0, ItemStack.f_41583_);

    private static BlockPos pos(int x, int y, int z) {
        return new BlockPos(x, y, z);
    }

    private static BlockState state(Block block) {
        return block.m_49966_();
    }

    /**
     * A cube of positions spanning x and z from -radius to radius and y from fromY to toY; fill
     * and count both walk it.
     */
    private static Iterable<BlockPos> box(int radius, int fromY, int toY) {
        return BlockPos.m_121940_(pos(-radius, fromY, -radius), pos(radius, toY, radius));
    }

    /**
     * The predicate is true only where exactly one of the two shapes is filled, so an empty result
     * means both shapes cover the same space.
     */
    private static boolean same(VoxelShape shape, VoxelShape expected) {
        return Shapes.m_83113_(shape, expected, (inShape, inExpected) -> inShape != inExpected).isEmpty();
    }

    /**
     * Uses whatever the player holds in the main hand on the clicked face, through TestWorld's
     * click context.
     */
    private static void place(ServerPlayer player, BlockPos pos, Direction face) {
        player.m_21205_().m_41720_().m_6225_(click(player, pos, face));
    }

    private BlockState at(BlockPos pos) {
        return level.m_8055_(pos);
    }

    private boolean is(BlockPos pos, Block block) {
        return at(pos).m_60713_(block);
    }

    private void set(BlockPos pos, Block block) {
        level.m_46597_(pos, state(block));
    }

    private void fill(int radius, int fromY, int toY, BlockState state) {
        for (BlockPos pos : box(radius, fromY, toY)) {
            level.m_46597_(pos, state);
        }
    }

    /**
     * Scans a cube around O, using the radius for the y range as well, so count(8, …) covers y
     * from -8 to 8.
     */
    private int count(int radius, Block block) {
        int found = 0;
        for (BlockPos pos : box(radius, -radius, radius)) {
            found += is(pos, block) ? 1 : 0;
        }
        return found;
    }

    /**
     * The health before the call minus the health after it isolates the damage dealt by the
     * block's fall callback at O.
     */
    private float fallDamage(Block block, LivingEntity entity, float fallDistance) {
        float health = entity.getHealth();
        block.m_142072_(level, state(block), O, entity, fallDistance);
        return health - entity.getHealth();
    }

    @Test
    void geysers() {
        // A stack of air with count 0 leaves the main hand empty.
        var player = player(level, O, new ItemStack(AIR, 0));
        Block geyser = CALCITE_GEYSER.get(), sulphurGeyser = SULPHUROUS_CALCITE_GEYSER.get();
        player.m_20334_(0.3, -1, 0.2);
        geyser.m_141947_(level, O, state(geyser), player);
        assertEquals(new Vec3(0.3, 1.5, 0.2), player.m_20184_());
        // The sulphurous geyser acts on the motion the plain geyser left, (0.3, 1.5, 0.2), and is
        // expected to turn it into (0, 0.5, 2).
        sulphurGeyser.m_141947_(level, O, state(sulphurGeyser), player);
        assertEquals(new Vec3(0, 0.5, 2), player.m_20184_());
        item.m_20334_(0.1, -1, -0.3);
        // The item entity starts from its own motion (0.1, -1, -0.3) and is expected at (1, 0.75,
        // -2), a different push from the one the player got.
        sulphurGeyser.m_141947_(level, O, state(sulphurGeyser), item);
        assertEquals(new Vec3(1, 0.75, -2), item.m_20184_());
        for (Block block : List.of(geyser, sulphurGeyser)) {
            // A new client level for each block, so the particle checks below see only this
            // block's particles.
            var clientLevel = new ClientLevel();
            // While the player sneaks, the downward motion of -1 must stay unchanged.
            player.setShiftKeyDown(true);
            player.m_20334_(0, -1, 0);
            block.m_141947_(level, O, state(block), player);
            assertEquals(-1, player.m_20184_().f_82480_);
            player.setShiftKeyDown(false);
            // A 23-block fall onto either geyser must cost exactly 2 health.
            assertEquals(2, fallDamage(block, player, 23));
            set(O, block);
            for (Block above : List.of(block, AIR)) {
                set(O.m_7494_(), above);
                // The neighbour update comes from the cell above: BOTTOM must become true when
                // that cell holds the same geyser, and false again once air replaces it.
                block.m_7417_(at(O), UP, state(above), level, O, O.m_7494_());
                assertEquals(above == block, at(O).m_61143_(GeyserBlock.BOTTOM));
            }
            // true runs first because the same client level is reused: with BOTTOM true no
            // particle may appear in 100 calls, and with false at least one must.
            for (boolean bottom : new boolean[] {true, false}) {
                for (int i = 0; i < 100; i++) {
                    block.m_214162_(state(block).m_61124_(GeyserBlock.BOTTOM, bottom), clientLevel, O, clientLevel.f_46441_);
                }
                assertEquals(bottom, clientLevel.particles.isEmpty());
            }
        }
        // The server level's sound record must hold 3 entries after both geysers have run.
        assertEquals(3, level.sounds.size());
    }

    @Test
    void waterloggingAndDisplayParticles() {
        set(pos(0, 3, 0), STONE);
        // Stone at y 3 sits directly above the placement cell at y 2.
        for (Block block : List.of(GLOW_CLUSTER.get(), IRON_ROSE.get())) {
            set(pos(0, 2, 0), WATER);
            place(player(level, O, new ItemStack(block, 5)), pos(0, 2, 0), UP);
            assertTrue(is(pos(0, 2, 0), block));
            assertFalse(level.m_6425_(pos(0, 2, 0)).isEmpty());
        }
        var clientLevel = new ClientLevel();
        // Three display calls for each of two blocks; only the total of 6 particles is checked,
        // not how the blocks split it.
        for (int i = 0; i < 3; i++) {
            for (Block block : List.of(GLOW_CLUSTER.get(), SMORGLASS.get())) {
                block.m_214162_(state(block), clientLevel, O, clientLevel.f_46441_);
            }
        }
        assertEquals(6, clientLevel.particles.size());
    }

    @Test
    void launcherSlabsAndSlimePuddle() {
        var player = player(level, O, new ItemStack(AIR, 0));
        Block shroomiteSlab = SHROOMITE_LAUNCHER_SLAB.get(), puddle = SLIME_PUDDLE.get();
        // The shroomite slab's callback must turn (0.1, -0.5, -0.3) into (1, 0.5, -2) for the
        // player.
        player.m_20334_(0.1, -0.5, -0.3);
        shroomiteSlab.m_5548_(level, player);
        assertEquals(new Vec3(1, 0.5, -2), player.m_20184_());
        // Expected vertical speeds after landing at -0.5, as (player, item) pairs per block: gold
        // slab 2.5 and 2.4, shroomite slab 0.5 and 0.5, slime puddle 0.5 and 0.4; i walks them in
        // that order.
        double[] bounces = {2.5, 2.4, 0.5, 0.5, 0.5, 0.4};
        int i = 0;
        for (Block block : List.of(GOLD_LAUNCHER_SLAB.get(), shroomiteSlab, puddle)) {
            for (Entity entity : List.of(player, item)) {
                entity.m_20334_(0, -0.5, 0);
                block.m_5548_(level, entity);
                assertEquals(bounces[i++], entity.m_20184_().f_82480_, 1e-9);
            }
            // A horizontal speed of 1 must be scaled to 0.4 when stepping on each of the three
            // blocks.
            player.m_20334_(1, 0, 1);
            block.m_141947_(level, O, state(block), player);
            assertEquals(new Vec3(0.4, 0, 0.4), player.m_20184_());
            // A 6-block fall must deal no damage unless the player sneaks, in which case it deals
            // 3.
            assertEquals(0, fallDamage(block, player, 6));
            player.setShiftKeyDown(true);
            assertEquals(3, fallDamage(block, player, 6));
            player.setShiftKeyDown(false);
        }
        set(O, puddle);
        // Four uses on the puddle cell must leave LAYERS at 4, the value the shape loop below maps
        // to a full 16-pixel height.
        var placer = player(level, O, new ItemStack(puddle, 5));
        for (i = 0; i < 4; i++) {
            place(placer, O, UP);
        }
        assertEquals(4, at(O).m_61143_(SlimeLayerBlock.LAYERS));
        // Each layer adds 4 pixels of height: LAYERS 1 to 4 give boxes 4, 8, 12 and 16 high over
        // the full 16 by 16 footprint.
        for (i = 1; i < 5; i++) {
            assertTrue(same(puddle.m_5940_(state(puddle).m_61124_(SlimeLayerBlock.LAYERS, i), level, O, null), Block.m_49796_(0, 0, 0, 16, 4 * i, 16)));
        }
    }

    @Test
    void ironRoseNuggets() {
        Block rose = IRON_ROSE.get();
        Block[] from = {STONE, Blocks.DEEPSLATE, Blocks.NETHERRACK, Blocks.END_STONE};
        Block[] to = {IRON_ROOTED_STONE.get(), IRON_ROOTED_DEEPSLATE.get(), IRON_ROOTED_NETHERRACK.get(), IRON_ROOTED_END_STONE.get()};
        // Builds four single-layer floors of radius 7: stone at y 1, deepslate at y -1, netherrack
        // at y -3 and end stone at y -5.
        for (int i = 0; i < 4; i++) {
            fill(7, 1 - 2 * i, 1 - 2 * i, state(from[i]));
        }
        set(O, rose);
        var hit = new BlockHitResult(O.m_252807_(), DOWN, O, false);
        // The first use, holding one scum, must set LEVEL to 7.
        var player = player(level, O, new ItemStack(SCUM.get(), 1));
        Runnable use = () -> rose.m_6227_(at(O), level, O, player, MAIN_HAND, hit);
        use.run();
        assertEquals(7, at(O).m_61143_(IronRoseBlock.LEVEL));
        // The second use, with two of another item, must raise LEVEL to 8 and consume one, leaving
        // 1.
        player.m_21008_(MAIN_HAND, new ItemStack(Items.f_42749_, 2));
        use.run();
        assertEquals(8, at(O).m_61143_(IronRoseBlock.LEVEL));
        assertEquals(1, player.m_21205_().m_41613_());
        // After these uses, every one of the four floors must hold at least one matching rooted
        // block within radius 8 of O.
        for (Block rooted : to) {
            assertTrue(count(8, rooted) > 0);
        }
        int rootedStone = count(8, to[0]);
        // Fifty random ticks must add rooted stone beyond the count taken just before them.
        for (int i = 0; i < 50; i++) {
            rose.m_213898_(at(O), level, O, level.f_46441_);
        }
        assertTrue(count(8, to[0]) > rootedStone);
        // In creative mode at LEVEL 15, a use must leave both LEVEL and the held count unchanged.
        player.setCreative(true);
        level.m_46597_(O, state(rose).m_61124_(IronRoseBlock.LEVEL, 15));
        use.run();
        assertEquals(15, at(O).m_61143_(IronRoseBlock.LEVEL));
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void rawIronRoseAndPetrifiedBlock() {
        Block root = PETRIFIED_ROOT.get();
        // Fills x, y and z from -4 to 4 with petrified root and then puts the rose at the centre,
        // leaving 728 root cells; that is the upper bound for the ore count below.
        fill(4, -4, 4, state(root));
        set(O, RAW_IRON_ROSE.get());
        // Breaking the rose must turn some, but not all, of those roots into ore.
        player(level, O, new ItemStack(AIR, 0)).destroyBlock(O);
        int ores = count(5, ROOT_IRON_ORE.get());
        assertTrue(ores > 0 && ores < 728);
        // A new level, so the next check starts without the roots and ore placed above.
        level = level();
        set(pos(3, 1, 0), root);
        set(pos(0, -2, 1), ROOT_IRON_ORE.get());
        set(pos(2, 2, 2), root);
        ((BonemealableBlock) PETRIFIED_BLOCK.get()).m_214148_(level, level.f_46441_, O, state(PETRIFIED_BLOCK.get()));
        assertTrue(is(pos(3, 1, 0), Blocks.f_50014_));
        assertTrue(is(pos(0, -2, 1), AMBER_ORE.get()));
        assertTrue(is(pos(2, 2, 2), root));
    }

    @Test
    void mushroomsSurviveAndSpread() {
        for (Block mushroom : List.of(LIGHT_PROOF_MUSHROOM.get(), CYAN_MUSHROOM.get())) {
            // A fresh level for each mushroom, so the spread from the first run cannot reach the
            // second.
            level = level();
            BlockPos above = pos(0, 1, 0);
            set(O, Blocks.MYCELIUM);
            // At light 15 the mushroom may stand on mycelium but not on the gold launcher slab,
            // and it may stand again once the fill turns O into stone.
            level.setRawLight(above, 15);
            assertTrue(state(mushroom).m_60710_(level, above));
            set(O, GOLD_LAUNCHER_SLAB.get());
            assertFalse(state(mushroom).m_60710_(level, above));
            fill(4, 0, 0, state(STONE));
            assertTrue(state(mushroom).m_60710_(level, above));
            set(above, mushroom);
            // Light 13 runs first and must leave only the original mushroom; light 12 must then
            // bring the count within radius 5 to exactly 5. Reversing the order would leave 5 at
            // the light 13 check.
            for (int light : new int[] {13, 12}) {
                for (BlockPos pos : box(5, 1, 1)) {
                    level.setRawLight(pos, light);
                }
                for (int i = 0; i < 5000; i++) {
                    mushroom.m_213898_(state(mushroom), level, above, level.f_46441_);
                }
                assertEquals(light == 13 ? 1 : 5, count(5, mushroom));
            }
        }
        // The last level here belongs to the cyan mushroom, and the BonemealableBlock query for O
        // must return false.
        assertFalse(((BonemealableBlock) CYAN_MUSHROOM.get()).m_7370_(level, O, state(CYAN_MUSHROOM.get()), false));
    }

    @Test
    void oreangeOre() {
        Block ore = OREANGE_ORE.get();
        set(pos(1, 0, 0), Blocks.f_50002_);
        set(pos(-1, 0, 0), Blocks.f_50014_);
        set(pos(-1, 1, 0), Blocks.f_220855_);
        // After 1000 random ticks of the ore at O, the neighbours at x 1 and x -1 must have become
        // amber ore and forbidden fruit ore.
        for (int i = 0; i < 1000; i++) {
            ore.m_213898_(state(ore), level, O, level.f_46441_);
        }
        assertTrue(is(pos(1, 0, 0), AMBER_ORE.get()));
        assertTrue(is(pos(-1, 0, 0), FORBIDDEN_FRUIT_ORE.get()));
    }

    @Test
    void scum() {
        Block scum = SCUM.get();
        set(O, scum);
        var player = player(level, O, new ItemStack(AIR, 0));
        // Touching scum from the player's starting spot gives no effect; after the player moves to
        // (0.5, -1, 0.5), below the block's origin, the touch must apply the effect and remove the
        // scum.
        scum.m_7892_(state(scum), level, O, player);
        assertFalse(player.hasEffect(MobEffects.f_19610_));
        player.m_6027_(0.5, -1, 0.5);
        scum.m_7892_(state(scum), level, O, player);
        assertTrue(player.hasEffect(MobEffects.f_19610_));
        assertTrue(at(O).m_60795_());
        // A water layer of radius 3 at y 0 with a changed water state at (1,0,0) and stone at
        // (0,1,1); growing from scum at O must leave exactly 11 scum blocks in range.
        fill(3, 0, 0, state(WATER));
        level.m_46597_(pos(1, 0, 0), state(WATER).m_61124_(LiquidBlock.f_54688_, 1));
        set(pos(0, 1, 1), STONE);
        set(O, scum);
        ((BonemealableBlock) scum).m_214148_(level, level.f_46441_, O, state(scum));
        assertEquals(11, count(3, scum));
    }

    @Test
    void minedBlocksDropThroughTheirLootTables() {
        Block cyanStone = CYAN_STONE.get(), scum = SCUM.get();
        set(O, cyanStone);
        player(level, O, new ItemStack(AIR, 0)).destroyBlock(O);
        set(O, scum);
        var sunk = player(level, O, new ItemStack(AIR, 0));
        sunk.m_6027_(0.5, -1, 0.5);
        scum.m_7892_(state(scum), level, O, sunk);
        // Drops are compared in the order they appeared: the cyan stone's item from the break,
        // then the scum's item from the sinking contact.
        assertEquals(List.of(cyanStone.m_5456_(), scum.m_5456_()), drops(level));
    }

    @Test
    void spiderOrDustOnBreak() {
        ItemStack silk = new ItemStack(STONE);
        silk.enchant(Enchantments.f_44985_, 1);
        // The enchanted stack must yield neither dust nor spiders; the other stack must yield some
        // over 100 breaks, but fewer than 100.
        for (ItemStack tool : List.of(silk, ItemStack.f_41583_)) {
            for (Block block : List.of(SPIDER_INFESTED.get(), SULPHUR_BLOCK.get(), SULPHUR_CLUSTER.get())) {
                // A new level for each tool and block pair, so the spiders counted come only from
                // this run.
                level = level();
                int dustOrSpiders = 0;
                for (int i = 0; i < 100; i++) {
                    set(O, AIR);
                    block.m_213646_(state(block), level, O, tool, true);
                    dustOrSpiders += is(O, SULPHUR_DUST.get()) ? 1 : 0;
                }
                dustOrSpiders += entities(level, CaveSpider.class).size();
                assertTrue(tool.m_41619_() ? dustOrSpiders > 0 && dustOrSpiders < 100 : dustOrSpiders == 0);
            }
        }
    }

    @Test
    void sulphurClusterSupport() {
        Block cluster = SULPHUR_CLUSTER.get();
        BlockPos beside = pos(1, 0, 0);
        set(O, STONE);
        // Clicking the east face of stone at O places the cluster at (1,0,0) facing east.
        place(player(level, O, new ItemStack(cluster, 5)), O, EAST);
        BlockState placed = at(beside);
        assertEquals(EAST, placed.m_61143_(SulphurClusterBlock.FACING));
        set(O, AIR);
        assertSame(placed, cluster.m_7417_(placed, UP, state(AIR), level, beside, beside.m_7494_()));
        assertTrue(cluster.m_7417_(placed, WEST, state(AIR), level, beside, O).m_60795_());
        int crumbled = 0;
        // Each of the 60 rounds restores the cluster and sends a neighbour change from O; the
        // cluster must crumble to dust in some rounds but not in all.
        for (int i = 0; i < 60; i++) {
            level.m_46597_(beside, placed);
            cluster.m_6861_(placed, level, beside, STONE, O, false);
            crumbled += is(beside, SULPHUR_DUST.get()) ? 1 : 0;
        }
        assertTrue(crumbled > 0 && crumbled < 60);
    }

    @Test
    void tallMushroom() {
        Block mushroom = TALL_MUSHROOM.get();
        set(O, STONE);
        set(pos(3, 0, 0), GOLD_LAUNCHER_SLAB.get());
        var player = player(level, O, new ItemStack(mushroom, 5));
        // Placing on the gold launcher slab must fail and leave air above it; placing on stone
        // must put the mushroom at y 2, with different states at y 1 and y 2.
        place(player, pos(3, 0, 0), UP);
        assertTrue(at(pos(3, 1, 0)).m_60795_());
        place(player, O, UP);
        assertTrue(is(pos(0, 2, 0), mushroom));
        assertNotEquals(at(pos(0, 1, 0)), at(pos(0, 2, 0)));
        // The shape must be a column centred in the cell, from 5 to 11 on x and z and the full 16
        // high.
        assertTrue(same(mushroom.m_5940_(state(mushroom), level, O, null), Block.m_49796_(5, 0, 5, 11, 16, 11)));
    }

    @Test
    void thornVines() {
        Block vines = THORN_VINES.get();
        BlockState vine = state(vines);
        BlockPos upper = pos(0, 2, 0), lower = pos(0, 1, 0);
        set(pos(0, 3, 0), STONE);
        set(upper, vines);
        // The lower vine starts with BOTTOM false; after updates in both directions, the upper
        // vine must report false and the lower one true.
        level.m_46597_(lower, vine.m_61124_(ThornVineBlock.BOTTOM, false));
        assertTrue(vine.m_60710_(level, lower));
        vines.m_7417_(vine, DOWN, vine, level, upper, lower);
        vines.m_7417_(at(lower), UP, vine, level, lower, upper);
        assertFalse(at(upper).m_61143_(ThornVineBlock.BOTTOM));
        assertTrue(at(lower).m_61143_(ThornVineBlock.BOTTOM));
        set(pos(0, 3, 0), AIR);
        assertTrue(vines.m_7417_(at(upper), UP, state(AIR), level, upper, pos(0, 3, 0)).m_60795_());
        var player = player(level, O, new ItemStack(AIR, 0));
        // Touching the vine must cost 2 health from full, and path finding must treat it as
        // blocked.
        vines.m_7892_(vine, level, lower, player);
        assertEquals(player.getMaxHealth() - 2, player.getHealth());
        assertEquals(BlockPathTypes.BLOCKED, vines.getBlockPathType(vine, level, lower, null));
    }

    @Test
    void directionalBlocks() {
        Block fist = PUNCHER_FIST.get();
        var facing = DirectionalBlock.f_52588_;
        BlockState north = state(fist).m_61124_(facing, NORTH);
        // Rotating north by 90 degrees clockwise must give east, and mirroring left to right must
        // turn north into south.
        assertEquals(EAST, north.m_60717_(Rotation.CLOCKWISE_90).m_61143_(facing));
        assertEquals(SOUTH, fist.m_6943_(north, Mirror.LEFT_RIGHT).m_61143_(facing));
    }
}

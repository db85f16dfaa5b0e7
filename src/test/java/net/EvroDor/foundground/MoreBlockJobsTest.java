package net.EvroDor.foundground;

import static net.EvroDor.foundground.block.ModBlocks.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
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
    static final BlockPos O = p(0, 0, 0);
    static final Block STONE = Blocks.STONE, AIR = Blocks.f_50016_, WATER = Blocks.f_49990_;
    ServerLevel l = TestWorld.level();
    ItemEntity it = new ItemEntity(l, 0, 0, 0, ItemStack.f_41583_);

    static BlockPos p(int x, int y, int z) { return new BlockPos(x, y, z); }

    static BlockState d(Block b) { return b.m_49966_(); }

    static Iterable<BlockPos> box(int r, int y0, int y1) { return BlockPos.m_121940_(p(-r, y0, -r), p(r, y1, r)); }

    static boolean same(VoxelShape a, VoxelShape b) { return Shapes.m_83113_(a, b, (x, y) -> x != y).isEmpty(); }

    static void place(ServerPlayer pl, BlockPos q, Direction f) { pl.m_21205_().m_41720_().m_6225_(TestWorld.click(pl, q, f)); }

    BlockState at(BlockPos q) { return l.m_8055_(q); }

    boolean is(BlockPos q, Block b) { return at(q).m_60713_(b); }

    void set(BlockPos q, Block b) { l.m_46597_(q, d(b)); }

    void fill(int r, int y0, int y1, BlockState s) {
        for (BlockPos q : box(r, y0, y1)) { l.m_46597_(q, s); }
    }

    int count(int r, Block b) {
        int n = 0;
        for (BlockPos q : box(r, -r, r)) { n += is(q, b) ? 1 : 0; }
        return n;
    }

    ServerPlayer player(Block held, int n) { return TestWorld.player(l, O, new ItemStack(held, n)); }

    float fallDamage(Block b, LivingEntity e, float fall) {
        float h = e.getHealth();
        b.m_142072_(l, d(b), O, e, fall);
        return h - e.getHealth();
    }

    @Test
    void geysers() {
        var pl = player(AIR, 0);
        Block g = CALCITE_GEYSER.get(), s = SULPHUROUS_CALCITE_GEYSER.get();
        pl.m_20334_(0.3, -1, 0.2);
        g.m_141947_(l, O, d(g), pl);
        assertEquals(new Vec3(0.3, 1.5, 0.2), pl.m_20184_());
        s.m_141947_(l, O, d(s), pl);
        assertEquals(new Vec3(0, 0.5, 2), pl.m_20184_());
        it.m_20334_(0.1, -1, -0.3);
        s.m_141947_(l, O, d(s), it);
        assertEquals(new Vec3(1, 0.75, -2), it.m_20184_());
        for (Block b : List.of(g, s)) {
            var c = new ClientLevel();
            pl.setShiftKeyDown(true);
            pl.m_20334_(0, -1, 0);
            b.m_141947_(l, O, d(b), pl);
            assertEquals(-1, pl.m_20184_().f_82480_);
            pl.setShiftKeyDown(false);
            assertEquals(2, fallDamage(b, pl, 23));
            set(O, b);
            for (Block above : List.of(b, AIR)) {
                set(O.m_7494_(), above);
                b.m_7417_(at(O), UP, d(above), l, O, O.m_7494_());
                assertEquals(above == b, at(O).m_61143_(GeyserBlock.BOTTOM));
            }
            for (boolean bottom : new boolean[] {true, false}) {
                for (int i = 0; i < 100; i++) { b.m_214162_(d(b).m_61124_(GeyserBlock.BOTTOM, bottom), c, O, c.f_46441_); }
                assertEquals(bottom, c.particles.isEmpty());
            }
        }
        assertEquals(3, l.sounds.size());
    }

    @Test
    void waterloggingAndDisplayParticles() {
        set(p(0, 3, 0), STONE);
        for (Block b : List.of(GLOW_CLUSTER.get(), IRON_ROSE.get())) {
            set(p(0, 2, 0), WATER);
            place(player(b, 5), p(0, 2, 0), UP);
            assertTrue(is(p(0, 2, 0), b));
            assertFalse(l.m_6425_(p(0, 2, 0)).isEmpty());
        }
        var c = new ClientLevel();
        for (int i = 0; i < 3; i++) {
            for (Block b : List.of(GLOW_CLUSTER.get(), SMORGLASS.get())) { b.m_214162_(d(b), c, O, c.f_46441_); }
        }
        assertEquals(6, c.particles.size());
    }

    @Test
    void launcherSlabsAndSlimePuddle() {
        var pl = player(AIR, 0);
        Block s = SHROOMITE_LAUNCHER_SLAB.get(), u = SLIME_PUDDLE.get();
        pl.m_20334_(0.1, -0.5, -0.3);
        s.m_5548_(l, pl);
        assertEquals(new Vec3(1, 0.5, -2), pl.m_20184_());
        double[] up = {2.5, 2.4, 0.5, 0.5, 0.5, 0.4};
        int i = 0;
        for (Block b : List.of(GOLD_LAUNCHER_SLAB.get(), s, u)) {
            for (Entity e : List.of(pl, it)) {
                e.m_20334_(0, -0.5, 0);
                b.m_5548_(l, e);
                assertEquals(up[i++], e.m_20184_().f_82480_, 1e-9);
            }
            pl.m_20334_(1, 0, 1);
            b.m_141947_(l, O, d(b), pl);
            assertEquals(new Vec3(0.4, 0, 0.4), pl.m_20184_());
            assertEquals(0, fallDamage(b, pl, 6));
            pl.setShiftKeyDown(true);
            assertEquals(3, fallDamage(b, pl, 6));
            pl.setShiftKeyDown(false);
        }
        set(O, u);
        var placer = player(u, 5);
        for (i = 0; i < 4; i++) { place(placer, O, UP); }
        assertEquals(4, at(O).m_61143_(SlimeLayerBlock.LAYERS));
        for (i = 1; i < 5; i++) {
            assertTrue(same(u.m_5940_(d(u).m_61124_(SlimeLayerBlock.LAYERS, i), l, O, null), Block.m_49796_(0, 0, 0, 16, 4 * i, 16)));
        }
    }

    @Test
    void ironRoseNuggets() {
        Block rose = IRON_ROSE.get();
        Block[] from = {STONE, Blocks.DEEPSLATE, Blocks.NETHERRACK, Blocks.END_STONE};
        Block[] to = {IRON_ROOTED_STONE.get(), IRON_ROOTED_DEEPSLATE.get(), IRON_ROOTED_NETHERRACK.get(), IRON_ROOTED_END_STONE.get()};
        for (int i = 0; i < 4; i++) { fill(7, 1 - 2 * i, 1 - 2 * i, d(from[i])); }
        set(O, rose);
        var hit = new BlockHitResult(O.m_252807_(), DOWN, O, false);
        var pl = player(SCUM.get(), 1);
        Runnable use = () -> rose.m_6227_(at(O), l, O, pl, MAIN_HAND, hit);
        use.run();
        assertEquals(7, at(O).m_61143_(IronRoseBlock.LEVEL));
        pl.m_21008_(MAIN_HAND, new ItemStack(Items.f_42749_, 2));
        use.run();
        assertEquals(8, at(O).m_61143_(IronRoseBlock.LEVEL));
        assertEquals(1, pl.m_21205_().m_41613_());
        for (Block b : to) { assertTrue(count(8, b) > 0); }
        int rooted = count(8, to[0]);
        for (int i = 0; i < 50; i++) { rose.m_213898_(at(O), l, O, l.f_46441_); }
        assertTrue(count(8, to[0]) > rooted);
        pl.setCreative(true);
        l.m_46597_(O, d(rose).m_61124_(IronRoseBlock.LEVEL, 15));
        use.run();
        assertEquals(15, at(O).m_61143_(IronRoseBlock.LEVEL));
        assertEquals(1, pl.m_21205_().m_41613_());
    }

    @Test
    void rawIronRoseAndPetrifiedBlock() {
        Block root = PETRIFIED_ROOT.get();
        fill(4, -4, 4, d(root));
        set(O, RAW_IRON_ROSE.get());
        player(AIR, 0).destroyBlock(O);
        int n = count(5, ROOT_IRON_ORE.get());
        assertTrue(n > 0 && n < 728);
        l = TestWorld.level();
        set(p(3, 1, 0), root);
        set(p(0, -2, 1), ROOT_IRON_ORE.get());
        set(p(2, 2, 2), root);
        ((BonemealableBlock) PETRIFIED_BLOCK.get()).m_214148_(l, l.f_46441_, O, d(PETRIFIED_BLOCK.get()));
        assertTrue(is(p(3, 1, 0), Blocks.f_50014_));
        assertTrue(is(p(0, -2, 1), AMBER_ORE.get()));
        assertTrue(is(p(2, 2, 2), root));
    }

    @Test
    void mushroomsSurviveAndSpread() {
        for (Block m : List.of(LIGHT_PROOF_MUSHROOM.get(), CYAN_MUSHROOM.get())) {
            l = TestWorld.level();
            BlockPos u = p(0, 1, 0);
            set(O, Blocks.MYCELIUM);
            l.setRawLight(u, 15);
            assertTrue(d(m).m_60710_(l, u));
            set(O, GOLD_LAUNCHER_SLAB.get());
            assertFalse(d(m).m_60710_(l, u));
            fill(4, 0, 0, d(STONE));
            assertTrue(d(m).m_60710_(l, u));
            set(u, m);
            for (int v : new int[] {13, 12}) {
                for (BlockPos q : box(5, 1, 1)) { l.setRawLight(q, v); }
                for (int i = 0; i < 5000; i++) { m.m_213898_(d(m), l, u, l.f_46441_); }
                assertEquals(v == 13 ? 1 : 5, count(5, m));
            }
        }
        assertFalse(((BonemealableBlock) CYAN_MUSHROOM.get()).m_7370_(l, O, d(CYAN_MUSHROOM.get()), false));
    }

    @Test
    void oreangeOre() {
        Block o = OREANGE_ORE.get();
        set(p(1, 0, 0), Blocks.f_50002_);
        set(p(-1, 0, 0), Blocks.f_50014_);
        set(p(-1, 1, 0), Blocks.f_220855_);
        for (int i = 0; i < 1000; i++) { o.m_213898_(d(o), l, O, l.f_46441_); }
        assertTrue(is(p(1, 0, 0), AMBER_ORE.get()));
        assertTrue(is(p(-1, 0, 0), FORBIDDEN_FRUIT_ORE.get()));
    }

    @Test
    void scum() {
        Block s = SCUM.get();
        set(O, s);
        var pl = player(AIR, 0);
        s.m_7892_(d(s), l, O, pl);
        assertFalse(pl.hasEffect(MobEffects.f_19610_));
        pl.m_6027_(0.5, -1, 0.5);
        s.m_7892_(d(s), l, O, pl);
        assertTrue(pl.hasEffect(MobEffects.f_19610_));
        assertTrue(at(O).m_60795_());
        fill(3, 0, 0, d(WATER));
        l.m_46597_(p(1, 0, 0), d(WATER).m_61124_(LiquidBlock.f_54688_, 1));
        set(p(0, 1, 1), STONE);
        set(O, s);
        ((BonemealableBlock) s).m_214148_(l, l.f_46441_, O, d(s));
        assertEquals(11, count(3, s));
    }

    @Test
    void minedBlocksDropThroughTheirLootTables() {
        Block cyanStone = CYAN_STONE.get(), scum = SCUM.get();
        set(O, cyanStone);
        player(AIR, 0).destroyBlock(O);
        set(O, scum);
        var sunk = player(AIR, 0);
        sunk.m_6027_(0.5, -1, 0.5);
        scum.m_7892_(d(scum), l, O, sunk);
        var drops = TestWorld.entities(l, ItemEntity.class).stream().map(drop -> drop.m_32055_().m_41720_()).toList();
        assertEquals(List.of(cyanStone.m_5456_(), scum.m_5456_()), drops);
    }

    @Test
    void spiderOrDustOnBreak() {
        ItemStack silk = new ItemStack(STONE);
        silk.enchant(Enchantments.f_44985_, 1);
        for (ItemStack tool : List.of(silk, ItemStack.f_41583_)) {
            for (Block b : List.of(SPIDER_INFESTED.get(), SULPHUR_BLOCK.get(), SULPHUR_CLUSTER.get())) {
                l = TestWorld.level();
                int n = 0;
                for (int i = 0; i < 100; i++) {
                    set(O, AIR);
                    b.m_213646_(d(b), l, O, tool, true);
                    n += is(O, SULPHUR_DUST.get()) ? 1 : 0;
                }
                n += TestWorld.entities(l, CaveSpider.class).size();
                assertTrue(tool.m_41619_() ? n > 0 && n < 100 : n == 0);
            }
        }
    }

    @Test
    void sulphurClusterSupport() {
        Block c = SULPHUR_CLUSTER.get();
        BlockPos e = p(1, 0, 0);
        set(O, STONE);
        place(player(c, 5), O, EAST);
        BlockState s = at(e);
        assertEquals(EAST, s.m_61143_(SulphurClusterBlock.FACING));
        set(O, AIR);
        assertSame(s, c.m_7417_(s, UP, d(AIR), l, e, e.m_7494_()));
        assertTrue(c.m_7417_(s, WEST, d(AIR), l, e, O).m_60795_());
        int n = 0;
        for (int i = 0; i < 60; i++) {
            l.m_46597_(e, s);
            c.m_6861_(s, l, e, STONE, O, false);
            n += is(e, SULPHUR_DUST.get()) ? 1 : 0;
        }
        assertTrue(n > 0 && n < 60);
    }

    @Test
    void tallMushroom() {
        Block t = TALL_MUSHROOM.get();
        set(O, STONE);
        set(p(3, 0, 0), GOLD_LAUNCHER_SLAB.get());
        var pl = player(t, 5);
        place(pl, p(3, 0, 0), UP);
        assertTrue(at(p(3, 1, 0)).m_60795_());
        place(pl, O, UP);
        assertTrue(is(p(0, 2, 0), t));
        assertNotEquals(at(p(0, 1, 0)), at(p(0, 2, 0)));
        assertTrue(same(t.m_5940_(d(t), l, O, null), Block.m_49796_(5, 0, 5, 11, 16, 11)));
    }

    @Test
    void thornVines() {
        Block v = THORN_VINES.get();
        BlockState s = d(v);
        BlockPos a = p(0, 2, 0), b = p(0, 1, 0);
        set(p(0, 3, 0), STONE);
        set(a, v);
        l.m_46597_(b, s.m_61124_(ThornVineBlock.BOTTOM, false));
        assertTrue(s.m_60710_(l, b));
        v.m_7417_(s, DOWN, s, l, a, b);
        v.m_7417_(at(b), UP, s, l, b, a);
        assertFalse(at(a).m_61143_(ThornVineBlock.BOTTOM));
        assertTrue(at(b).m_61143_(ThornVineBlock.BOTTOM));
        set(p(0, 3, 0), AIR);
        assertTrue(v.m_7417_(at(a), UP, d(AIR), l, a, p(0, 3, 0)).m_60795_());
        var pl = player(AIR, 0);
        v.m_7892_(s, l, b, pl);
        assertEquals(pl.getMaxHealth() - 2, pl.getHealth());
        assertEquals(BlockPathTypes.BLOCKED, v.getBlockPathType(s, l, b, null));
    }

    @Test
    void directionalBlocks() {
        Block f = PUNCHER_FIST.get();
        var facing = DirectionalBlock.f_52588_;
        BlockState n = d(f).m_61124_(facing, NORTH);
        assertEquals(EAST, n.m_60717_(Rotation.CLOCKWISE_90).m_61143_(facing));
        assertEquals(SOUTH, f.m_6943_(n, Mirror.LEFT_RIGHT).m_61143_(facing));
    }
}

/*
 * Checks the registration and event work the mod performs when it loads, in a test world. Most
 * tests call level() first, and the first use of TestWorld loads the mod through its static block.
 * The dispense helper sets up an east-facing dispenser at AT that fires into FRONT. The recursive
 * placed and holds helpers walk a surface-rule tree to find the block it yields for a biome.
 */
package net.EvroDor.foundground;

import static net.EvroDor.foundground.TestWorld.*;
import static net.EvroDor.foundground.entity.ModEntities.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.EvroDor.foundground.block.ModBlocks;
import net.EvroDor.foundground.entity.custom.*;
import net.EvroDor.foundground.item.*;
import net.EvroDor.foundground.worldgen.biome.ModBiomes;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.RegistryObject;
import terrablender.api.*;

class SetupJobsTest {
    /**
     * The dispenser cell and the cell it fires into, one step east of it.
     */
    private static final BlockPos AT = new BlockPos(0, 64, 0), FRONT = AT.m_121945_(Direction.EAST);

    /**
     * Places an east-facing dispenser at AT, fills its slots from index 0 in order and fires it
     * once; the block entity it returns shows what remained.
     */
    private static DispenserBlockEntity dispense(ServerLevel level, ItemStack... slots) {
        level.m_46597_(AT, Blocks.DISPENSER.m_49966_().m_61124_(DispenserBlock.f_52659_, Direction.EAST));
        var d = (DispenserBlockEntity) level.m_7702_(AT);
        for (int i = 0; i < slots.length; i++) {
            d.m_6836_(i, slots[i]);
        }
        DispenserBlock.dispenseFrom(level, AT);
        return d;
    }

    private static ItemStack stack(Item item, int count) {
        return new ItemStack(item, count);
    }

    @SuppressWarnings("unchecked")
    private static float drawnScale(EntityRenderer<?> renderer, LivingEntity entity) {
        var r = (LivingEntityRenderer<LivingEntity, ?>) renderer;
        r.m_7392_(entity, 0, 0, new PoseStack(), null, 0);
        var drawn = r.drawn.get(r.drawn.size() - 1);
        return drawn.scaleX() + drawn.scaleY() + drawn.scaleZ();
    }

    private static boolean spawns(EntityType<?> type, ServerLevel level, BlockPos pos) {
        return SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, level.f_46441_);
    }

    private static List<Double> values(LivingEntity entity, Attribute... attributes) {
        return Arrays.stream(attributes).map(entity::getAttributeValue).toList();
    }

    // What the surface rules place in a biome on the floor's top block, or (floor false) in the layer under it.
    private static BlockState placed(SurfaceRules.RuleSource rule, ResourceKey<Biome> biome, boolean floor) {
        // A sequence yields the first member that gives a state, or null when none does.
        if (rule instanceof SurfaceRules.SequenceRuleSource sequence) {
            for (SurfaceRules.RuleSource each : sequence.sequence()) {
                BlockState state = placed(each, biome, floor);
                if (state != null) {
                    return state;
                }
            }
            return null;
        }
        if (rule instanceof SurfaceRules.TestRuleSource test) {
            // A test rule runs its branch only when its condition holds; otherwise it yields null,
            // so an enclosing sequence moves on to the next member.
            return holds(test.ifTrue(), biome, floor) ? placed(test.thenRun(), biome, floor) : null;
        }
        // Any other rule is cast to a block rule, so an unhandled rule type ends in a
        // ClassCastException.
        return ((SurfaceRules.BlockRuleSource) rule).resultState();
    }

    private static boolean holds(SurfaceRules.ConditionSource condition, ResourceKey<Biome> biome, boolean floor) {
        // Biome conditions match by membership; any other condition is cast to a stone depth
        // check, which always passes on the floor and passes below it only when addSurfaceDepth is
        // set.
        if (condition instanceof SurfaceRules.BiomeConditionSource biomes) {
            return biomes.biomes().contains(biome);
        }
        return floor || ((SurfaceRules.StoneDepthCheck) condition).addSurfaceDepth();
    }

    @Test
    void creativeTabListsModItems() {
        level();
        var shown = ModCreativeModeTabs.FOUNDGROUND_TAB.get().getDisplayItems().stream().map(ItemStack::m_41720_).toList();
        // List equality, so the tab must show the registered items in registration order with
        // nothing extra.
        assertEquals(Moditems.ITEMS.getEntries().stream().map(RegistryObject::get).toList(), shown);
    }

    @Test
    void biomeSetupKeepsRegionAndRules() {
        level();
        // The first region must be an overworld region whose addBiomes, given null as its first
        // argument, reports only CYAN_CAVES; the callback keeps the second element of each pair.
        Region region = Regions.get().get(0);
        assertEquals(RegionType.OVERWORLD, region.getType());
        var biomes = new ArrayList<>();
        region.addBiomes(null, point -> biomes.add(point.getSecond()));
        assertEquals(List.of(ModBiomes.CYAN_CAVES), biomes);
        // Takes the rules registered under the mod's namespace: CYAN_CAVES must get blue mycelium
        // on the top block and cyan stone in the layer under it, while plains matches nothing.
        var rules = SurfaceRuleManager.getRules(SurfaceRuleManager.RuleCategory.OVERWORLD).get("foundground");
        assertEquals(ModBlocks.BLUE_MYCELIUM.get().m_49966_(), placed(rules, ModBiomes.CYAN_CAVES, true));
        assertEquals(ModBlocks.CYAN_STONE.get().m_49966_(), placed(rules, ModBiomes.CYAN_CAVES, false));
        assertNull(placed(rules, ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("plains")), true));
    }

    @Test
    void cyanMushroomIsPotted() {
        var level = level();
        level.m_46597_(AT, Blocks.f_50276_.m_49966_());
        var player = player(level, FRONT, new ItemStack(ModBlocks.CYAN_MUSHROOM.get()));
        // Using the block at AT while holding a cyan mushroom must replace it with
        // POTTED_CYAN_MUSHROOM.
        Blocks.f_50276_.m_6227_(level.m_8055_(AT), level, AT, player, InteractionHand.MAIN_HAND, null);
        assertSame(ModBlocks.POTTED_CYAN_MUSHROOM.get(), level.m_8055_(AT).m_60734_());
    }

    @Test
    void brewingRecipes() {
        level();
        Item s = Moditems.SULPHUR.get(), bottle = Items.f_42590_;
        // Each row holds a base, an ingredient and the expected output; the final check expects an
        // empty result for a pairing that has no registered recipe.
        Item[][] recipes = {{bottle, Items.f_42413_, Moditems.COAL_DUST_BOTTLE.get()}, {bottle, s, Moditems.SULPHUR_DUST_BOTTLE.get()},
                {Items.f_42414_, s, Items.f_42403_}, {Items.f_151052_, s, Items.f_42451_}, {Items.f_151056_, s, Items.f_42525_}};
        for (Item[] r : recipes) {
            assertSame(r[2], BrewingRecipeRegistry.getOutput(stack(r[0], 1), stack(r[1], 1)).m_41720_());
        }
        assertTrue(BrewingRecipeRegistry.getOutput(stack(bottle, 1), stack(Items.f_42451_, 1)).m_41619_());
    }

    @Test
    void dispensedDustBottlesPlaceDust() {
        Item bottle = Items.f_42590_, coal = Moditems.COAL_DUST_BOTTLE.get();
        var level = level();
        // One coal dust bottle fired from a stack of 5 must place coal dust in FRONT, leave 4, and
        // put the emptied bottle in slot 1.
        var d = dispense(level, stack(coal, 5));
        assertSame(ModBlocks.COAL_DUST.get(), level.m_8055_(FRONT).m_60734_());
        assertEquals(4, d.m_8020_(0).m_41613_());
        assertTrue(d.m_8020_(1).m_150930_(bottle));
        level = level();
        // Bottles already in slot 1 absorb the returned one, so 3 becomes 4.
        d = dispense(level, stack(Moditems.SULPHUR_DUST_BOTTLE.get(), 1), stack(bottle, 3));
        assertSame(ModBlocks.SULPHUR_DUST.get(), level.m_8055_(FRONT).m_60734_());
        assertEquals(4, d.m_8020_(1).m_41613_());
        level = level();
        var full = new ItemStack[9];
        // Every slot after 0 holds 64 bottles, so the returned bottle has no room and must drop as
        // an item entity while the coal stack goes from 2 to 1.
        Arrays.setAll(full, i -> i == 0 ? stack(coal, 2) : stack(bottle, 64));
        d = dispense(level, full);
        assertEquals(1, d.m_8020_(0).m_41613_());
        assertTrue(entities(level, ItemEntity.class).get(0).m_32055_().m_150930_(bottle));
        level = level();
        // With stone two cells east, beyond FRONT, firing must place nothing, keep all 5 and
        // return no bottle.
        level.m_46597_(FRONT.m_121945_(Direction.EAST), Blocks.STONE.m_49966_());
        d = dispense(level, stack(coal, 5));
        assertTrue(level.m_8055_(FRONT).m_60795_());
        assertEquals(5, d.m_8020_(0).m_41613_());
        assertTrue(d.m_8020_(1).m_41619_());
    }

    @Test
    void dispensedSporesAndTorchesAreShot() {
        // Each spore or torch item is fired in its own level; the tagged stack's item must carry
        // over to the projectile, the projectile's x must be beyond FRONT's, and exactly one item
        // must be used.
        Map.of(Moditems.GOLD_SPORES.get(), GOLD_SPORE_PROJECTILE.get(), Moditems.WHELP_TORCH.get(), WHELP_TORCH_PROJECTILE.get()).forEach((item, type) -> {
            var level = level();
            ItemStack shot = stack(item, 3);
            shot.getOrCreateTag().putInt("mark", 1);
            var d = dispense(level, shot);
            var p = entities(level, ThrowableItemProjectile.class).get(0);
            assertSame(type, p.m_6095_());
            assertTrue(p.getItem().m_150930_(item) && p.getItem().m_41782_() && p.m_20185_() > FRONT.m_123341_());
            assertEquals(2, d.m_8020_(0).m_41613_());
        });
    }

    @Test
    @SuppressWarnings("unchecked")
    void clientSetupRenderers() {
        var level = level();
        // The renderers that client setup registered, keyed by entity type.
        var renderers = Launcher.renderers;
        for (var type : List.of(GOLD_SPORE_PROJECTILE, WHELP_TORCH_PROJECTILE, SULPHUR_SLIME_DROP)) {
            assertInstanceOf(ThrownItemRenderer.class, renderers.get(type.get()));
        }
        // Each mob's texture path is built from its registry path and must exist as a resource
        // under the mod's assets.
        for (var type : List.of(WHELP, ROGERFISH, GNOME)) {
            var texture = ((EntityRenderer<Entity>) renderers.get(type.get())).m_5478_(null);
            assertEquals("foundground:textures/entity/" + type.getId().getPath() + ".png", texture.toString());
            assertNotNull(getClass().getResource("/assets/foundground/" + texture.getPath()));
        }
        WhelpEntity whelp = WHELP.get().m_20615_(level);
        EntityRenderer<?> whelps = renderers.get(WHELP.get()), fish = renderers.get(ROGERFISH.get());
        // The adult whelp and the rogerfish draw at scale 1 on every axis (sum 3), and the baby
        // whelp at half scale (sum 1.5).
        assertEquals(3, drawnScale(whelps, whelp));
        whelp.setBaby(true);
        assertEquals(1.5f, drawnScale(whelps, whelp));
        assertEquals(3, drawnScale(fish, ROGERFISH.get().m_20615_(level)));
    }

    @Test
    void serverStartingGreets() {
        level();
        PrintStream err = System.err;
        var out = new ByteArrayOutputStream();
        // Captures System.err while the event is posted and restores it before the assertion, so a
        // failed check leaves the stream as it was.
        System.setErr(new PrintStream(out, true));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        System.setErr(err);
        assertTrue(out.toString().contains("HELLO from server starting"));
    }

    @Test
    void mobAttributes() {
        var level = level();
        // Values are listed in the order the attributes are passed, and the rogerfish's third
        // attribute differs from the one the other two mobs use.
        assertEquals(List.of(6.0, 0.25, 24.0), values(WHELP.get().m_20615_(level), f_22276_, f_22279_, f_22277_));
        assertEquals(List.of(8.0, 1.35, 5.0), values(ROGERFISH.get().m_20615_(level), f_22276_, f_22279_, f_22281_));
        assertEquals(List.of(10.0, 0.3, 64.0), values(GNOME.get().m_20615_(level), f_22276_, f_22279_, f_22277_));
    }

    @Test
    void spawnRules() {
        var level = level();
        // Whelps must spawn on blue mycelium only while the sky is not visible there; rogerfish
        // must spawn in water that has water above it, and not in the upper water cell.
        BlockPos ground = new BlockPos(0, 40, 0), deep = new BlockPos(6, 30, 0);
        level.m_46597_(ground.m_7495_(), ModBlocks.BLUE_MYCELIUM.get().m_49966_());
        assertTrue(spawns(WHELP.get(), level, ground));
        level.setSkyVisible(ground, true);
        assertFalse(spawns(WHELP.get(), level, ground));
        level.m_46597_(deep, Blocks.f_49990_.m_49966_());
        level.m_46597_(deep.m_7494_(), Blocks.f_49990_.m_49966_());
        assertTrue(spawns(ROGERFISH.get(), level, deep));
        assertFalse(spawns(ROGERFISH.get(), level, deep.m_7494_()));
    }

    @Test
    void damageBreaksClimbingClaws() {
        var level = level();
        Item claws = Moditems.CLIMBING_CLAWS.get(), broken = Moditems.BROKEN_CLIMBING_CLAWS.get();
        // hands runs from 0 to 3 as a bit mask, bit 1 for claws in the main hand and bit 2 for
        // claws in the off hand, covering all four combinations; after 1 generic damage, only a
        // hand that held claws may hold broken claws.
        for (int hands = 0; hands < 4; hands++) {
            boolean main = (hands & 1) != 0, off = (hands & 2) != 0;
            var player = player(level, AT, main ? stack(claws, 1) : ItemStack.f_41583_);
            player.m_21008_(InteractionHand.OFF_HAND, stack(off ? claws : Items.f_42413_, 1));
            player.m_6469_(level.m_269111_().generic(), 1);
            assertEquals(main, player.m_21205_().m_150930_(broken));
            assertEquals(off, player.m_21206_().m_150930_(broken));
        }
    }
}

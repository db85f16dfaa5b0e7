/*
 * Declares the mod's blocks as RegistryObjects on one Forge DeferredRegister. No block is built
 * while this class loads: each lambda runs only after register has hooked BLOCKS to the mod event
 * bus and Forge fires the block registry event. Most entries go through registerBlock, which also
 * queues a BlockItem of the same name on Moditems.ITEMS, so those blocks get an item and a slot in
 * the creative tab. The entries passed straight to BLOCKS.register get no item. props() and
 * plant() are the shared starting points of every property chain below.
 */
package net.EvroDor.foundground.block;

import java.util.function.Supplier;

import net.EvroDor.foundground.Newfound_Underground;
import net.EvroDor.foundground.block.custom.*;
import net.EvroDor.foundground.item.Moditems;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.GlowLichenBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Keyed by Newfound_Underground.MODID, so each name below becomes <MODID>:<name>. A
     * RegistryObject's get() throws until the registry event has run, which is why the other
     * DeferredRegisters in the mod call get() on these only inside their own suppliers.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, Newfound_Underground.MODID);

    // bedrock fungus and mycelium
    public static final RegistryObject<Block> BEDROCK_FUNGUS_CAP = registerBlock("bedrock_fungus_cap",
            () -> new BedrockFungusCapBlock(props().m_60978_(1.5f)));
    public static final RegistryObject<Block> BEDROCK_FUNGUS_STEM = registerBlock("bedrock_fungus_stem",
            () -> new BedrockFungusStemBlock(props().m_60978_(1.5f).m_60977_().m_60955_()));
    public static final RegistryObject<Block> BEDROCK_MYCELIUM = registerBlock("bedrock_mycelium",
            () -> new BedrockMyceliumBlock(props().m_60978_(0.5f).m_60955_()));
    /**
     * The only block here given 1200.0f as the second value of m_60913_; elsewhere that second
     * value runs from 3.0f to 9.0f.
     */
    public static final RegistryObject<Block> BEDROCK_MYCELIUM_ALTAR = registerBlock("bedrock_mycelium_altar",
            () -> new BedrockMyceliumAltarBlock(props().m_60913_(5.0f, 1200.0f)));
    public static final RegistryObject<Block> BLUE_MYCELIUM = registerBlock("blue_mycelium",
            () -> new BlueMyceliumBlock(props().m_60978_(0.6f).m_60977_()));

    // bony dirt
    public static final RegistryObject<Block> BONY_FARMLAND = registerBlock("bony_farmland",
            () -> new BonyDirtBlock(props().m_60978_(0.6f)));
    // a trailing {} makes an empty subclass where the class keeps its constructor protected
    public static final RegistryObject<Block> BONY_DIRT_HEAD = registerBlock("bony_dirt_head",
            () -> new BonyDirtHeadBlock(props().m_60978_(0.6f).m_60955_()) {});

    // mushrooms
    public static final RegistryObject<Block> CYAN_MUSHROOM = registerBlock("cyan_mushroom",
            () -> new NoFeatureMushroomBlock(plant().m_60977_(), null));
    /**
     * Has no block item. The first argument supplies the pot this one belongs to, cast to
     * FlowerPotBlock. CYAN_MUSHROOM is passed as the RegistryObject itself, a Supplier, so the
     * mushroom is looked up when the pot needs it rather than while the pot is being constructed.
     */
    public static final RegistryObject<Block> POTTED_CYAN_MUSHROOM = BLOCKS.register("potted_cyan_mushroom",
            () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, CYAN_MUSHROOM, props().m_60966_().m_60955_()));
    /**
     * Built like CYAN_MUSHROOM above: plant() plus m_60977_, with null as the second constructor
     * argument.
     */
    public static final RegistryObject<Block> LIGHT_PROOF_MUSHROOM = registerBlock("light_proof_mushroom",
            () -> new LightProofMushroomBlock(plant().m_60977_(), null));
    /**
     * Spells out two of plant()'s calls, m_60966_ and m_278166_(PushReaction.DESTROY), by hand but
     * leaves out its m_60910_, so it does not share plant()'s full set.
     */
    public static final RegistryObject<Block> TALL_MUSHROOM = registerBlock("tall_mushroom",
            () -> new TallMushroomBlock(props().m_60966_().m_60955_().m_278166_(PushReaction.DESTROY)));
    public static final RegistryObject<Block> BOUNCY_MUSHROOM_BLOCK = registerBlock("bouncy_mushroom_block",
            () -> new BouncyMushroomBlock(props().m_60978_(0.2f)));
    public static final RegistryObject<Block> CYAN_STONE = registerBlock("cyan_stone",
            () -> new CyanStoneBlock(props().m_60913_(1.5f, 6.0f).m_60977_()));

    // bubbles and scum
    public static final RegistryObject<Block> BUBBLE = registerBlock("bubble",
            () -> new BubbleBlock(props().m_60978_(0.3f).m_60910_().m_60955_()));
    /**
     * The m_60953_ lambda ignores its state, so every state of this block gets 15; BURNING_FUR and
     * GLOW_CLUSTER use the same pattern with a constant 10.
     */
    public static final RegistryObject<Block> LAVA_BUBBLE = registerBlock("lava_bubble",
            () -> new LavaBubbleBlock(props().m_60978_(0.3f).m_60910_().m_60955_().m_60953_(state -> 15)));
    public static final RegistryObject<Block> SCUM = registerBlock("scum",
            () -> new ScumBlock(props().m_60978_(0.1f).m_60910_().m_60955_()));

    // whelp things
    public static final RegistryObject<Block> BURNING_FUR = registerBlock("burning_fur",
            () -> new BurningFurBlock(props().m_60966_().m_60955_().m_60953_(state -> 10)));
    /**
     * Uses the vanilla CarpetBlock class directly, so only the property chain here sets it apart
     * from any other carpet.
     */
    public static final RegistryObject<Block> WHELP_FUR_CARPET_BLOCK = registerBlock("whelp_fur_carpet_block",
            () -> new CarpetBlock(props().m_60978_(0.1f)));
    public static final RegistryObject<Block> FROZEN_WHELP = registerBlock("frozen_whelp",
            () -> new FrozenWhelpBlock(props().m_60978_(0.5f)));
    public static final RegistryObject<Block> AMBER_EGG = registerBlock("amber_egg",
            () -> new EggBlock(props().m_60978_(0.5f)));

    // geysers and launchers
    public static final RegistryObject<Block> CALCITE_GEYSER = registerBlock("calcite_geyser",
            () -> new GeyserBlock(props().m_60978_(0.75f).m_60955_()));
    public static final RegistryObject<Block> SULPHUROUS_CALCITE_GEYSER = registerBlock("sulphurous_calcite_geyser",
            () -> new SulphurGeyserBlock(props().m_60978_(0.75f).m_60955_()));
    public static final RegistryObject<Block> GOLD_LAUNCHER_SLAB = registerBlock("gold_launcher_slab",
            () -> new GoldLauncherSlabBlock(props().m_60913_(3.0f, 6.0f)));
    public static final RegistryObject<Block> SHROOMITE_LAUNCHER_SLAB = registerBlock("shroomite_launcher_slab",
            () -> new ShroomiteLauncherSlabBlock(props().m_60978_(1.0f)));
    public static final RegistryObject<Block> SLIME_PUDDLE = registerBlock("slime_puddle",
            () -> new SlimeLayerBlock(props().m_60978_(0.1f).m_60955_()));
    /**
     * A plain Block with no subclass, so all it has is what this property chain sets.
     */
    public static final RegistryObject<Block> SULPHUR_SLIME_BLOCK = registerBlock("sulphur_slime_block",
            () -> new Block(props().m_60966_().m_60955_()));
    /**
     * Takes plant() unchanged. BlockJobsTest.drippingSlime shows it spawning one
     * SulphurSlimeDropEntity once the block above it is removed.
     */
    public static final RegistryObject<Block> DRIPPING_SLIME = registerBlock("dripping_slime",
            () -> new DrippingSlimeBlock(plant()));

    // puncher
    public static final RegistryObject<Block> PUNCHER = registerBlock("puncher",
            () -> new PuncherBlock(props().m_60978_(3.5f)) {});
    /**
     * Has no block item: the fist is a state that the puncher places in front of itself. As
     * BlockJobsTest.puncherAndFist shows, a resting fist with no puncher behind it removes itself
     * on its next tick.
     */
    public static final RegistryObject<Block> PUNCHER_FIST = BLOCKS.register("puncher_fist",
            () -> new FistBlock(props().m_60978_(1.5f).m_60910_().m_60955_()) {});
    public static final RegistryObject<Block> CASTLE_GATE = registerBlock("castle_gate",
            () -> new CastleGateBlock(props().m_60913_(3.0f, 6.0f)));
    public static final RegistryObject<Block> TOGGLED_COLLISION_SWITCH = registerBlock("toggled_collision_switch",
            () -> new ToggledCollisionSwitchBlock(props().m_60978_(1.5f)));
    public static final RegistryObject<Block> FRAGILE_BLOCK = registerBlock("fragile_block",
            () -> new FragileBlock(props().m_60978_(0.3f)));

    // ores, roots and petrified wood
    public static final RegistryObject<Block> AMBER_ORE = registerBlock("amber_ore",
            () -> new Block(props().m_60913_(3.0f, 3.0f)));
    public static final RegistryObject<Block> FORBIDDEN_FRUIT_ORE = registerBlock("forbidden_fruit_ore",
            () -> new Block(props().m_60913_(3.0f, 3.0f)));
    public static final RegistryObject<Block> ROOT_IRON_ORE = registerBlock("root_iron_ore",
            () -> new Block(props().m_60913_(3.0f, 3.0f)));
    /**
     * OreangeOreBlock and DenseCoalBlock each receive their own UniformInt built from 0 and 2,
     * created inside each supplier.
     */
    public static final RegistryObject<Block> OREANGE_ORE = registerBlock("oreange_ore",
            () -> new OreangeOreBlock(props().m_60913_(3.0f, 3.0f).m_60977_(), UniformInt.m_146622_(0, 2)));
    public static final RegistryObject<Block> DENSE_COAL = registerBlock("dense_coal",
            () -> new DenseCoalBlock(props().m_60913_(3.0f, 3.0f), UniformInt.m_146622_(0, 2)));
    public static final RegistryObject<Block> PETRIFIED_ROOT = registerBlock("petrified_root",
            () -> new Block(props().m_60978_(2.0f)));
    public static final RegistryObject<Block> PETRIFIED_BLOCK = registerBlock("petrified_block",
            () -> new PetrifiedBlock(props().m_60978_(2.0f)));
    public static final RegistryObject<Block> SPIDER_INFESTED = registerBlock("spider_infested",
            () -> new SpiderInfestedBlock(props().m_60978_(0.75f)));
    public static final RegistryObject<Block> IRON_ROSE = registerBlock("iron_rose",
            () -> new IronRoseBlock(plant().m_60977_()));
    public static final RegistryObject<Block> RAW_IRON_ROSE = registerBlock("raw_iron_rose",
            () -> new RawIronRoseBlock(plant()));
    public static final RegistryObject<Block> IRON_ROOTED_STONE = registerBlock("iron_rooted_stone",
            () -> new Block(props().m_60913_(1.5f, 6.0f)));
    public static final RegistryObject<Block> IRON_ROOTED_DEEPSLATE = registerBlock("iron_rooted_deepslate",
            () -> new Block(props().m_60913_(3.0f, 6.0f)));
    public static final RegistryObject<Block> IRON_ROOTED_NETHERRACK = registerBlock("iron_rooted_netherrack",
            () -> new Block(props().m_60978_(0.4f)));
    public static final RegistryObject<Block> IRON_ROOTED_END_STONE = registerBlock("iron_rooted_end_stone",
            () -> new Block(props().m_60913_(3.0f, 9.0f)));

    // sulphur and coal dust
    public static final RegistryObject<Block> SULPHUR_BLOCK = registerBlock("sulphur_block",
            () -> new SulphurBlock(props().m_60978_(1.0f)));
    public static final RegistryObject<Block> SULPHUR_CLUSTER = registerBlock("sulphur_cluster",
            () -> new SulphurClusterBlock(props().m_60978_(1.5f).m_60955_()));
    // the dusts are placed by their bottles and have no block item
    public static final RegistryObject<Block> COAL_DUST = BLOCKS.register("coal_dust",
            () -> new Block(props().m_60966_().m_60910_().m_60955_().m_280170_()));
    /**
     * m_280170_ is added only on the two dusts and LAPIS_RUNE, the three blocks that Moditems
     * gives a dedicated placing item.
     */
    public static final RegistryObject<Block> SULPHUR_DUST = BLOCKS.register("sulphur_dust",
            () -> new Block(props().m_60966_().m_60910_().m_60955_().m_280170_()));

    // lapis, glass and glow
    public static final RegistryObject<Block> LAPIS_RUNE = BLOCKS.register("lapis_rune",
            () -> new GlowLichenBlock(props().m_60978_(0.2f).m_60910_().m_60955_().m_280170_()));
    /**
     * ModBlockEntities binds its block entity type to this block's get(), so the instance of this
     * anonymous subclass is the one that type accepts. LAPIS_RUNE above reuses vanilla
     * GlowLichenBlock and is handed to Moditems' STAMP instead of getting a block item.
     */
    public static final RegistryObject<Block> LAPIS_EFFECT_BLOCK = registerBlock("lapis_effect_block",
            () -> new LapisEffectBlock(props().m_60978_(1.5f).m_60955_()) {});
    public static final RegistryObject<Block> SMORGLASS = registerBlock("smorglass",
            () -> new SmorglassBlock(props().m_60978_(0.3f).m_60955_()) {});
    public static final RegistryObject<Block> GLOW_CLUSTER = registerBlock("glow_cluster",
            () -> new GlowClusterBlock(props().m_60978_(0.3f).m_60955_().m_60953_(state -> 10)));
    public static final RegistryObject<Block> THORN_VINES = registerBlock("thorn_vines",
            () -> new ThornVineBlock(props().m_60978_(0.2f).m_60955_()));

    /**
     * The single starting point of every chain in this class; a change here reaches every block
     * built from props() or plant().
     */
    private static BlockBehaviour.Properties props() {
        return BlockBehaviour.Properties.m_284310_();
    }

    /**
     * props() plus three calls. RAW_IRON_ROSE and DRIPPING_SLIME take it as is, while
     * CYAN_MUSHROOM, LIGHT_PROOF_MUSHROOM and IRON_ROSE add m_60977_ on top.
     */
    private static BlockBehaviour.Properties plant() {
        return props().m_60910_().m_60966_().m_278166_(PushReaction.DESTROY);
    }

    // registers the block and a plain block item of the same name
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // The block is queued first. The item supplier below calls toReturn.get() only when the
        // item registry fires, which Forge runs after the block registry, so the block already
        // exists by then.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // Runs during ModBlocks' static initialisation, so this class must be loaded before the
        // item registry event fires, or these block items are never queued. A name used both here
        // and in Moditems would be rejected by DeferredRegister as a duplicate.
        Moditems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    /**
     * Call once with the mod event bus. Without this call none of the suppliers above ever run,
     * and every get() on them fails.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}

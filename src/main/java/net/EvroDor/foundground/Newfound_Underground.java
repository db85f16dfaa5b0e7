/*
 * Sets up the mod. The constructor hands the mod event bus to each register class and adds the
 * setup listeners. Common setup then queues two batches of work: the first adds biomes, overworld
 * surface rules and a potted plant; the second adds brewing recipes and dispenser behaviours for
 * two dust bottles and two thrown items. The dust behaviours place a block in front of the
 * dispenser and put a Items.f_42590_ stack back, while the projectile behaviours spawn entities
 * that carry the dispensed stack. The client-only nested class binds renderers and model layers
 * for the mod's projectiles and mobs.
 */
package net.EvroDor.foundground;

import com.mojang.logging.LogUtils;

import net.EvroDor.foundground.block.ModBlocks;
import net.EvroDor.foundground.entity.ModBlockEntities;
import net.EvroDor.foundground.entity.ModEntities;
import net.EvroDor.foundground.entity.client.GnomeModel;
import net.EvroDor.foundground.entity.client.GnomeRenderer;
import net.EvroDor.foundground.entity.client.MobModelLayers;
import net.EvroDor.foundground.entity.client.RogerfishModel;
import net.EvroDor.foundground.entity.client.RogerfishRenderer;
import net.EvroDor.foundground.entity.client.WhelpModel;
import net.EvroDor.foundground.entity.client.WhelpRenderer;
import net.EvroDor.foundground.entity.custom.GoldSporeEntity;
import net.EvroDor.foundground.entity.custom.WhelpTorchEntity;
import net.EvroDor.foundground.item.ModCreativeModeTabs;
import net.EvroDor.foundground.item.Moditems;
import net.EvroDor.foundground.sound.ModSounds;
import net.EvroDor.foundground.worldgen.biome.ModTerrablender;
import net.EvroDor.foundground.worldgen.biome.surface.ModSurfaceRuleData;
import net.minecraft.Util;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import terrablender.api.SurfaceRuleManager;

@Mod(Newfound_Underground.MODID)
public class Newfound_Underground {
    /**
     * Namespace string, reused as the owner of the overworld surface rules and as the modid of the
     * client event subscriber.
     */
    public static final String MODID = "foundground";
    /**
     * Used only by onServerStarting.
     */
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Runs once when the mod is loaded, and registers everything through the mod bus obtained
     * here.
     */
    public Newfound_Underground() {
        //mod stuff
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each register class gets the mod bus. Forge fires its registration events on that bus
        // after construction, so these hookups have to be made here rather than in a setup
        // listener.
        ModCreativeModeTabs.register(modEventBus);
        Moditems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModEntities.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModSounds.register(modEventBus);

        //event listeners, setup and tabs
        modEventBus.addListener(this::commonSetup);
        // Putting this instance on the game bus is what lets onServerStarting below be found by
        // its @SubscribeEvent. commonSetup and addCreative are mod-bus listeners instead.
        MinecraftForge.EVENT_BUS.register(this); // Register this instance for game events
        modEventBus.addListener(this::addCreative);
    }

    /**
     * Both queued lambdas run after registration, so the get() and getId() calls on registered
     * objects inside them resolve. The first lambda also adds CYAN_MUSHROOM to the FlowerPotBlock
     * held in Blocks.f_50276_, mapping it to POTTED_CYAN_MUSHROOM.
     */
    private void commonSetup(final FMLCommonSetupEvent event)
    {
        // Work queued here runs later on the main thread, one mod at a time; the setup below
        // fills tables shared with other mods, so all of it is queued.
        event.enqueueWork(() -> {
            //biome setup
            ModTerrablender.registerBiomes();
            // The rules go into the OVERWORLD category under MODID, so the rules from
            // ModSurfaceRuleData apply to overworld surfaces alongside the biomes registered just
            // above.
            SurfaceRuleManager.addSurfaceRules(SurfaceRuleManager.RuleCategory.OVERWORLD, MODID, ModSurfaceRuleData.makeRules());

            //flower pot setup
            ((FlowerPotBlock) Blocks.f_50276_).addPlant(ModBlocks.CYAN_MUSHROOM.getId(), ModBlocks.POTTED_CYAN_MUSHROOM);
        });

        // The second batch holds brewing and dispenser setup. It is queued on its own, after the
        // biome and flower pot batch.
        event.enqueueWork(() -> {
        //brewing setup
        BrewingRecipeRegistry.isValidIngredient(new ItemStack(Moditems.COAL_DUST_BOTTLE.get()));
        BrewingRecipeRegistry.isValidIngredient(new ItemStack(Moditems.SULPHUR_DUST_BOTTLE.get()));
        BrewingRecipeRegistry.isValidIngredient(new ItemStack(Moditems.SULPHUR.get()));
        // Each addRecipe takes a base input, then a reagent, then an output. Here f_42590_ plus
        // f_42413_ gives COAL_DUST_BOTTLE, and the next line turns f_42590_ plus SULPHUR into
        // SULPHUR_DUST_BOTTLE. Both bottles therefore start from the same item the dispenser
        // behaviours give back.
        BrewingRecipeRegistry.addRecipe(Ingredient.m_43929_(Items.f_42590_), Ingredient.m_43929_(Items.f_42413_), new ItemStack(Moditems.COAL_DUST_BOTTLE.get()));
        BrewingRecipeRegistry.addRecipe(Ingredient.m_43929_(Items.f_42590_), Ingredient.m_43929_(Moditems.SULPHUR.get()), new ItemStack(Moditems.SULPHUR_DUST_BOTTLE.get()));
        // This line and the two after it use SULPHUR as the reagent on vanilla inputs and yield
        // vanilla outputs. That makes SULPHUR the reagent in four of the five recipes.
        BrewingRecipeRegistry.addRecipe(Ingredient.m_43929_(Items.f_42414_), Ingredient.m_43929_(Moditems.SULPHUR.get()), new ItemStack(Items.f_42403_));
        BrewingRecipeRegistry.addRecipe(Ingredient.m_43929_(Items.f_151052_), Ingredient.m_43929_(Moditems.SULPHUR.get()), new ItemStack(Items.f_42451_));
        BrewingRecipeRegistry.addRecipe(Ingredient.m_43929_(Items.f_151056_), Ingredient.m_43929_(Moditems.SULPHUR.get()), new ItemStack(Items.f_42525_));

        //dispenser behaviour

        //dusts
        DispenserBlock.m_52672_(Moditems.COAL_DUST_BOTTLE.get(), new OptionalDispenseItemBehavior() {
            // Behaviour for the coal dust bottle. It returns the stack left in the dispenser and
            // uses the m_123573_ flag to report whether anything happened.
            @Override
            protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
                // The flag starts false, so taking the else branch reports that nothing was
                // dispensed.
                this.m_123573_(false);
                // The direction is read from the dispenser's f_52659_ property. pos is one step
                // that way, and the test below also checks the cell one step further.
                Direction direction = source.m_6414_().m_61143_(DispenserBlock.f_52659_);
                BlockPos pos = source.m_7961_().m_121945_(direction);
                Level level = source.m_7727_();

                // Dust is placed only when m_46859_ holds for both pos and the cell beyond it, and
                // f_46443_ is false. Otherwise the else branch returns the stack as given.
                if (level.m_46859_(pos) && !level.f_46443_ && level.m_46859_(pos.m_121945_(direction))) {
                    // The state placed is the one given by m_49966_ on COAL_DUST.
                    level.m_46597_(pos, ModBlocks.COAL_DUST.get().m_49966_());
                    // The flag turns true only after the block is set, and before the bottle is
                    // handed back.
                    this.m_123573_(true);
                    // return the empty bottle to the dispenser, or drop it if there is no room
                    for (int i = 0; i < 9; i++) {
                        // Scans the nine slots in order and stops at the first slot that is empty
                        // by m_41619_, or that holds f_42590_ with a count under 64. An empty slot
                        // is filled through m_59237_ on the block entity rather than by index i. A
                        // partial stack has its count raised by one.
                        if (((DispenserBlockEntity) source.m_8118_()).m_8020_(i).m_41619_()) {
                            ((DispenserBlockEntity) source.m_8118_()).m_59237_(new ItemStack(Items.f_42590_));
                            break;
                        }
                        else if (((DispenserBlockEntity) source.m_8118_()).m_8020_(i).m_150930_(Items.f_42590_) && ((DispenserBlockEntity) source.m_8118_()).m_8020_(i).m_41613_() < 64) {
                            ((DispenserBlockEntity) source.m_8118_()).m_8020_(i).m_41764_(((DispenserBlockEntity) source.m_8118_()).m_8020_(i).m_41613_() + 1);
                            break;
                        }
                        // This is reached only if slot 8 also failed both tests, because either
                        // success breaks first. For example, with nine slots full of other items
                        // no break happens, so at i = 8 the bottle is dropped as an ItemEntity at
                        // pos, the cell where the dust was just placed.
                        if (i == 8)
                            level.m_7967_(new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Items.f_42590_)));
                    }

                    // The result is the stack from m_41777_ with m_41774_(1) applied. The change
                    // is made on that result rather than on the stack argument.
                    ItemStack newstack = stack.m_41777_();
                    newstack.m_41774_(1);
                    return newstack;
                }
                else {
                    return stack;
                }
            }
        });
        // Follows the same steps as the coal dust bottle behaviour, but places SULPHUR_DUST
        // instead.
        DispenserBlock.m_52672_(Moditems.SULPHUR_DUST_BOTTLE.get(), new OptionalDispenseItemBehavior() {
            @Override
            protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
                this.m_123573_(false);
                Direction direction = source.m_6414_().m_61143_(DispenserBlock.f_52659_);
                BlockPos pos = source.m_7961_().m_121945_(direction);
                Level level = source.m_7727_();

                if (level.m_46859_(pos) && !level.f_46443_ && level.m_46859_(pos.m_121945_(direction))) {
                    level.m_46597_(pos, ModBlocks.SULPHUR_DUST.get().m_49966_());
                    this.m_123573_(true);
                    // return the empty bottle to the dispenser, or drop it if there is no room
                    for (int i = 0; i < 9; i++) {
                        if (((DispenserBlockEntity) source.m_8118_()).m_8020_(i).m_41619_()) {
                            ((DispenserBlockEntity) source.m_8118_()).m_59237_(new ItemStack(Items.f_42590_));
                            break;
                        }
                        else if (((DispenserBlockEntity) source.m_8118_()).m_8020_(i).m_150930_(Items.f_42590_) && ((DispenserBlockEntity) source.m_8118_()).m_8020_(i).m_41613_() < 64) {
                            ((DispenserBlockEntity) source.m_8118_()).m_8020_(i).m_41764_(((DispenserBlockEntity) source.m_8118_()).m_8020_(i).m_41613_() + 1);
                            break;
                        }
                        if (i == 8)
                            level.m_7967_(new ItemEntity(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Items.f_42590_)));
                    }

                    ItemStack newstack = stack.m_41777_();
                    newstack.m_41774_(1);
                    return newstack;
                }
                else {
                    return stack;
                }
            }
        });

        //custom projectiles
        DispenserBlock.m_52672_(Moditems.GOLD_SPORES.get(), new AbstractProjectileDispenseBehavior() {
            // The projectile dispense base class calls this with the spawn position. The entity is
            // built at the position's three coordinates.
            @Override
            protected Projectile m_6895_(Level level, Position position, ItemStack stack) {
                // Util.m_137469_ receives the new entity and a lambda that gives it the dispensed
                // stack through m_37446_. The entity is what gets returned to the base behaviour.
                return Util.m_137469_(new GoldSporeEntity(level, position.m_7096_(), position.m_7098_(), position.m_7094_()), (spore) -> {
                    spore.m_37446_(stack);
                });
            }
        });
        // Built the same way as the gold spore, but with WhelpTorchEntity. Its lambda parameter is
        // still named spore.
        DispenserBlock.m_52672_(Moditems.WHELP_TORCH.get(), new AbstractProjectileDispenseBehavior() {
            @Override
            protected Projectile m_6895_(Level level, Position position, ItemStack stack) {
                return Util.m_137469_(new WhelpTorchEntity(level, position.m_7096_(), position.m_7098_(), position.m_7094_()), (spore) -> {
                    spore.m_37446_(stack);
                });
            }
        });
        });
    }

    /**
     * Receives each creative tab contents event on the mod bus and adds no items.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event)
    {
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
        // Do something when the server starts
        LOGGER.info("HELLO from server starting");
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        /**
         * Runs only on the client, because of the Dist.CLIENT value on the enclosing subscriber.
         * The three thrown entity types are drawn with ThrownItemRenderer, and the three mobs each
         * get their own renderer class.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            // projectiles
            EntityRenderers.m_174036_(ModEntities.GOLD_SPORE_PROJECTILE.get(), ThrownItemRenderer::new);
            EntityRenderers.m_174036_(ModEntities.WHELP_TORCH_PROJECTILE.get(), ThrownItemRenderer::new);
            EntityRenderers.m_174036_(ModEntities.SULPHUR_SLIME_DROP.get(), ThrownItemRenderer::new);

            // entities
            EntityRenderers.m_174036_(ModEntities.WHELP.get(), WhelpRenderer::new);
            EntityRenderers.m_174036_(ModEntities.ROGERFISH.get(), RogerfishRenderer::new);
            EntityRenderers.m_174036_(ModEntities.GNOME.get(), GnomeRenderer::new);
        }

        @SubscribeEvent
        public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event)
        {
            event.registerLayerDefinition(MobModelLayers.WHELP_LAYER, WhelpModel::createBodyLayer);
            event.registerLayerDefinition(MobModelLayers.ROGERFISH_LAYER, RogerfishModel::createBodyLayer);
            event.registerLayerDefinition(MobModelLayers.GNOME_LAYER, GnomeModel::createBodyLayer);
        }
    }
}

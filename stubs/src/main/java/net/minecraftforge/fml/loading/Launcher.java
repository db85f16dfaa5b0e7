// Stand-in for Forge's mod loader: loads the mod and fires the loading events in the game's order, printing what each delivered.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import terrablender.api.*;

public class Launcher {
    private static final String MOD_ID = "foundground";
    private static final String MOD_PACKAGE = "net.EvroDor.foundground";
    public static Object mod;
    public static IEventBus modEventBus;
    public static EntityRendererProvider.Context rendererContext;
    public static Map<EntityType<?>, EntityRenderer<?>> renderers;
    private static boolean loaded;

    public static void main(String[] args) {
        load();
    }

    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        try {
            construct();
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not load " + MOD_ID, e);
        }
        // Only these six registries get a RegisterEvent, so entries queued for any other registry,
        // biomes included, are never registered; Forge posts one for every registry.
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCKS, ForgeRegistries.ENTITY_TYPES,
                ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.CREATIVE_MODE_TABS)) {
            modEventBus.post(new RegisterEvent(registry.getRegistryKey()));
            List<ResourceLocation> ids = registry.getKeys().stream().filter(id -> id.getNamespace().equals(MOD_ID)).toList();
            print("RegisterEvent " + registry.getRegistryKey().location(), ids.size() + " registered " + ids);
        }

        FMLCommonSetupEvent commonSetup = new FMLCommonSetupEvent();
        modEventBus.post(commonSetup);
        commonSetup.runEnqueuedWork();
        List<String> regions = new ArrayList<>();
        for (Region region : Regions.get()) {
            List<ResourceLocation> biomes = new ArrayList<>();
            region.addBiomes((Registry<Biome>) ForgeRegistries.BIOMES, point -> biomes.add(point.getSecond().location()));
            regions.add(region.getName() + " (" + region.getType() + ", weight " + region.getWeight() + ", biomes " + biomes + ")");
        }
        print("FMLCommonSetupEvent", BrewingRecipeRegistry.getRecipes().size() + " brewing recipes, "
                + DispenserBlock.behaviourCount() + " dispenser behaviours, regions " + regions
                + ", overworld surface rules " + SurfaceRuleManager.getRules(SurfaceRuleManager.RuleCategory.OVERWORLD).keySet());

        modEventBus.post(new FMLClientSetupEvent());
        Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
        modEventBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        rendererContext = new EntityRendererProvider.Context(Collections.unmodifiableMap(layers));
        renderers = EntityRenderers.createEntityRenderers(rendererContext);
        print("FMLClientSetupEvent", renderers.size() + " renderers " + ids(renderers.keySet()));
        print("RegisterLayerDefinitions", layers.size() + " layer definitions " + layers.keySet());

        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
        modEventBus.post(new EntityAttributeCreationEvent(attributes));
        attributes.forEach(DefaultAttributes::put);
        print("EntityAttributeCreationEvent", attributes.size() + " attribute sets " + ids(attributes.keySet()));

        List<EntityType<?>> placements = new ArrayList<>();
        modEventBus.post(new SpawnPlacementRegisterEvent(placements));
        print("SpawnPlacementRegisterEvent", placements.size() + " spawn placements " + ids(placements));

        for (CreativeModeTab tab : ForgeRegistries.CREATIVE_MODE_TABS.getValues()) {
            ResourceLocation id = ForgeRegistries.CREATIVE_MODE_TABS.getKey(tab);
            // The event names no tab, so a listener cannot tell which tab is being built, unlike
            // Forge's event, which carries it.
            modEventBus.post(new BuildCreativeModeTabContentsEvent());
            print("BuildCreativeModeTabContentsEvent " + id, tab.getDisplayItems().size() + " items");
        }

        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        print("ServerStartingEvent", "posted on the game bus");
    }

    // Constructs the @Mod class of the mod and joins its @Mod.EventBusSubscriber classes (client ones too) to their buses.
    private static void construct() throws ReflectiveOperationException, IOException, URISyntaxException {
        List<Class<?>> classes = modClasses();
        modEventBus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modEventBus));
        for (Class<?> type : classes) {
            Mod annotation = type.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(MOD_ID)) {
                mod = type.getDeclaredConstructor().newInstance();
            }
        }
        if (mod == null) {
            throw new ClassNotFoundException("No @Mod class for " + MOD_ID + " in " + MOD_PACKAGE);
        }
        print("construct", mod.getClass().getName());
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(MOD_ID))) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(type);
                print("EventBusSubscriber", type.getName() + " on the " + subscriber.bus() + " bus");
            }
        }
    }

    private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        ClassLoader loader = Launcher.class.getClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        // Only directory classpath entries are scanned, so mod classes inside a jar are skipped,
        // whereas Forge reads the annotations from the mod file itself.
        for (URL url : Collections.list(loader.getResources(MOD_PACKAGE.replace('.', '/')))) {
            if (!url.getProtocol().equals("file")) {
                continue;
            }
            Path base = Path.of(url.toURI());
            try (Stream<Path> files = Files.walk(base)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = base.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(MOD_PACKAGE + "." + name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
        }
        return classes;
    }

    private static List<ResourceLocation> ids(Collection<? extends EntityType<?>> types) {
        return types.stream().map(type -> ForgeRegistries.ENTITY_TYPES.getKey(type)).toList();
    }

    private static void print(String event, String delivered) {
        System.out.println("[" + MOD_ID + "] " + event + ": " + delivered);
    }
}

// Stand-in for Forge's ForgeRegistries: the registries of the game objects the mod registers or looks up.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    private static final Map<ResourceKey<?>, IForgeRegistry<?>> BY_KEY = new HashMap<>();
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = create(Registries.SOUND_EVENT, "sound_events");
    public static final IForgeRegistry<Block> BLOCKS = create(Registries.BLOCK, "blocks");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create(Registries.f_256939_, "entity_types");
    public static final IForgeRegistry<Item> ITEMS = create(Registries.ITEM, "items");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = create(Registries.BLOCK_ENTITY_TYPE, "block_entity_types");
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = create(Registries.f_279569_, "creative_mode_tabs");
    public static final IForgeRegistry<Biome> BIOMES = create(Registries.f_256952_, "worldgen/biome");

    private static <V> IForgeRegistry<V> create(ResourceKey<Registry<V>> key, String tagFolder) {
        IForgeRegistry<V> registry = new ForgeRegistry<>(key, tagFolder);
        BY_KEY.put(key, registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <V> IForgeRegistry<V> get(ResourceKey<? extends Registry<V>> key) {
        // A key not created above gives null, which DeferredRegister.create then keeps as its
        // registry, whereas Forge's DeferredRegister accepts any registry key.
        return (IForgeRegistry<V>) BY_KEY.get(key);
    }
}

// Stand-in for Forge's IForgeRegistry: a registry of ids and values, with its tags.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.registries.tags.ITagManager;

public interface IForgeRegistry<V> {
    void register(ResourceLocation key, V value);

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    boolean containsKey(ResourceLocation key);

    Collection<V> getValues();

    Set<ResourceLocation> getKeys();

    ITagManager<V> tags();

    ResourceKey<Registry<V>> getRegistryKey();
}

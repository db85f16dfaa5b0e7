// Stand-in for Forge's ForgeRegistry: ids to values both ways, with tags read from the tag files on the classpath.
package net.minecraftforge.registries;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.tags.*;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
    private final ResourceKey<Registry<V>> key;
    private final String tagFolder;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    private final Map<TagKey<V>, ITag<V>> tags = new HashMap<>();

    public ForgeRegistry(ResourceKey<Registry<V>> key, String tagFolder) {
        this.key = key;
        this.tagFolder = tagFolder;
    }

    public void register(ResourceLocation id, V value) {
        values.put(id, value);
        keys.put(value, id);
        tags.clear(); // a tag read before may name this entry
    }

    public V getValue(ResourceLocation id) {
        return values.get(id);
    }

    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    public boolean containsKey(ResourceLocation id) {
        return values.containsKey(id);
    }

    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(values.values());
    }

    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(values.keySet());
    }

    public ITagManager<V> tags() {
        // Each tag is read on first lookup by merging every file at that path on the classpath;
        // Minecraft loads tags from data packs, where a file with replace set to true discards
        // earlier ones, which this stub ignores.
        return tag -> tags.computeIfAbsent(tag, t -> new Tag<>(readTag(t.location())));
    }

    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    private Set<V> readTag(ResourceLocation tag) {
        Set<V> out = new LinkedHashSet<>();
        String path = "data/" + tag.getNamespace() + "/tags/" + tagFolder + "/" + tag.getPath() + ".json";
        try {
            for (URL url : Collections.list(ForgeRegistry.class.getClassLoader().getResources(path))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement entry : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        String id = entry.isJsonObject() ? entry.getAsJsonObject().get("id").getAsString() : entry.getAsString();
                        if (id.startsWith("#")) {
                            out.addAll(readTag(new ResourceLocation(id.substring(1))));
                        } else if (values.containsKey(new ResourceLocation(id))) {
                            out.add(values.get(new ResourceLocation(id)));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }

    private record Tag<V>(Set<V> values) implements ITag<V> {
        public boolean contains(V value) {
            return values.contains(value);
        }

        public Stream<V> stream() {
            return values.stream();
        }

        public boolean isEmpty() {
            return values.isEmpty();
        }

        public Optional<V> getRandomElement(RandomSource random) {
            return isEmpty() ? Optional.empty() : values.stream().skip(random.m_188503_(values.size())).findFirst();
        }
    }
}

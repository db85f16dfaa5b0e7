// Stand-in for Minecraft's LootDataManager: loot tables read from data/<ns>/loot_tables/<path>.json.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    // A missing table gives LootTable.EMPTY.
    public LootTable m_278676_(ResourceLocation id) {
        return tables.computeIfAbsent(id, LootDataManager::load);
    }

    private static LootTable load(ResourceLocation id) {
        String path = "data/" + id.getNamespace() + "/loot_tables/" + id.getPath() + ".json";
        // Reads lazily from the classpath on first request, where Minecraft loads every table from
        // data packs on reload.
        try (InputStream in = LootDataManager.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                return LootTable.EMPTY;
            }
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return LootTable.fromJson(json);
        } catch (IOException e) {
            throw new UncheckedIOException("Couldn't read loot table " + id, e);
        }
    }
}

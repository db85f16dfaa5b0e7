// Stand-in for Minecraft's LootTable: pools of weighted item entries, rolled into item stacks.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
    public static final LootTable EMPTY = new LootTable(List.of());
    private final List<Pool> pools;

    private LootTable(List<Pool> pools) {
        this.pools = pools;
    }

    private record Range(int min, int max) {
        int sample(RandomSource random) {
            return min >= max ? min : min + random.m_188503_(max - min + 1);
        }
    }

    private record Entry(ResourceLocation item, int weight, Range count) {
    }

    private record Pool(Range rolls, List<Entry> entries) {
    }

    // Reads the item entries (weight, set_count) of each pool; other entry kinds are skipped.
    static LootTable fromJson(JsonObject json) {
        List<Pool> pools = new ArrayList<>();
        if (json.has("pools")) {
            for (JsonElement poolElement : json.getAsJsonArray("pools")) {
                JsonObject pool = poolElement.getAsJsonObject();
                List<Entry> entries = new ArrayList<>();
                for (JsonElement entryElement : pool.getAsJsonArray("entries")) {
                    JsonObject entry = entryElement.getAsJsonObject();
                    // Other entry kinds are skipped where Minecraft expands them; no entry or pool
                    // conditions are ever checked.
                    if (!"item".equals(entry.get("type").getAsString().replace("minecraft:", ""))) {
                        continue;
                    }
                    Range count = new Range(1, 1);
                    if (entry.has("functions")) {
                        for (JsonElement function : entry.getAsJsonArray("functions")) {
                            JsonObject f = function.getAsJsonObject();
                            // Only set_count is applied; other item functions, which Minecraft
                            // runs, leave the entry unchanged.
                            if ("set_count".equals(f.get("function").getAsString().replace("minecraft:", ""))) {
                                count = range(f.get("count"));
                            }
                        }
                    }
                    int weight = entry.has("weight") ? entry.get("weight").getAsInt() : 1;
                    entries.add(new Entry(new ResourceLocation(entry.get("name").getAsString()), weight, count));
                }
                pools.add(new Pool(pool.has("rolls") ? range(pool.get("rolls")) : new Range(1, 1), entries));
            }
        }
        return new LootTable(pools);
    }

    // A number, or a uniform {min, max}, or a constant {value}.
    private static Range range(JsonElement element) {
        if (element.isJsonPrimitive()) {
            int value = (int) Math.floor(element.getAsFloat());
            return new Range(value, value);
        }
        JsonObject object = element.getAsJsonObject();
        if (object.has("value")) {
            int value = (int) Math.floor(object.get("value").getAsFloat());
            return new Range(value, value);
        }
        return new Range((int) Math.floor(object.get("min").getAsFloat()), (int) Math.floor(object.get("max").getAsFloat()));
    }

    public List<ItemStack> m_287195_(LootParams params) {
        RandomSource random = params.getLevel().m_213780_();
        List<ItemStack> stacks = new ArrayList<>();
        for (Pool pool : pools) {
            int total = pool.entries().stream().mapToInt(Entry::weight).sum();
            // Rolls ignore bonus_rolls and luck, and weights ignore quality, all of which
            // Minecraft counts.
            for (int roll = pool.rolls().sample(random); roll > 0 && total > 0; roll--) {
                int pick = random.m_188503_(total);
                for (Entry entry : pool.entries()) {
                    pick -= entry.weight();
                    if (pick < 0) {
                        Item item = ForgeRegistries.ITEMS.getValue(entry.item());
                        int count = entry.count().sample(random);
                        if (item != null && count > 0) {
                            // Stacks keep the full count; Minecraft splits counts above the item's
                            // maximum stack size.
                            stacks.add(new ItemStack(item, count));
                        }
                        break;
                    }
                }
            }
        }
        return stacks;
    }
}

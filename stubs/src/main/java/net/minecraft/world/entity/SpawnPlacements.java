// Stand-in for Minecraft's SpawnPlacements: per entity type placement kind, heightmap and spawn rule.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
    private static final Map<EntityType<?>, Data> DATA_BY_TYPE = new HashMap<>();

    public static <T extends Entity> void register(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        // A second registration for a type overwrites the first here; Minecraft throws
        // IllegalStateException.
        DATA_BY_TYPE.put(type, new Data(placement, heightmap, predicate));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        Data data = DATA_BY_TYPE.get(type);
        return data == null || ((SpawnPredicate<T>) data.predicate).test(type, level, spawnType, pos, random);
    }

    private record Data(Type placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
    }

    public enum Type {
        ON_GROUND,
        IN_WATER,
        NO_RESTRICTIONS
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
    }
}

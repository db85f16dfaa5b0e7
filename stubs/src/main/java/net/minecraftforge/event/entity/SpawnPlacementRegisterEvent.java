// Stand-in for Forge's SpawnPlacementRegisterEvent: mods set the spawn placement rules of their entity types.
package net.minecraftforge.event.entity;

import java.util.List;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    private final List<EntityType<?>> registered;

    public SpawnPlacementRegisterEvent(List<EntityType<?>> registered) {
        this.registered = registered;
    }

    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.register(entityType, placementType, heightmap, predicate);
        registered.add(entityType);
    }

    // Only REPLACE: the mod's rules stand in place of any earlier one.
    public enum Operation {
        REPLACE
    }
}

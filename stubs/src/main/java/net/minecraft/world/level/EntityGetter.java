// Stand-in for Minecraft's EntityGetter: entity lookups in a level.
package net.minecraft.world.level;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
    List<Entity> getEntities(@Nullable Entity except, AABB area);

    List<? extends Player> players();

    default <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        List<T> found = new ArrayList<>();
        for (Entity entity : getEntities(null, area)) {
            if (type.isInstance(entity) && !entity.m_5833_()) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    @Nullable
    default Player m_45946_(TargetingConditions conditions, LivingEntity source) {
        Player nearest = null;
        double best = Double.MAX_VALUE;
        for (Player player : players()) {
            double distance = player.m_20182_().distanceToSqr(source.m_20182_());
            if (distance < best && conditions.test(source, player)) {
                nearest = player;
                best = distance;
            }
        }
        return nearest;
    }
}

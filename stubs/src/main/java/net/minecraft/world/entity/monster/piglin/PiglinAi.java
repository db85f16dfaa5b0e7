// Stand-in for Minecraft's PiglinAi: piglin anger at players is recorded for callers.
package net.minecraft.world.entity.monster.piglin;

import java.util.*;
import net.minecraft.world.entity.player.Player;

public class PiglinAi {
    public static final List<Player> angeredBy = new ArrayList<>();

    public static void m_34873_(Player player, boolean requireLineOfSight) {
        angeredBy.add(player);
    }
}

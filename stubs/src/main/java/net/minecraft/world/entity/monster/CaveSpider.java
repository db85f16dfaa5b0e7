// Stand-in for Minecraft's CaveSpider: the small arthropod monster.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class CaveSpider extends Monster {
    public CaveSpider(EntityType<? extends CaveSpider> type, Level level) {
        super(type, level);
    }
}

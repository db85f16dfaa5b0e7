// Stand-in for Minecraft's PathfinderMob: a mob that scores positions as walk targets.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;

public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public float m_5610_(BlockPos pos, LevelReader level) {
        return 0.0F;
    }

    public float getWalkTargetValue(BlockPos pos) {
        return m_5610_(pos, m_9236_());
    }
}

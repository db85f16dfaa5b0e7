// Stand-in for Minecraft's LookAtPlayerGoal: a mob looks at a nearby entity of a kind.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;
    protected final Class<? extends LivingEntity> lookAtType;
    protected final float lookDistance;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return mob.m_9236_().m_45976_(lookAtType, mob.getBoundingBox().m_82400_(lookDistance)).stream().anyMatch(e -> e != mob);
    }
}

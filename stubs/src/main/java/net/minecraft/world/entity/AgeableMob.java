// Stand-in for Minecraft's AgeableMob: a mob with an age; below zero it is a baby.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    @Nullable
    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBaby(boolean baby) {
        setAge(baby ? -24000 : 0);
    }

    @Override
    public boolean m_6162_() {
        return age < 0;
    }

    // Babies grow up and the breeding cooldown of adults runs out, one tick at a time.
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!m_9236_().f_46443_ && age != 0) {
            age += age < 0 ? 1 : -1;
        }
    }
}

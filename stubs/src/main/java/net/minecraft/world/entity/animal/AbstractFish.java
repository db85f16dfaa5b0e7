// Stand-in for Minecraft's AbstractFish: a bucketable water animal that flops on land.
package net.minecraft.world.entity.animal;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class AbstractFish extends WaterAnimal implements Bucketable {
    protected AbstractFish(EntityType<? extends AbstractFish> type, Level level) {
        super(type, level);
    }

    protected abstract SoundEvent m_5699_();

    // On land and on the ground the fish hops in a random direction and plays its flop sound.
    @Override
    public void m_8107_() {
        if (!isInWater() && m_20096_() && m_6084_()) {
            m_20334_((random.m_188501_() * 2.0F - 1.0F) * 0.05F, 0.4F, (random.m_188501_() * 2.0F - 1.0F) * 0.05F);
            setOnGround(false);
            playSound(m_5699_(), getSoundVolume(), getVoicePitch());
        }
        super.m_8107_();
    }
}

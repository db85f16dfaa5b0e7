// Stand-in for Minecraft's WaterAnimal: a mob that breathes water and drowns in air.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class WaterAnimal extends PathfinderMob {
    protected WaterAnimal(EntityType<? extends WaterAnimal> type, Level level) {
        super(type, level);
    }

    @Override
    public void baseTick() {
        int air = getAirSupply();
        super.baseTick();
        m_6229_(air);
    }

    protected void m_6229_(int airSupply) {
        // Minecraft also counts bubble columns as water here, but this stub checks water only.
        if (m_6084_() && !isInWater()) {
            setAirSupply(airSupply - 1);
            if (getAirSupply() == -20) {
                setAirSupply(0);
                m_6469_(m_9236_().m_269111_().drown(), 2.0F);
            }
        } else {
            setAirSupply(300);
        }
    }
}

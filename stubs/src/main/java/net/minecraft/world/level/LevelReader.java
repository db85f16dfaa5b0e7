// Stand-in for Minecraft's LevelReader: read access to a level (blocks, light, signals, features).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.flag.FeatureFlagSet;

public interface LevelReader extends BlockAndTintGetter, SignalGetter {
    default boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    int m_5736_();

    boolean m_5776_();

    FeatureFlagSet m_246046_();

    // Overworld brightness curve: light level L gives f / (4 - 3f) with f = L / 15.
    default float m_220417_(BlockPos pos) {
        float f = m_45524_(pos, 0) / 15.0F;
        return f / (4.0F - 3.0F * f);
    }

    default float m_220419_(BlockPos pos) {
        return m_220417_(pos) - 0.5F;
    }
}

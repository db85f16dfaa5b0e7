// Stand-in for Minecraft's SignalGetter: redstone power arriving at a position.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface SignalGetter extends BlockGetter {
    boolean m_276867_(BlockPos pos);

    int m_277086_(BlockPos pos);
}

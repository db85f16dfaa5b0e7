// Stand-in for Minecraft's LevelWriter: write access to a level (blocks, entities).
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelWriter {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    default boolean m_7967_(Entity entity) {
        return false;
    }

    boolean m_46953_(BlockPos pos, boolean dropBlock, @Nullable Entity breaker);

    default boolean m_46961_(BlockPos pos, boolean dropBlock) {
        return m_46953_(pos, dropBlock, null);
    }
}

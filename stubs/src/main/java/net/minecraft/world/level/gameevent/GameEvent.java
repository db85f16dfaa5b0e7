// Stand-in for Minecraft's GameEvent: a vibration-style event emitted in the world.
package net.minecraft.world.level.gameevent;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    /**
     * Events here hold no name or radius, unlike Minecraft's game events.
     */
    public static final GameEvent f_157797_ = new GameEvent(); // block_place
    public static final GameEvent f_157803_ = new GameEvent(); // container_open
    public static final GameEvent f_157810_ = new GameEvent(); // entity_place

    public record Context(@Nullable Entity sourceEntity, @Nullable BlockState affectedState) {
        public static Context m_223719_(@Nullable Entity source, @Nullable BlockState state) {
            return new Context(source, state);
        }
    }
}

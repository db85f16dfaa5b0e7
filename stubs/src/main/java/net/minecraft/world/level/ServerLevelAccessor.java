// Stand-in for Minecraft's ServerLevelAccessor: a server-side level accessor (used by spawn rules).
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}

// Stand-in for Forge's ForgeHooks: the crop growth hooks.
package net.minecraftforge.common;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ForgeHooks {
    public static final List<BlockPos> grownCrops = new ArrayList<>();

    // No listener here can veto growth, so the default answer stands.
    public static boolean onCropsGrowPre(Level level, BlockPos pos, BlockState state, boolean def) {
        return def;
    }

    public static void onCropsGrowPost(Level level, BlockPos pos, BlockState state) {
        grownCrops.add(pos);
    }
}

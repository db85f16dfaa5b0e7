// Stand-in for Minecraft's LootContextParamSets: the loot roll kinds the mod uses.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

public class LootContextParamSets {
    public static final LootContextParamSet f_81416_ = new LootContextParamSet(
            Set.of(LootContextParams.f_81460_, LootContextParams.f_81455_), Set.of(LootContextParams.f_81460_, LootContextParams.f_81455_));
    // A broken block's drops: rolled at the block.
    public static final LootContextParamSet BLOCK = new LootContextParamSet(Set.of(LootContextParams.f_81460_), Set.of(LootContextParams.f_81460_));
}

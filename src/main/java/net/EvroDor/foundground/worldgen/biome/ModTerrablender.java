/*
 * Registers one overworld region, <MODID>:overworld, with TerraBlender at weight 5; nothing
 * happens until something calls registerBiomes.
 */
package net.EvroDor.foundground.worldgen.biome;

import net.EvroDor.foundground.Newfound_Underground;
import net.minecraft.resources.ResourceLocation;
import terrablender.api.Regions;

public class ModTerrablender {
    public static void registerBiomes() {
        Regions.register(new ModOverworldRegion(new ResourceLocation(Newfound_Underground.MODID, "overworld"), 5));
    }
}

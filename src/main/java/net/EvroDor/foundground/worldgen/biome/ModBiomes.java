/*
 * Holds only the resource key CYAN_CAVES in the biome registry under the mod namespace.
 * ModOverworldRegion places this biome and ModSurfaceRuleData matches against it.
 */
package net.EvroDor.foundground.worldgen.biome;

import net.EvroDor.foundground.Newfound_Underground;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class ModBiomes {
    // the biome itself is data: data/foundground/worldgen/biome/cyan_caves.json
    public static final ResourceKey<Biome> CYAN_CAVES = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(Newfound_Underground.MODID, "cyan_caves"));
}

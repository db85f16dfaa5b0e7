package net.EvroDor.foundground.worldgen.biome.surface;

import net.EvroDor.foundground.block.ModBlocks;
import net.EvroDor.foundground.worldgen.biome.ModBiomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class ModSurfaceRuleData {
    // the cyan caves: blue mycelium floor over cyan stone
    public static SurfaceRules.RuleSource makeRules() {
        return SurfaceRules.sequence(
                SurfaceRules.ifTrue(SurfaceRules.isBiome(ModBiomes.CYAN_CAVES), SurfaceRules.sequence(
                        SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR, makeStateRule(ModBlocks.BLUE_MYCELIUM.get())),
                        SurfaceRules.ifTrue(SurfaceRules.UNDER_FLOOR, makeStateRule(ModBlocks.CYAN_STONE.get())))));
    }

    private static SurfaceRules.RuleSource makeStateRule(Block block) {
        return SurfaceRules.state(block.m_49966_());
    }
}

/*
 * Builds the surface rule for CYAN_CAVES: a sequence whose only branch checks that biome, then
 * chooses between the default states of BLUE_MYCELIUM and CYAN_STONE.
 */
package net.EvroDor.foundground.worldgen.biome.surface;

import net.EvroDor.foundground.block.ModBlocks;
import net.EvroDor.foundground.worldgen.biome.ModBiomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class ModSurfaceRuleData {
    // the cyan caves: blue mycelium floor over cyan stone
    public static SurfaceRules.RuleSource makeRules() {
        // Calls get() on two block RegistryObjects, so this must run only after block
        // registration, or it throws. In a sequence the first rule that applies wins, so the
        // mycelium rule is tried before the stone rule.
        return SurfaceRules.m_198272_(
                SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.CYAN_CAVES), SurfaceRules.m_198272_(
                        SurfaceRules.m_189394_(SurfaceRules.f_189375_, makeStateRule(ModBlocks.BLUE_MYCELIUM.get())),
                        SurfaceRules.m_189394_(SurfaceRules.f_189376_, makeStateRule(ModBlocks.CYAN_STONE.get())))));
    }

    private static SurfaceRules.RuleSource makeStateRule(Block block) {
        return SurfaceRules.m_189390_(block.m_49966_());
    }
}

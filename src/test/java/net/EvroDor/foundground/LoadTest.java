package net.EvroDor.foundground;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest {
    @Test
    void launcherRegistersTheModsBlocks() {
        TestWorld.level();
        assertEquals(new ResourceLocation(Newfound_Underground.MODID, "puncher"), ForgeRegistries.BLOCKS.getKey(ModBlocks.PUNCHER.get()));
    }
}

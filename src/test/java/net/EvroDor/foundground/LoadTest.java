package net.EvroDor.foundground;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.EvroDor.foundground.block.ModBlocks;
import net.EvroDor.foundground.entity.ModEntities;
import net.EvroDor.foundground.item.ModCreativeModeTabs;
import net.EvroDor.foundground.item.Moditems;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import terrablender.api.Regions;

class LoadTest {
    @Test
    void launcherRegistersEveryEntryAndDeliversEachEvent() throws IllegalAccessException {
        TestWorld.level();
        int entries = 0;
        for (Class<?> holder : List.of(ModBlocks.class, Moditems.class, ModEntities.class)) {
            for (Field field : holder.getFields()) {
                if (field.get(null) instanceof RegistryObject<?> entry) {
                    assertEquals(Newfound_Underground.MODID, entry.getId().getNamespace());
                    assertNotNull(entry.get(), entry.getId().toString());
                    entries++;
                }
            }
        }
        assertEquals(55 + 15 + 6, entries);
        assertEquals(55, ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> id.getNamespace().equals("foundground")).count());
        assertEquals(65, ModCreativeModeTabs.FOUNDGROUND_TAB.get().getDisplayItems().size());
        assertEquals(5, BrewingRecipeRegistry.getRecipes().size());
        assertEquals(1, Regions.get().size());
        assertEquals(6, Launcher.renderers.size());
        assertTrue(DefaultAttributes.hasSupplier(ModEntities.GNOME.get()));
    }
}

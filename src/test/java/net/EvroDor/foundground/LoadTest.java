/*
 * Checks that loading the mod registers every entry that six holder classes declare. It reflects
 * over each holder's public fields, counts every value that is a RegistryObject, and checks that
 * value's namespace and that it resolves. It then compares the counts of blocks and items under
 * the mod's namespace in the global registries.
 */
package net.EvroDor.foundground;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.EvroDor.foundground.block.ModBlocks;
import net.EvroDor.foundground.entity.ModBlockEntities;
import net.EvroDor.foundground.entity.ModEntities;
import net.EvroDor.foundground.item.ModCreativeModeTabs;
import net.EvroDor.foundground.item.Moditems;
import net.EvroDor.foundground.sound.ModSounds;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class LoadTest {
    @Test
    void launcherRegistersEveryEntry() throws IllegalAccessException {
        // Called only for its side effect: the first use of TestWorld runs its static block, which
        // loads the mod through the launcher before any registry object is read.
        TestWorld.level();
        int entries = 0;
        for (Class<?> holder : List.of(ModBlocks.class, Moditems.class, ModEntities.class, ModBlockEntities.class, ModSounds.class, ModCreativeModeTabs.class)) {
            for (Field field : holder.getFields()) {
                // get(null) reads a static field's value, and values that are not RegistryObject
                // instances are skipped without being counted.
                if (field.get(null) instanceof RegistryObject<?> entry) {
                    assertEquals(Newfound_Underground.MODID, entry.getId().getNamespace());
                    assertNotNull(entry.get(), entry.getId().toString());
                    entries++;
                }
            }
        }
        // The expected total is 87, the per-holder counts summed in the order the holders are
        // listed.
        assertEquals(55 + 15 + 6 + 1 + 9 + 1, entries);
        assertEquals(55, ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> id.getNamespace().equals("foundground")).count());
        assertEquals(65, ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.getNamespace().equals("foundground")).count());
    }
}

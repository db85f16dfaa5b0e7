/*
 * Registers one creative tab built from the key creativetab.foundground_tab, a GOLD_SPORES stack
 * and a generator that walks Moditems.ITEMS. The whole builder sits in the register supplier, so
 * GOLD_SPORES.get() and the walk run only after items are registered.
 */
package net.EvroDor.foundground.item;

import net.EvroDor.foundground.Newfound_Underground;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, Newfound_Underground.MODID);

    // holds every item of the mod, block items included
    public static final RegistryObject<CreativeModeTab> FOUNDGROUND_TAB = CREATIVE_MODE_TABS.register("foundground_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.foundground_tab"))
                    .m_257737_(() -> new ItemStack(Moditems.GOLD_SPORES.get()))
                    .m_257501_((pParameters, pOutput) -> {
                        // getEntries keeps registration order, so items appear in the order they
                        // were queued, including each block item that ModBlocks.registerBlock
                        // adds. Anything registered outside ITEMS never appears here.
                        for (RegistryObject<Item> item : Moditems.ITEMS.getEntries()) {
                            pOutput.m_246326_(item.get());
                        }
                    })
                    .m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}

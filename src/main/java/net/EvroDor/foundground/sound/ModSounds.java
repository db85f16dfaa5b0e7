/*
 * Registers nine sound events through one helper, so each event's registry id and its own location
 * are the same <MODID>:<name> and cannot drift apart.
 */
package net.EvroDor.foundground.sound;

import net.EvroDor.foundground.Newfound_Underground;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, Newfound_Underground.MODID);

    public static final RegistryObject<SoundEvent> WHELP_IDLE = registerSoundEvent("whelp_idle");
    public static final RegistryObject<SoundEvent> WHELP_HURT = registerSoundEvent("whelp_hurt");
    public static final RegistryObject<SoundEvent> WHELP_DEATH = registerSoundEvent("whelp_death");
    public static final RegistryObject<SoundEvent> ROGERFISH_FLOP = registerSoundEvent("rogerfish_flop");
    public static final RegistryObject<SoundEvent> ROGERFISH_HURT = registerSoundEvent("rogerfish_hurt");
    public static final RegistryObject<SoundEvent> ROGERFISH_DEATH = registerSoundEvent("rogerfish_death");
    public static final RegistryObject<SoundEvent> GNOME_HURT = registerSoundEvent("gnome_hurt");
    public static final RegistryObject<SoundEvent> GNOME_DEATH = registerSoundEvent("gnome_death");
    public static final RegistryObject<SoundEvent> TERRACOTTA_HORN = registerSoundEvent("terracotta_horn");

    /**
     * The lambda captures name, so the ResourceLocation and SoundEvent are made only when the
     * sound registry fires. For "whelp_idle", both the entry id and the event's location become
     * <MODID>:whelp_idle. Passing a name twice would make DeferredRegister reject the second call.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(Newfound_Underground.MODID, name)));
    }

    /**
     * Call once with the mod event bus; until then every get() on the fields above fails.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}

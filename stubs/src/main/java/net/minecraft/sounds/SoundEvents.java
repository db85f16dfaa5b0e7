// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final Holder.Reference<SoundEvent> f_11689_ = registerForHolder("ambient.cave");
    public static final SoundEvent f_11771_ = register("item.bottle.fill_dragonbreath");
    public static final SoundEvent f_11877_ = register("entity.egg.throw");
    public static final SoundEvent f_11914_ = register("entity.generic.extinguish_fire");
    public static final SoundEvent f_12311_ = register("block.piston.contract");
    public static final SoundEvent f_12314_ = register("entity.player.attack.knockback");

    /**
     * Registers into Forge's sound registry on class load; Minecraft's SoundEvents registers into
     * its built-in sound registry.
     */
    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        SoundEvent sound = SoundEvent.m_262824_(id);
        ForgeRegistries.SOUND_EVENTS.register(id, sound);
        return sound;
    }

    private static Holder.Reference<SoundEvent> registerForHolder(String name) {
        return new Holder.Reference<>(register(name));
    }
}

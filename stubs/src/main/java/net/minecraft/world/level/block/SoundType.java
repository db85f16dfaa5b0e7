// Stand-in for Minecraft's SoundType: a block's sound volume, pitch and placing sound.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
    public static final SoundType STONE = of("stone");
    public static final SoundType WOOD = of("wood");
    public static final SoundType GRAVEL = of("gravel");
    public static final SoundType GRASS = of("grass");
    public static final SoundType DEEPSLATE = of("deepslate");
    public static final SoundType NETHERRACK = of("netherrack");
    /**
     * Minecraft gives METAL a pitch of 1.5; here every listed type has volume and pitch 1.0.
     */
    public static final SoundType METAL = of("metal");

    private final float volume;
    private final float pitch;
    private final SoundEvent placeSound;

    public SoundType(float volume, float pitch, SoundEvent placeSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.placeSound = placeSound;
    }

    private static SoundType of(String name) {
        return new SoundType(1.0F, 1.0F, SoundEvent.m_262824_(new ResourceLocation("minecraft", "block." + name + ".place")));
    }

    public float m_56773_() {
        return volume;
    }

    public float m_56774_() {
        return pitch;
    }

    public SoundEvent getPlaceSound() {
        return placeSound;
    }
}

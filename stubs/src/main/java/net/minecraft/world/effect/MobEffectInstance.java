// Stand-in for Minecraft's MobEffectInstance: an effect with its duration, amplifier and display flags.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.visible);
    }

    public MobEffect getEffect() {
        return effect;
    }

    // A stronger effect replaces this one; an equal one extends it when it lasts longer.
    public boolean update(MobEffectInstance other) {
        boolean changed = false;
        if (other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        }
        if (other.ambient != ambient || other.visible != visible) {
            ambient = other.ambient;
            visible = other.visible;
            changed = true;
        }
        return changed;
    }

    // Counts one tick down; false once the effect has run out.
    public boolean tick() {
        return --duration > 0;
    }
}

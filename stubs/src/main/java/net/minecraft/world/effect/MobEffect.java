// Stand-in for Minecraft's MobEffect: a kind of status effect, known by identity.
package net.minecraft.world.effect;

public class MobEffect {
    protected MobEffect() {
    }
}

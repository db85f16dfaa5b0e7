// Stand-in for Minecraft's ParticleTypes: the vanilla particle kinds the mod shows.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = new SimpleParticleType(); // flame
    public static final SimpleParticleType f_123747_ = new SimpleParticleType(); // flash
    public static final SimpleParticleType f_123751_ = new SimpleParticleType(); // instant_effect
    public static final SimpleParticleType f_123758_ = new SimpleParticleType(); // note
    public static final SimpleParticleType f_123760_ = new SimpleParticleType(); // portal
    public static final SimpleParticleType f_123762_ = new SimpleParticleType(); // smoke
    public static final SimpleParticleType f_123776_ = new SimpleParticleType(); // dolphin
    public static final SimpleParticleType f_123777_ = new SimpleParticleType(); // campfire_cosy_smoke
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>(); // block
    public static final SimpleParticleType f_123812_ = new SimpleParticleType(); // explosion_emitter
    public static final SimpleParticleType f_123813_ = new SimpleParticleType(); // explosion
}

// Stand-in for Minecraft's EntityDimensions: an entity's width and height.
package net.minecraft.world.entity;

public class EntityDimensions {
    public final float width;
    public final float height;

    public EntityDimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static EntityDimensions scalable(float width, float height) {
        return new EntityDimensions(width, height);
    }

    public EntityDimensions scale(float factor) {
        // Always scales here; Minecraft leaves fixed dimensions unscaled.
        return factor == 1.0F ? this : scalable(width * factor, height * factor);
    }
}

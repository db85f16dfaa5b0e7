// Stand-in for Minecraft's MobBucketItem: a bucket carrying a mob and its fluid (Forge constructor).
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.material.Fluid;

/**
 * Unlike Minecraft's, this extends plain Item: using it releases no fluid or mob.
 */
public class MobBucketItem extends Item {
    private final Supplier<? extends EntityType<?>> entityTypeSupplier;
    private final Supplier<? extends Fluid> fluidSupplier;
    private final Supplier<? extends SoundEvent> emptySoundSupplier;

    public MobBucketItem(Supplier<? extends EntityType<?>> entitySupplier, Supplier<? extends Fluid> fluid, Supplier<? extends SoundEvent> soundSupplier, Item.Properties properties) {
        super(properties);
        this.entityTypeSupplier = entitySupplier;
        this.fluidSupplier = fluid;
        this.emptySoundSupplier = soundSupplier;
    }
}

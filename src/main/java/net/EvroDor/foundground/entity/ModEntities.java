package net.EvroDor.foundground.entity;

import net.EvroDor.foundground.Newfound_Underground;
import net.EvroDor.foundground.entity.custom.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, Newfound_Underground.MODID);

    // mobs
    public static final RegistryObject<EntityType<WhelpEntity>> WHELP = ENTITY_TYPES.register("whelp",
            () -> EntityType.Builder.of(WhelpEntity::new, MobCategory.CREATURE).sized(0.6f, 0.6f).build("whelp"));
    public static final RegistryObject<EntityType<RogerfishEntity>> ROGERFISH = ENTITY_TYPES.register("rogerfish",
            () -> EntityType.Builder.of(RogerfishEntity::new, MobCategory.UNDERGROUND_WATER_CREATURE).sized(0.5f, 0.4f).build("rogerfish"));
    public static final RegistryObject<EntityType<GnomeEntity>> GNOME = ENTITY_TYPES.register("gnome",
            () -> EntityType.Builder.of(GnomeEntity::new, MobCategory.CREATURE).sized(0.6f, 1.0f).build("gnome"));

    // projectiles
    public static final RegistryObject<EntityType<GoldSporeEntity>> GOLD_SPORE_PROJECTILE = ENTITY_TYPES.register("gold_spore_projectile",
            () -> EntityType.Builder.<GoldSporeEntity>of(GoldSporeEntity::new, MobCategory.MISC).sized(0.25f, 0.25f).build("gold_spore_projectile"));
    public static final RegistryObject<EntityType<WhelpTorchEntity>> WHELP_TORCH_PROJECTILE = ENTITY_TYPES.register("whelp_torch_projectile",
            () -> EntityType.Builder.<WhelpTorchEntity>of(WhelpTorchEntity::new, MobCategory.MISC).sized(0.25f, 0.25f).build("whelp_torch_projectile"));
    public static final RegistryObject<EntityType<SulphurSlimeDropEntity>> SULPHUR_SLIME_DROP = ENTITY_TYPES.register("sulphur_slime_drop",
            () -> EntityType.Builder.<SulphurSlimeDropEntity>of(SulphurSlimeDropEntity::new, MobCategory.MISC).sized(0.25f, 0.25f).build("sulphur_slime_drop"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}

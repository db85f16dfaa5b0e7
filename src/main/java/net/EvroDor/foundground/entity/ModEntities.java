/*
 * Declares three mob types and three projectile types on one DeferredRegister. Each builder pairs
 * a constructor reference with a MobCategory, two floats given to m_20699_, and a string that
 * repeats the registry name. A type is built only after register hooks ENTITY_TYPES to the mod
 * event bus and the entity registry fires.
 */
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
            () -> EntityType.Builder.m_20704_(WhelpEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 0.6f).m_20712_("whelp"));
    /**
     * The only type here in UNDERGROUND_WATER_CREATURE. Moditems hands this RegistryObject to the
     * rogerfish bucket without resolving it.
     */
    public static final RegistryObject<EntityType<RogerfishEntity>> ROGERFISH = ENTITY_TYPES.register("rogerfish",
            () -> EntityType.Builder.m_20704_(RogerfishEntity::new, MobCategory.UNDERGROUND_WATER_CREATURE).m_20699_(0.5f, 0.4f).m_20712_("rogerfish"));
    public static final RegistryObject<EntityType<GnomeEntity>> GNOME = ENTITY_TYPES.register("gnome",
            () -> EntityType.Builder.m_20704_(GnomeEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 1.0f).m_20712_("gnome"));

    // projectiles
    public static final RegistryObject<EntityType<GoldSporeEntity>> GOLD_SPORE_PROJECTILE = ENTITY_TYPES.register("gold_spore_projectile",
            () -> EntityType.Builder.<GoldSporeEntity>m_20704_(GoldSporeEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("gold_spore_projectile"));
    /**
     * Every projectile is MISC with 0.25f and 0.25f. The explicit <WhelpTorchEntity> type argument
     * fixes the builder's generic type, which the mob entries leave to inference from the
     * constructor reference.
     */
    public static final RegistryObject<EntityType<WhelpTorchEntity>> WHELP_TORCH_PROJECTILE = ENTITY_TYPES.register("whelp_torch_projectile",
            () -> EntityType.Builder.<WhelpTorchEntity>m_20704_(WhelpTorchEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("whelp_torch_projectile"));
    public static final RegistryObject<EntityType<SulphurSlimeDropEntity>> SULPHUR_SLIME_DROP = ENTITY_TYPES.register("sulphur_slime_drop",
            () -> EntityType.Builder.<SulphurSlimeDropEntity>m_20704_(SulphurSlimeDropEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("sulphur_slime_drop"));

    /**
     * Call once with the mod event bus, or none of these types is ever built.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}

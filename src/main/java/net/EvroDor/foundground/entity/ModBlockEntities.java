/*
 * Registers one block entity type, lapis_effect_blockentity, which makes LapisEffectEntity
 * instances for LAPIS_EFFECT_BLOCK; register hooks it to the mod event bus.
 */
package net.EvroDor.foundground.entity;

import net.EvroDor.foundground.Newfound_Underground;
import net.EvroDor.foundground.block.ModBlocks;
import net.EvroDor.foundground.entity.custom.LapisEffectEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, Newfound_Underground.MODID);

    /**
     * ModBlocks.LAPIS_EFFECT_BLOCK.get() sits inside the supplier, so it runs only after blocks
     * are registered. The builder's final call is given null.
     */
    public static final RegistryObject<BlockEntityType<LapisEffectEntity>> LAPIS_EFFECT_BLOCKENTITY = BLOCK_ENTITIES.register("lapis_effect_blockentity",
            () -> BlockEntityType.Builder.m_155273_(LapisEffectEntity::new, ModBlocks.LAPIS_EFFECT_BLOCK.get()).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}

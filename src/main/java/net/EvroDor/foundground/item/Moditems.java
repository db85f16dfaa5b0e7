/*
 * Declares the mod's standalone items on the same DeferredRegister that ModBlocks.registerBlock
 * fills with block items, so ITEMS ends up holding both and ModCreativeModeTabs lists them all.
 * Items tied to a mod block, entity or sound take those from the other registers, either by
 * calling get() inside their own supplier or by passing the RegistryObject along as a Supplier.
 * Nothing from another register is resolved while the classes load.
 */
package net.EvroDor.foundground.item;

import net.EvroDor.foundground.Newfound_Underground;
import net.EvroDor.foundground.block.ModBlocks;
import net.EvroDor.foundground.entity.ModEntities;
import net.EvroDor.foundground.item.custom.*;
import net.EvroDor.foundground.sound.ModSounds;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Moditems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Newfound_Underground.MODID);

    // plain items
    public static final RegistryObject<Item> SULPHUR = ITEMS.register("sulphur",
            () -> new Item(new Item.Properties()));
    /**
     * These first four are bare Item instances with default properties and no subclass.
     */
    public static final RegistryObject<Item> SULPHUR_SLIMEBALL = ITEMS.register("sulphur_slimeball",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CLIMBING_CLAWS = ITEMS.register("climbing_claws",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BROKEN_CLIMBING_CLAWS = ITEMS.register("broken_climbing_claws",
            () -> new Item(new Item.Properties()));

    // items that place blocks
    public static final RegistryObject<Item> COAL_DUST_BOTTLE = ITEMS.register("coal_dust_bottle",
            () -> new GasBottleItem(ModBlocks.COAL_DUST.get(), new Item.Properties()));
    /**
     * The get() calls on COAL_DUST, SULPHUR_DUST and LAPIS_RUNE run inside the suppliers at item
     * registration, which Forge fires after blocks, so the blocks exist by then. None of those
     * three blocks has a block item, so these items are their only item form.
     */
    public static final RegistryObject<Item> SULPHUR_DUST_BOTTLE = ITEMS.register("sulphur_dust_bottle",
            () -> new GasBottleItem(ModBlocks.SULPHUR_DUST.get(), new Item.Properties()));
    public static final RegistryObject<Item> STAMP = ITEMS.register("stamp",
            () -> new StampItem(ModBlocks.LAPIS_RUNE.get(), new Item.Properties().m_41487_(1)));

    // thrown and used items
    public static final RegistryObject<Item> GOLD_SPORES = ITEMS.register("gold_spores",
            () -> new GoldSporeItem(new Item.Properties()));
    public static final RegistryObject<Item> WHELP_TORCH = ITEMS.register("whelp_torch",
            () -> new WhelpTorchItem(new Item.Properties()));
    public static final RegistryObject<Item> TERRACOTTA_HORN = ITEMS.register("terracotta_horn",
            () -> new HornItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> ICE_PICK = ITEMS.register("ice_pick",
            () -> new IcePickItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> GNOME = ITEMS.register("gnome",
            () -> new GnomeItem(new Item.Properties()));
    public static final RegistryObject<Item> FORBIDDEN_FRUIT = ITEMS.register("forbidden_fruit",
            () -> new ForbiddenFruitItem(new Item.Properties()));
    /**
     * The food builder gets 6 and 0.6f, then one MobEffectInstance of 200 paired with 1.0f, then
     * m_38767_. The stack also gets m_41487_(1), like the stamp, horn, pick and bucket.
     */
    public static final RegistryObject<Item> BLINDING_STEW = ITEMS.register("blinding_stew",
            () -> new BlindingStewItem(new Item.Properties().m_41487_(1).m_41489_(new FoodProperties.Builder()
                    .m_38760_(6).m_38758_(0.6f).m_38762_(new MobEffectInstance(MobEffects.f_19610_, 200), 1.0f).m_38767_())));
    /**
     * MobBucketItem receives the ROGERFISH entity and the ROGERFISH_FLOP sound as RegistryObjects
     * and the fluid as a lambda, so none of them is resolved while this item is built.
     */
    public static final RegistryObject<Item> ROGERFISH_BUCKET = ITEMS.register("rogerfish_bucket",
            () -> new MobBucketItem(ModEntities.ROGERFISH, () -> Fluids.f_76193_, ModSounds.ROGERFISH_FLOP, new Item.Properties().m_41487_(1)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}

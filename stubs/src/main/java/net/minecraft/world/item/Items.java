// Stand-in for Minecraft's Items: the vanilla items the mod names, registered under minecraft ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item AIR = register("air");
    public static final Item BOWL = register("bowl");
    public static final Item f_151052_ = register("copper_ingot");
    public static final Item f_151056_ = register("glow_ink_sac");
    public static final Item f_42403_ = register("gunpowder");
    public static final Item f_42413_ = register("coal");
    public static final Item f_42414_ = register("charcoal");
    public static final Item f_42451_ = register("redstone");
    public static final Item f_42499_ = register("bone_meal");
    public static final Item f_42525_ = register("glowstone_dust");
    public static final Item f_42532_ = register("ink_sac");
    public static final Item f_42534_ = register("lapis_lazuli");
    public static final Item f_42590_ = register("glass_bottle");
    public static final Item f_42749_ = register("iron_nugget");

    /**
     * All are plain Items here; Minecraft gives bone meal, redstone, ink sacs, glass bottles and
     * air their own item classes.
     */
    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}

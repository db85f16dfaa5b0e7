/*
 * Builds tag keys only, under the mod's namespace, grouped by registry in three nested classes,
 * each with its own private tag helper. What a tag holds comes from data tag files, and a key
 * whose tag has no entries matches nothing.
 */
package net.EvroDor.foundground.util;

import net.EvroDor.foundground.Newfound_Underground;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        public static final TagKey<Block> STONE_ROOTABLE = tag("stone_rootable");
        public static final TagKey<Block> DEEPSLATE_ROOTABLE = tag("deepslate_rootable");
        public static final TagKey<Block> NETHER_ROOTABLE = tag("nether_rootable");
        public static final TagKey<Block> END_ROOTABLE = tag("end_rootable");
        public static final TagKey<Block> WHELP_SPAWNS_ON = tag("whelp_spawns_on");
        public static final TagKey<Block> BEDROCK_MYCELIUM_BLACKLIST = tag("bedrock_mycelium_blacklist");
        public static final TagKey<Block> PUNCHER_ADDITIONAL_WHITELIST = tag("puncher_additional_whitelist");
        public static final TagKey<Block> PUNCHER_ADDITIONAL_BLACKLIST = tag("puncher_additional_blacklist");

        /**
         * For "stone_rootable" this yields the block tag key <MODID>:stone_rootable.
         */
        private static TagKey<Block> tag(String name) {
            return BlockTags.create(new ResourceLocation(Newfound_Underground.MODID, name));
        }
    }

    public static class Items {
        public static final TagKey<Item> WHELP_FOOD = tag("whelp_food");

        private static TagKey<Item> tag(String name) {
            return ItemTags.create(new ResourceLocation(Newfound_Underground.MODID, name));
        }
    }

    public static class Entities {
        public static final TagKey<EntityType<?>> AMBER_EGG_MOBS = tag("amber_egg_mobs");
        public static final TagKey<EntityType<?>> FORBIDDEN_FRUIT_EATERS = tag("forbidden_fruit_eaters");

        /**
         * Unlike the block and item helpers, this one builds the key directly from the registry
         * key Registries.f_256939_ through TagKey.m_203882_, typed over EntityType<?>.
         */
        private static TagKey<EntityType<?>> tag(String name) {
            return TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(Newfound_Underground.MODID, name));
        }
    }
}

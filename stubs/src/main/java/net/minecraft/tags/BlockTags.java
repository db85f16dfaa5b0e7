// Stand-in for Minecraft's BlockTags: the vanilla block tag the mod names, and Forge's create.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_13057_ = create(new ResourceLocation("minecraft", "mushroom_grow_block"));

    public static TagKey<Block> create(ResourceLocation name) {
        return TagKey.m_203882_(Registries.BLOCK, name);
    }
}

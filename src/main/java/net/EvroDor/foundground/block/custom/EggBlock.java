/*
 * A block that, after the parent's drop handling, spawns one entity at its position. This happens
 * only when GameRules.f_46136_ is on and the breaking stack has level 0 of Enchantments.f_44985_.
 * The entity type is chosen at random from the ModTags.Entities.AMBER_EGG_MOBS tag in the Forge
 * entity registry.
 */
package net.EvroDor.foundground.block.custom;

import net.EvroDor.foundground.util.ModTags;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class EggBlock extends Block {
    public EggBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_213646_(BlockState pState, ServerLevel pLevel, BlockPos pPos, ItemStack pStack, boolean pDropExperience) {
        super.m_213646_(pState, pLevel, pPos, pStack, pDropExperience);

        RandomSource randomSource = RandomSource.m_216327_();
        // Без шёлкового касания из блока появляется случайный моб из тега
        if (pLevel.m_46469_().m_46207_(GameRules.f_46136_) && EnchantmentHelper.m_44843_(Enchantments.f_44985_, pStack) == 0) {
            // If the tag has no entries, getRandomElement gives an empty Optional and
            // EntityType.f_20555_ is used instead.
            EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.tags().getTag(ModTags.Entities.AMBER_EGG_MOBS)
                    .getRandomElement(randomSource).orElseGet(() -> EntityType.f_20555_);

            Entity entity = entityType.m_20615_(pLevel);
            // The entity is placed at the block's horizontal centre and integer base Y, with zero
            // rotation. A block at (0, 12, -4) gives (0.5, 12, -3.5).
            entity.m_7678_(pPos.m_252807_().f_82479_, pPos.m_123342_(), pPos.m_252807_().f_82481_, 0.0F, 0.0F);
            pLevel.m_7967_(entity);
        }
    }
}

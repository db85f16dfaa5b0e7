/*
 * Using the item on a living entity whose type is in the FORBIDDEN_FRUIT_EATERS tag replaces that
 * entity with a random mob from the AMBER_EGG_MOBS tag. The level's f_46443_ flag splits the work:
 * when it is set, only a particle is added above the target; when it is clear, the swap happens.
 * Entities outside the tag are left alone, and every path returns the superclass result.
 */
package net.EvroDor.foundground.item.custom;

import net.EvroDor.foundground.util.ModTags;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ForbiddenFruitItem extends Item {
    public ForbiddenFruitItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6880_(ItemStack pStack, Player pPlayer, LivingEntity pInteractionTarget, InteractionHand pUsedHand) {
       if (pInteractionTarget.m_6095_().m_204039_(ModTags.Entities.FORBIDDEN_FRUIT_EATERS)) {
           if (pInteractionTarget.m_9236_().f_46443_) {
               pInteractionTarget.m_9236_().m_7106_(ParticleTypes.f_123812_, pInteractionTarget.m_20185_(), pInteractionTarget.m_20186_() + 1.1, pInteractionTarget.m_20189_(), 0, 0, 0);
           }
           if (!pInteractionTarget.m_9236_().f_46443_)
           {
               RandomSource pRand = RandomSource.m_216327_();
               // getRandomElement yields an empty Optional when the tag has no entries, so
               // EntityType.f_20555_ is the fallback and a mob is always created.
               EntityType<?> AmberMob = ForgeRegistries.ENTITY_TYPES.tags().getTag(ModTags.Entities.AMBER_EGG_MOBS).getRandomElement(pRand).orElseGet(() -> EntityType.f_20555_);
               Entity spawnedMob = AmberMob.m_20615_(pInteractionTarget.m_9236_());
               // The new mob takes the target's coordinates with zero rotation, and m_146870_ is
               // called on the target only after the mob has been added.
               spawnedMob.m_7678_(pInteractionTarget.m_20185_(),  pInteractionTarget.m_20186_(), pInteractionTarget.m_20189_(), 0, 0);
               pInteractionTarget.m_9236_().m_7967_(spawnedMob);
               pInteractionTarget.m_146870_();
           }

       }
        return super.m_6880_(pStack, pPlayer, pInteractionTarget, pUsedHand);
    }
}

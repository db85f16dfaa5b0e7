/*
 * Throws a GoldSporeEntity on use. A sound plays on both sides. Only when f_46443_ is false is the
 * projectile created, given the held stack, launched from the player's two rotation values and
 * added to the level. After that, a use stat is recorded and one item is removed unless the
 * player's f_35937_ ability flag is set.
 */
package net.EvroDor.foundground.item.custom;

import net.EvroDor.foundground.entity.custom.GoldSporeEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GoldSporeItem extends Item {
    public GoldSporeItem(Properties pProperties) {
        super(pProperties);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack stack = pPlayer.m_21120_(pHand);

            // The pitch is 0.4 divided by a random factor: a draw of 0.5 gives a divisor of 0.5 *
            // 0.4 + 0.8 = 1.0, so the pitch is 0.4.
            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5F, 0.4F / (pLevel.m_213780_().m_188501_() * 0.4F + 0.8F));
            if (!pLevel.f_46443_) {
                GoldSporeEntity sporeEntity = new GoldSporeEntity(pLevel, pPlayer);
                sporeEntity.m_37446_(stack);
                sporeEntity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 2.0F, 0.0F);
                pLevel.m_7967_(sporeEntity);

            }

            pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
            if (!pPlayer.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }

            // The same stack is handed back whether or not it shrank, and m_5776_ decides the
            // holder's outcome flag.
            return InteractionResultHolder.m_19092_(stack, pLevel.m_5776_());

    }
}

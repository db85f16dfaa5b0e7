/*
 * A horn that plays TERRACOTTA_HORN when use starts and again at a fixed rhythm while use is held.
 * m_7203_ sounds once, resets the counter and passes to ItemUtils.m_150959_, and each m_5929_ call
 * then steps ticksSinceToot. m_8105_ caps a use at 1200, and m_5922_ returns the stack unchanged.
 */
package net.EvroDor.foundground.item.custom;

import net.EvroDor.foundground.sound.ModSounds;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class HornItem extends Item {
    /**
     * The counter lives on the item object rather than on the stack, so every stack backed by this
     * instance shares one count.
     */
    int ticksSinceToot = 0;
    public HornItem(Properties pProperties) {
        super(pProperties);
    }


    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        toot(pPlayer, pLevel);
        ticksSinceToot=0;
        return ItemUtils.m_150959_(pLevel, pPlayer, pUsedHand);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return 1200;
    }

    // Pitch follows how far up or down the user is looking
    public void toot (LivingEntity pLivingEntity, Level pLevel) {
        // The pitch is f_82480_ of m_20154_ plus 1.25: a value of -1 gives 0.25, 0 gives 1.25 and
        // 1 gives 2.25.
        pLevel.m_6263_(null, pLivingEntity.m_20185_(), pLivingEntity.m_20186_(), pLivingEntity.m_20189_(), ModSounds.TERRACOTTA_HORN.get(), SoundSource.PLAYERS, 1.0F, (float) pLivingEntity.m_20154_().f_82480_ + 1.25f);

    }

    @Override
    public void m_5929_(Level pLevel, LivingEntity pLivingEntity, ItemStack pStack, int pRemainingUseDuration) {
        // ticksSinceToot climbs from 0 to 10 over ten calls and the eleventh call toots, so a held
        // horn sounds every 11 ticks.
        if (ticksSinceToot > 9)
        {
            toot(pLivingEntity, pLevel);
            ticksSinceToot =0;
        }
        else
        {
            ticksSinceToot++;
        }
        super.m_5929_(pLevel, pLivingEntity, pStack, pRemainingUseDuration);
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.TOOT_HORN;
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        return pStack;
    }
}

// Stand-in for Minecraft's Animal: an ageable mob that is fed, falls in love and breeds.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /**
     * Nothing counts as food in this stub, unlike Minecraft, whose Animal accepts wheat by
     * default.
     */
    public boolean m_6898_(ItemStack stack) {
        return false;
    }

    public boolean isInLove() {
        return inLove > 0;
    }

    /**
     * The player argument is ignored here, while Minecraft also records that player as the cause
     * of love.
     */
    public void setInLove(@Nullable Player player) {
        inLove = 600;
        m_9236_().m_7605_(this, (byte) 18);
    }

    public void resetLove() {
        inLove = 0;
    }

    public boolean canFallInLove() {
        return inLove <= 0;
    }

    // Food makes an adult fall in love and helps a baby grow; one item is used up unless creative.
    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_6898_(stack) && (m_6162_() || getAge() == 0 && canFallInLove())) {
            if (!m_9236_().f_46443_) {
                if (!player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }
                if (m_6162_()) {
                    setAge(Math.min(0, getAge() + -getAge() / 10));
                } else {
                    setInLove(player);
                }
            }
            return InteractionResult.m_19078_(m_9236_().f_46443_);
        }
        return super.m_6071_(player, hand);
    }

    // The baby from getBreedOffspring joins the level; both parents wait 6000 ticks.
    public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
        AgeableMob baby = m_142606_(level, partner);
        if (baby != null) {
            baby.setBaby(true);
            baby.m_7678_(m_20185_(), m_20186_(), m_20189_(), 0.0F, 0.0F);
            setAge(6000);
            partner.setAge(6000);
            resetLove();
            partner.resetLove();
            level.m_7967_(baby);
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (getAge() != 0) {
            inLove = 0;
        }
        if (inLove > 0) {
            inLove--;
        }
    }
}

/*
 * Using it on a block sets the player's motion to their m_20154_ vector scaled by 1.05 on each
 * axis, applies a cooldown of 7 and always returns SUCCESS.
 */
package net.EvroDor.foundground.item.custom;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class IcePickItem extends Item {
    public IcePickItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Player pPlayer = pContext.m_43723_();
        pPlayer.m_20256_(pPlayer.m_20154_().m_82542_(1.05F, 1.05F, 1.05F));
        pPlayer.m_36335_().m_41524_(this, 7);
        return InteractionResult.SUCCESS;
    }
}

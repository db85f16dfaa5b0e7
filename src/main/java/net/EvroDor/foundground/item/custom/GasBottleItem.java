/*
 * Places the item's block when it is used on a block, then gives the player a new f_42590_ stack
 * and plays a sound at the player's position. Placement runs first through m_40576_. If that
 * result fails m_19077_, it is returned unchanged, so a failed placement gives nothing back.
 */
package net.EvroDor.foundground.item.custom;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class GasBottleItem extends BlockItem {
    public GasBottleItem(Block pBlock, Properties pProperties) {
        super(pBlock, pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        InteractionResult interactionresult = m_40576_(new BlockPlaceContext(pContext));
        if (!interactionresult.m_19077_()) {
            return interactionresult;
        }
        Player pPlayer = pContext.m_43723_();
        InteractionHand pHand = pContext.m_43724_();
        // The held stack is read after m_40576_ has run, so the m_41619_ test below sees the stack
        // as placement left it. An emptied stack is replaced by the new one in that hand;
        // otherwise m_36356_ is tried, and if it returns false, m_36176_ is called with the new
        // stack.
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        ItemStack itemstack1 = new ItemStack(Items.f_42590_);
        Level pLevel = pContext.m_43725_();
        // Hand back an empty bottle after placing
        if (itemstack.m_41619_()) {
            pPlayer.m_21008_(pHand, itemstack1);
        } else if (!pPlayer.m_36356_(itemstack1)) {
            pPlayer.m_36176_(itemstack1, false);
        }
        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11771_, SoundSource.NEUTRAL, 1.0F, 1.0F);
        // m_7203_ also runs with the same level, player and hand; its holder is unwrapped and
        // discarded, so the placement result is still what is returned.
        m_7203_(pContext.m_43725_(), pContext.m_43723_(), pContext.m_43724_()).m_19089_();
        return interactionresult;
    }
}

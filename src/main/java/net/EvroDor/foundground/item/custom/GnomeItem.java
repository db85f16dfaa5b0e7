/*
 * Spawns a GnomeEntity in the block beside the clicked face when that position passes the level's
 * m_46859_ check, and turns it toward the player. The entity is built on both sides, but it is
 * added to the level, announced as a game event and paid for with one item only when f_46443_ is
 * false.
 */
package net.EvroDor.foundground.item.custom;

import net.EvroDor.foundground.entity.ModEntities;
import net.EvroDor.foundground.entity.custom.GnomeEntity;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.gameevent.GameEvent;

public class GnomeItem extends Item {
    public GnomeItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {


        if (pContext.m_43725_().m_46859_(pContext.m_8083_().m_121945_(pContext.m_43719_())))
        {
            GnomeEntity GnomeSpawn = ModEntities.GNOME.get().m_20615_(pContext.m_43725_());
            // The neighbour position is recomputed for each coordinate, and 0.5 is taken off its Y
            // value, so the gnome stands half a block below that point.
            GnomeSpawn.m_7678_(pContext.m_8083_().m_121945_(pContext.m_43719_()).m_252807_().f_82479_, pContext.m_8083_().m_121945_(pContext.m_43719_()).m_252807_().f_82480_ - 0.5, pContext.m_8083_().m_121945_(pContext.m_43719_()).m_252807_().f_82481_, 0, 0);
            GnomeSpawn.m_21391_(pContext.m_43723_(), 360.0F, 0.0F);
            if (!pContext.m_43725_().f_46443_) {
                pContext.m_43725_().m_7967_(GnomeSpawn);
                GnomeSpawn.m_146852_(GameEvent.f_157810_, pContext.m_43723_());
                pContext.m_43722_().m_41774_(1);
                GnomeSpawn.syncRotToFacing();
            }
        }
        return super.m_6225_(pContext);
    }
}

/*
 * Listens on the Forge bus for LivingDamageEvent. When the damaged entity is a Player whose
 * m_21205_() or m_21206_() stack holds CLIMBING_CLAWS, it shrinks that stack by one and hands over
 * BROKEN_CLIMBING_CLAWS.
 */
package net.EvroDor.foundground.event;

import net.EvroDor.foundground.item.Moditems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "foundground", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModForgeEvents {

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {


        if(event.getEntity() instanceof Player pPlayer && pPlayer.m_21205_().m_41720_() == Moditems.CLIMBING_CLAWS.get()) {
            ItemStack MHstack = pPlayer.m_21205_();
            MHstack.m_41774_(1);

            ItemStack Nstack = new ItemStack(Moditems.BROKEN_CLIMBING_CLAWS.get(), 1);
            pPlayer.m_36356_(Nstack);

        }
        // Checked independently of the first branch, so both slots can be converted in one event.
        // Here the new stack is set into OFF_HAND with m_21008_ rather than given through
        // m_36356_.
        if(event.getEntity() instanceof Player pPlayer && pPlayer.m_21206_().m_41720_() == Moditems.CLIMBING_CLAWS.get()) {

            ItemStack OHstack = pPlayer.m_21206_();
            OHstack.m_41774_(1);

            ItemStack Nstack = new ItemStack(Moditems.BROKEN_CLIMBING_CLAWS.get(), 1);
            pPlayer.m_21008_(InteractionHand.OFF_HAND, Nstack);

        }

    }






    }

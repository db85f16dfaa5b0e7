/*
 * Subscribes to the mod event bus for the foundground mod id. It registers attribute sets for
 * three entity types and spawn placement rules for two. Each attribute set comes from a class's
 * static builder finished with m_22265_. GNOME gets attributes here but no spawn placement.
 */
package net.EvroDor.foundground.event;

import net.EvroDor.foundground.entity.ModEntities;
import net.EvroDor.foundground.entity.custom.GnomeEntity;
import net.EvroDor.foundground.entity.custom.RogerfishEntity;
import net.EvroDor.foundground.entity.custom.WhelpEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "foundground", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {



    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.WHELP.get(), WhelpEntity.createAttributes().m_22265_());
        event.put(ModEntities.ROGERFISH.get(), RogerfishEntity.m_27495_().m_22265_());
        event.put(ModEntities.GNOME.get(), GnomeEntity.createAttributes().m_22265_());
    }


    @SubscribeEvent
    public static void entitySpawnRestriction(SpawnPlacementRegisterEvent event) {
        // Both registrations use REPLACE and the MOTION_BLOCKING_NO_LEAVES heightmap. They differ
        // in placement type, ON_GROUND for WHELP and IN_WATER for ROGERFISH, and in the predicate
        // passed as a method reference.
        event.register(ModEntities.WHELP.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                WhelpEntity::checkWhelpSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.ROGERFISH.get(),
                SpawnPlacements.Type.IN_WATER,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                RogerfishEntity::checkRogerfishSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }


}

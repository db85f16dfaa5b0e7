// Stand-in for Minecraft's DefaultAttributes: the attribute supplier registered for each living entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    // The game registers its own living types too: these are the ones made here (their max health).
    static {
        put(EntityType.PLAYER, LivingEntity.m_21183_().m_22265_());
        put(EntityType.f_20555_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0D).m_22265_());
        put(EntityType.f_20554_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 12.0D).m_22265_());
    }

    public static void put(EntityType<?> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }

    public static boolean hasSupplier(EntityType<?> type) {
        return SUPPLIERS.containsKey(type);
    }

    // Null for a type without registered attributes: a living entity of it cannot be made.
    public static AttributeSupplier getSupplier(EntityType<?> type) {
        return SUPPLIERS.get(type);
    }
}

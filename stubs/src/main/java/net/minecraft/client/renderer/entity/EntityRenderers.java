// Stand-in for Minecraft's EntityRenderers: the renderer factory of each entity type.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.world.entity.*;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    public static <T extends Entity> void m_174036_(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
        PROVIDERS.put(entityType, provider);
    }

    public static Map<EntityType<?>, EntityRenderer<?>> createEntityRenderers(EntityRendererProvider.Context context) {
        Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
        // A provider's exception passes through unchanged here, whereas the game wraps it in an
        // exception that names the entity type.
        PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        return Collections.unmodifiableMap(renderers);
    }
}

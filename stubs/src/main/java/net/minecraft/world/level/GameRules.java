// Stand-in for Minecraft's GameRules: the level's game rules (only the ones the mod reads).
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final Key<BooleanValue> f_46136_ = new Key<>(() -> new BooleanValue(true)); // doTileDrops
    private final Map<Key<?>, Object> rules = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getRule(Key<T> key) {
        return (T) rules.computeIfAbsent(key, k -> k.factory.get());
    }

    public boolean m_46207_(Key<BooleanValue> key) {
        return getRule(key).get();
    }

    public static final class Key<T> {
        private final Supplier<T> factory;

        Key(Supplier<T> factory) {
            this.factory = factory;
        }
    }

    public static class BooleanValue {
        private boolean value;

        BooleanValue(boolean value) {
            this.value = value;
        }

        public boolean get() {
            return value;
        }

        /**
         * The server is ignored here; Minecraft passes it to the rule's change callback.
         */
        public void set(boolean value, @Nullable MinecraftServer server) {
            this.value = value;
        }
    }
}

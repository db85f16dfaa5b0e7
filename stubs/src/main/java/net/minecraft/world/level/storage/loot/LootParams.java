// Stand-in for Minecraft's LootParams: the level and inputs of one loot roll.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.*;

/**
 * Unlike Minecraft's class, the built parameters can't be read back, only the level, and there is
 * no luck or dynamic drops.
 */
public class LootParams {
    private final ServerLevel level;
    private final Map<LootContextParam<?>, Object> params;

    private LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params) {
        this.level = level;
        this.params = params;
    }

    public ServerLevel getLevel() {
        return level;
    }

    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        public Builder(ServerLevel level) {
            this.level = level;
        }

        public <T> Builder m_287286_(LootContextParam<T> param, T value) {
            params.put(param, value);
            return this;
        }

        public LootParams m_287235_(LootContextParamSet set) {
            for (LootContextParam<?> param : params.keySet()) {
                if (!set.getAllowed().contains(param)) {
                    throw new IllegalArgumentException("Parameter not allowed in this parameter set: " + param);
                }
            }
            for (LootContextParam<?> param : set.getRequired()) {
                if (!params.containsKey(param)) {
                    throw new IllegalArgumentException("Missing required parameter: " + param);
                }
            }
            return new LootParams(level, Map.copyOf(params));
        }
    }
}

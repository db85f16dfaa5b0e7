// Stand-in for Minecraft's StatType: a kind of statistic with one shared Stat per value.
package net.minecraft.stats;

import java.util.*;

public class StatType<T> {
    private final Map<T, Stat<T>> map = new HashMap<>();

    public Stat<T> m_12902_(T value) {
        return map.computeIfAbsent(value, v -> new Stat<>(this, v));
    }
}

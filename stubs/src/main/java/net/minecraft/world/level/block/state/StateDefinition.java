// Stand-in for Minecraft's StateDefinition: every combination of a block's properties, built once.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final List<S> states;

    private StateDefinition(List<S> states) {
        this.states = List.copyOf(states);
    }

    /**
     * Gives the first combination with properties in the order added, whereas Minecraft sorts them
     * by name first.
     */
    public S m_61090_() {
        return states.get(0);
    }

    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Only duplicate names are rejected; Minecraft also rejects badly formed names and
         * properties with under two values.
         */
        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> property : added) {
                if (properties.stream().anyMatch(p -> p.getName().equals(property.getName()))) {
                    throw new IllegalArgumentException("Duplicate property " + property + " in " + owner);
                }
                properties.add(property);
            }
            return this;
        }

        public StateDefinition<O, S> create(Factory<O, S> factory) {
            List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
            combos.add(new LinkedHashMap<>());
            for (Property<?> property : properties) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> combo : combos) {
                    for (Comparable<?> value : property.getPossibleValues()) {
                        Map<Property<?>, Comparable<?>> map = new LinkedHashMap<>(combo);
                        map.put(property, value);
                        next.add(map);
                    }
                }
                combos = next;
            }
            Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
            List<S> states = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos) {
                S state = factory.create(owner, combo);
                table.put(combo, state);
                states.add(state);
            }
            states.forEach(s -> s.table = table);
            return new StateDefinition<>(states);
        }
    }
}

// Stand-in for Minecraft's AttributeSupplier: the base attribute values of an entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) {
        this.values = Map.copyOf(values);
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean hasAttribute(Attribute attribute) {
        return values.containsKey(attribute);
    }

    public double getValue(Attribute attribute) {
        Double value = values.get(attribute);
        if (value == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.getDescriptionId());
        }
        return value;
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        public Builder add(Attribute attribute) {
            return m_22268_(attribute, attribute.getDefaultValue());
        }

        public Builder m_22268_(Attribute attribute, double baseValue) {
            values.put(attribute, attribute.sanitizeValue(baseValue));
            return this;
        }

        /**
         * The builder stays usable after building here; Minecraft's throws on any later change.
         */
        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(values);
        }
    }
}

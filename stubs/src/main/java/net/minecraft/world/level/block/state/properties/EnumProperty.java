// Stand-in for Minecraft's EnumProperty: a block state property over enum constants.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    protected EnumProperty(String name, List<T> values) {
        super(name, values);
    }

    @SafeVarargs
    public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> clazz, T... values) {
        return new EnumProperty<>(name, values.length == 0 ? List.of(clazz.getEnumConstants()) : List.of(values));
    }
}

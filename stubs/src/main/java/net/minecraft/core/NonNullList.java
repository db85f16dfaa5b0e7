// Stand-in for Minecraft's NonNullList: a fixed-size list that refuses nulls.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;

    protected NonNullList(List<E> list, E defaultValue) {
        this.list = list;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
        Objects.requireNonNull(defaultValue);
        Object[] items = new Object[size];
        Arrays.fill(items, defaultValue);
        return new NonNullList<>(Arrays.asList((E[]) items), defaultValue);
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public E set(int index, E value) {
        return list.set(index, Objects.requireNonNull(value));
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void clear() {
        for (int i = 0; i < size(); i++) {
            set(i, defaultValue);
        }
    }
}

// Stand-in for Minecraft's CompoundTag: named NBT values (numbers, strings, lists, compounds).
package net.minecraft.nbt;

import java.util.*;

/**
 * Stores plain Java numbers and strings where the game stores tag objects; copy() copies nested
 * tags but shares the other values, which are immutable boxed numbers and strings.
 */
public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private static int typeOf(Object v) {
        if (v instanceof Tag t) return t.getId();
        if (v instanceof Byte) return TAG_BYTE;
        if (v instanceof Short) return TAG_SHORT;
        if (v instanceof Integer) return TAG_INT;
        if (v instanceof Long) return TAG_LONG;
        if (v instanceof Float) return TAG_FLOAT;
        if (v instanceof Double) return TAG_DOUBLE;
        return v instanceof String ? TAG_STRING : 0;
    }

    /**
     * Any stored number is narrowed the Java way, so a float -1.5 reads as getInt -1 here, while
     * the game's float and double tags floor it to -2.
     */
    private Number number(String key) {
        return values.get(key) instanceof Number n ? n : 0;
    }

    /**
     * A null tag is stored here, whereas the game's CompoundTag throws an IllegalArgumentException
     * for a null value.
     */
    public Tag put(String key, Tag tag) {
        Object old = values.put(key, tag);
        return old instanceof Tag t ? t : null;
    }

    public void putByte(String key, byte v) {
        values.put(key, v);
    }

    public void putShort(String key, short v) {
        values.put(key, v);
    }

    public void putInt(String key, int v) {
        values.put(key, v);
    }

    public void putFloat(String key, float v) {
        values.put(key, v);
    }

    public void putDouble(String key, double v) {
        values.put(key, v);
    }

    public void putString(String key, String v) {
        values.put(key, v);
    }

    public void putBoolean(String key, boolean v) {
        values.put(key, (byte) (v ? 1 : 0));
    }

    public byte getByte(String key) {
        return number(key).byteValue();
    }

    public short getShort(String key) {
        return number(key).shortValue();
    }

    public int getInt(String key) {
        return number(key).intValue();
    }

    public long getLong(String key) {
        return number(key).longValue();
    }

    public float getFloat(String key) {
        return number(key).floatValue();
    }

    public double getDouble(String key) {
        return number(key).doubleValue();
    }

    public boolean getBoolean(String key) {
        return getByte(key) != 0;
    }

    public String getString(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public CompoundTag getCompound(String key) {
        return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public ListTag getList(String key, int elementType) {
        if (values.get(key) instanceof ListTag l && (l.isEmpty() || l.getElementType() == elementType)) {
            return l;
        }
        return new ListTag();
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public boolean contains(String key, int type) {
        int t = typeOf(values.get(key));
        return t == type || type == TAG_ANY_NUMERIC && t >= TAG_BYTE && t <= TAG_DOUBLE;
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    @Override
    public byte getId() {
        return TAG_COMPOUND;
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.copy() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}

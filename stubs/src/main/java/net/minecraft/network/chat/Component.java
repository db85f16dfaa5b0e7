// Stand-in for Minecraft's Component: a chat/display text, literal or a translation key.
package net.minecraft.network.chat;

public final class Component {
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component literal(String text) {
        return new Component(text, false);
    }

    public static Component m_237115_(String key) {
        return new Component(key, true);
    }

    // No language files are loaded, so a translatable text reads as its key.
    public String getString() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Component c && c.text.equals(text) && c.translatable == translatable;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 2 + (translatable ? 1 : 0);
    }

    @Override
    public String toString() {
        return (translatable ? "translation{" : "literal{") + text + "}";
    }
}

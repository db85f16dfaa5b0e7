// Stand-in for Minecraft's Component: a chat/display text.
package net.minecraft.network.chat;

public final class Component {
    private Component() {
    }

    public static Component m_237115_(String key) {
        return new Component();
    }
}

// Stand-in for Minecraft's Packet: a network message for a kind of listener.
package net.minecraft.network.protocol;

public interface Packet<T> {
}

// Stand-in for Minecraft's IntProvider: a source of int values (e.g. an experience range).
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
}

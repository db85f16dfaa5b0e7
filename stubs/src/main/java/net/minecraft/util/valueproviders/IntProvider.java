// Stand-in for Minecraft's IntProvider: a source of int values (e.g. an experience range).
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    public abstract int sample(RandomSource random);
}

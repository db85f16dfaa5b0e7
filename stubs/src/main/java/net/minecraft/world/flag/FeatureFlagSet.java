// Stand-in for Minecraft's FeatureFlagSet: the set of enabled feature flags (here only vanilla).
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    public static final FeatureFlagSet VANILLA = new FeatureFlagSet(1L);
    private final long mask;

    private FeatureFlagSet(long mask) {
        this.mask = mask;
    }

    public boolean isSubsetOf(FeatureFlagSet other) {
        return (mask & ~other.mask) == 0L;
    }
}

// Stand-in for Minecraft's FeatureElement: content that needs some feature flags to be enabled.
package net.minecraft.world.flag;

public interface FeatureElement {
    default FeatureFlagSet requiredFeatures() {
        return FeatureFlagSet.VANILLA;
    }

    default boolean m_245993_(FeatureFlagSet enabled) {
        return requiredFeatures().isSubsetOf(enabled);
    }
}

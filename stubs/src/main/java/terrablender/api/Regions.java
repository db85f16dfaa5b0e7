// Stand-in for TerraBlender's Regions: the registered regions.
package terrablender.api;

import java.util.*;

/**
 * Keeps regions in registration order, duplicates included.
 */
public class Regions {
    private static final List<Region> regions = new ArrayList<>();

    public static void register(Region region) {
        regions.add(region);
    }

    public static List<Region> get() {
        return Collections.unmodifiableList(regions);
    }
}

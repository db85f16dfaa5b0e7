// Stand-in for TerraBlender's RegionType: the dimension a region places biomes in.
package terrablender.api;

public enum RegionType {
    OVERWORLD,
    NETHER
}

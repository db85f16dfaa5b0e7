// Stand-in for TerraBlender's Region: a weighted region that places biomes at climate points.
package terrablender.api;

import com.mojang.datafixers.util.Pair;
import java.util.function.Consumer;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;

/**
 * Stores name, type and weight as given; subclasses send each biome to the mapper as a climate
 * point and key pair.
 */
public abstract class Region {
    private final ResourceLocation name;
    private final RegionType type;
    private final int weight;

    public Region(ResourceLocation name, RegionType type, int weight) {
        this.name = name;
        this.type = type;
        this.weight = weight;
    }

    public abstract void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper);

    protected void addBiome(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper, Climate.ParameterPoint parameters, ResourceKey<Biome> biome) {
        mapper.accept(Pair.of(parameters, biome));
    }

    public ResourceLocation getName() {
        return name;
    }

    public RegionType getType() {
        return type;
    }

    public int getWeight() {
        return weight;
    }
}

// Stand-in for Minecraft's CubeListBuilder: the boxes of a part, each with its texture offset.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    private final List<ModelPart.Cube> cubes = new ArrayList<>();
    private int texU, texV;

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        texU = u;
        texV = v;
        return this;
    }

    public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) {
        cubes.add(new ModelPart.Cube(texU, texV, x, y, z, width, height, depth));
        return this;
    }

    public List<ModelPart.Cube> getCubes() {
        return List.copyOf(cubes);
    }
}

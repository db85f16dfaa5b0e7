// Stand-in for Minecraft's ModelPart: a baked part with its boxes, pose and named children.
package net.minecraft.client.model.geom;

import java.util.*;

public final class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    public final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart getChild(String name) {
        ModelPart part = children.get(name);
        if (part == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return part;
    }

    public void loadPose(PartPose pose) {
        x = pose.x();
        y = pose.y();
        z = pose.z();
        xRot = pose.xRot();
        yRot = pose.yRot();
        zRot = pose.zRot();
    }

    public record Cube(int texU, int texV, float minX, float minY, float minZ, float width, float height, float depth) {
    }
}

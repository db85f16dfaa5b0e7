// Stand-in for Minecraft's PartDefinition: an unbaked part of a model, with its children.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.*;

public class PartDefinition {
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        return new PartDefinition();
    }

    public ModelPart bake() {
        return new ModelPart();
    }
}

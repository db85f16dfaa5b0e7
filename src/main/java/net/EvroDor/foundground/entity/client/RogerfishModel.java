/*
 * A client model with one "body" cuboid hung from the root part on a 64 by 64 texture layout.
 * m_142109_ hands back the constructor's part, which should be the part baked from the layer that
 * createBodyLayer returns.
 */
package net.EvroDor.foundground.entity.client;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.Entity;

public class RogerfishModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart root;

    public RogerfishModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        // Shares the gnome and whelp models' structure and texture size; only the six floats given
        // to m_171481_ differ.
        meshDefinition.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-2.0f, 19.0f, -4.0f, 4.0f, 5.0f, 8.0f), PartPose.f_171404_);
        return LayerDefinition.m_171565_(meshDefinition, 64, 64);
    }

    /**
     * An empty body here means the cuboid is never posed per frame.
     */
    @Override
    public void m_6973_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}

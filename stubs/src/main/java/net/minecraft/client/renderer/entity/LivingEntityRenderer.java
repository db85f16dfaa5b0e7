// Stand-in for Minecraft's LivingEntityRenderer: draws a living entity's model; each draw is recorded.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M model;
    public final List<Drawn> drawn = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Records the model, texture and pose scale instead of drawing, and never poses the model
        // through m_6973_ as the game does for each frame.
        drawn.add(new Drawn(model, m_5478_(entity), poseStack.scaleX, poseStack.scaleY, poseStack.scaleZ));
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    public record Drawn(EntityModel<?> model, ResourceLocation texture, float scaleX, float scaleY, float scaleZ) {
    }
}

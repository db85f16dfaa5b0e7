/*
 * Draws the rogerfish mob: the constructor bakes a RogerfishModel from ROGERFISH_LAYER with a 0.25
 * shadow radius, the texture method returns its skin path, and the render override halves the
 * model's size when the entity's m_6162_ check is true before handing off to MobRenderer.
 */
package net.EvroDor.foundground.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.EvroDor.foundground.entity.custom.RogerfishEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RogerfishRenderer extends MobRenderer<RogerfishEntity, RogerfishModel<RogerfishEntity>> {
    public RogerfishRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new RogerfishModel<>(pContext.m_174023_(MobModelLayers.ROGERFISH_LAYER)), 0.25F);
    }

    @Override
    public ResourceLocation m_5478_(RogerfishEntity rogerfishEntity) {
        return new ResourceLocation("foundground", "textures/entity/rogerfish.png");
    }

    @Override
    public void m_7392_(RogerfishEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight)
    {
        if (pEntity.m_6162_())
        {
            // Scaling the incoming pose stack by 0.5 on each axis shrinks everything the
            // superclass then draws with it, so a model 1 block tall renders 0.5 blocks tall.
            pPoseStack.m_85841_(0.5f, 0.5f, 0.5f);
        }

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}

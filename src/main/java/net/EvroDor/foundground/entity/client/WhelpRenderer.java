/*
 * Draws the whelp mob the same way as the rogerfish: a WhelpModel baked from WHELP_LAYER, a 0.25
 * shadow radius, a fixed texture path, and a render override that shrinks the model when m_6162_
 * holds.
 */
package net.EvroDor.foundground.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.EvroDor.foundground.entity.custom.WhelpEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WhelpRenderer extends MobRenderer<WhelpEntity, WhelpModel<WhelpEntity>> {
    public WhelpRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new WhelpModel<>(pContext.m_174023_(MobModelLayers.WHELP_LAYER)), 0.25F);
    }

    @Override
    public ResourceLocation m_5478_(WhelpEntity whelpEntity) {
        return new ResourceLocation("foundground", "textures/entity/whelp.png");
    }

    @Override
    public void m_7392_(WhelpEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight)
    {
        if (pEntity.m_6162_())
        {
            // The scale has to be applied before super.m_7392_ runs, because the superclass draws
            // with this same pose stack; at 0.5 per axis the drawn model fills an eighth of its
            // full volume.
            pPoseStack.m_85841_(0.5f, 0.5f, 0.5f);
        }

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}

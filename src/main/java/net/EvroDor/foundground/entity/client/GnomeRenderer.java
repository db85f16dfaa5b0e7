/*
 * Draws the gnome mob through MobRenderer. The constructor bakes a GnomeModel from the renderer
 * context using MobModelLayers.GNOME_LAYER, the texture method returns a fixed skin path, and the
 * render override passes every argument unchanged to the superclass.
 */
package net.EvroDor.foundground.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.EvroDor.foundground.entity.custom.GnomeEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GnomeRenderer extends MobRenderer<GnomeEntity, GnomeModel<GnomeEntity>> {
    public GnomeRenderer(EntityRendererProvider.Context pContext) {
        // The last argument is MobRenderer's shadow radius, and 0F means no shadow is drawn under
        // the gnome.
        super(pContext, new GnomeModel<>(pContext.m_174023_(MobModelLayers.GNOME_LAYER)), 0F);
    }

    @Override
    public ResourceLocation m_5478_(GnomeEntity gnomeEntity) {
        return new ResourceLocation("foundground", "textures/entity/gnome.png");
    }

    @Override
    public void m_7392_(GnomeEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight)
    {
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}

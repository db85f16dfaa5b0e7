/*
 * Holds the model layer locations that the gnome, rogerfish and whelp renderers pass to the
 * renderer context to get their baked model parts; each one is in the foundground namespace under
 * the layer name "main".
 */
package net.EvroDor.foundground.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class MobModelLayers {

    public static ModelLayerLocation WHELP_LAYER = new ModelLayerLocation(new ResourceLocation("foundground", "whelp_layer"), "main");
    public static ModelLayerLocation ROGERFISH_LAYER = new ModelLayerLocation(new ResourceLocation("foundground", "rogerfish_layer"), "main");
    public static ModelLayerLocation GNOME_LAYER = new ModelLayerLocation(new ResourceLocation("foundground", "gnome_layer"), "main");
}

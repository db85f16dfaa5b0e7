// Stand-in for Minecraft's ModelPart: a baked part of a model.
package net.minecraft.client.model.geom;

public final class ModelPart {
}

// Stand-in for Minecraft's GlowLichenBlock: a multiface layer.
package net.minecraft.world.level.block;

public class GlowLichenBlock extends MultifaceBlock {
    public GlowLichenBlock(Properties properties) {
        super(properties);
    }
}

// Stand-in for Minecraft's AzaleaBlock: the azalea bush (bone meal grows it into a tree in the game).
package net.minecraft.world.level.block;

public class AzaleaBlock extends BushBlock {
    public AzaleaBlock(Properties properties) {
        super(properties);
    }
}

// Stand-in for Minecraft's SaplingBlock: a sapling (bone meal grows it into a tree in the game).
package net.minecraft.world.level.block;

public class SaplingBlock extends BushBlock {
    public SaplingBlock(Properties properties) {
        super(properties);
    }
}

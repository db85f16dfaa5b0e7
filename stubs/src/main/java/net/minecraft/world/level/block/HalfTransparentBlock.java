// Stand-in for Minecraft's HalfTransparentBlock: a see-through full block (ice, slime, glass).
package net.minecraft.world.level.block;

public class HalfTransparentBlock extends Block {
    public HalfTransparentBlock(Properties properties) {
        super(properties);
    }
}

// Stand-in for Minecraft's DropExperienceBlock: a block (ore) that drops experience in a range when mined.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.IntProvider;

public class DropExperienceBlock extends Block {
    protected final IntProvider xpRange;

    public DropExperienceBlock(Properties properties, IntProvider xpRange) {
        super(properties);
        this.xpRange = xpRange;
    }
}

// Stand-in for Minecraft's DirectionalBlock: a block facing any of the six directions.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public abstract class DirectionalBlock extends Block {
    public static final DirectionProperty f_52588_ = BlockStateProperties.f_61372_;

    protected DirectionalBlock(Properties properties) {
        super(properties);
    }
}

/*
 * Adds nothing to Block except a Boolean field, POWERED, which starts as null.
 */
package net.EvroDor.foundground.block.custom;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ToggledCollisionSwitchBlock extends Block {
    Boolean POWERED;

    public ToggledCollisionSwitchBlock(BlockBehaviour.Properties prop) {
        super(prop);

    }
}

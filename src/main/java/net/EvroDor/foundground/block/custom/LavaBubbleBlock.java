/*
 * Reuses BubbleBlock except for m_5888_, where pState is never read and the result is
 * Fluids.f_76195_ built with m_76068_(false).
 */
package net.EvroDor.foundground.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class LavaBubbleBlock extends BubbleBlock {
    /**
     * Properties pass straight through to BubbleBlock.
     */
    public LavaBubbleBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // This always reports a lava source regardless of state.
        return Fluids.f_76195_.m_76068_(false);
    }
}

/*
 * Defines a base block facing any of six directions through f_52588_, defaulting to SOUTH, with
 * placement, rotation and mirroring all routed through that one property.
 */
package net.EvroDor.foundground.block.custom;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class WorkingDirectionalBlock extends DirectionalBlock {
    /**
     * The constructor is protected, so only subclasses or this package can build one.
     */
    protected WorkingDirectionalBlock(BlockBehaviour.Properties prop) {
        super(prop);
        m_49959_(this.f_49792_.m_61090_().m_61124_(f_52588_, Direction.SOUTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(f_52588_);
    }


    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(f_52588_, pRotation.m_55954_(pState.m_61143_(f_52588_)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is turned into a rotation for the current facing and applied through the
        // state, which ends in m_6843_ above.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(f_52588_)));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Facing is taken straight from m_43719_ of the placement context.
        return this.m_49966_().m_61124_(f_52588_, pContext.m_43719_());
    }
}

/*
 * A hanging-roots block that spawns drops of sulphur slime. On any neighbour update where
 * pLevel.m_5776_() is false and the position directly above is empty, it spawns a
 * SulphurSlimeDropEntity at its own position. Its state holds only WATERLOGGED.
 */
package net.EvroDor.foundground.block.custom;

import net.EvroDor.foundground.entity.ModEntities;
import net.EvroDor.foundground.entity.custom.SulphurSlimeDropEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HangingRootsBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class DrippingSlimeBlock extends HangingRootsBlock {
    public DrippingSlimeBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        // Если над блоком пусто, появляется капля серной слизи
        if (!pLevel.m_5776_() && pLevel.m_46859_(pPos.m_7918_(0, 1, 0))) {
            SulphurSlimeDropEntity sulphurSlimeDrop = ModEntities.SULPHUR_SLIME_DROP.get().m_20615_(pLevel);
            // X and Z come from the block's centre while Y is the integer block height, with zero
            // rotation. A block at (2, 30, 5) gives (2.5, 30, 5.5).
            sulphurSlimeDrop.m_7678_(pPos.m_252807_().f_82479_, pPos.m_123342_(), pPos.m_252807_().f_82481_, 0.0F, 0.0F);
            pLevel.m_7967_(sulphurSlimeDrop);
        }

        super.m_6861_(pState, pLevel, pPos, pBlock, pFromPos, pIsMoving);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Only WATERLOGGED is added, and the parent's builder method is not called, so this one
        // property makes up the state. The field holds the shared BlockStateProperties.f_61362_
        // object.
        pBuilder.m_61104_(WATERLOGGED);
    }

    private static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
}

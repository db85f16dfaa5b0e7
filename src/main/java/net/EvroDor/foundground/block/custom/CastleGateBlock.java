/*
 * A block that drives a column of Blocks.f_50183_ below it from its redstone signal. On each
 * neighbour update it compares pLevel.m_276867_ with POWERED and pLevel.m_277086_ with LEVEL. If
 * either differs and m_276867_ is true, it clears f_50183_ from the 15 positions below, then
 * places f_50183_ on as many positions below as the new LEVEL says, skipping occupied ones. If
 * m_276867_ is false, it only clears. It then writes POWERED and LEVEL back.
 */
package net.EvroDor.foundground.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CastleGateBlock extends Block {
    public CastleGateBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);

        // Every new instance starts with POWERED false and LEVEL 1 as its default state.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(POWERED, false).m_61124_(LEVEL, 1));
    }

    @Override
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pNeighborBlock, BlockPos pNeighborPos, boolean pMovedByPiston) {
        boolean flag = pLevel.m_276867_(pPos);
        // A change in LEVEL alone also enters this branch. When unpowered, LEVEL is not refreshed,
        // so a stored LEVEL that differs from m_277086_ makes the branch run again on later
        // updates.
        if (flag != pState.m_61143_(POWERED) || pState.m_61143_(LEVEL) != pLevel.m_277086_(pPos)) {
            if (flag) {
                pState = pState.m_61124_(LEVEL, pLevel.m_277086_(pPos));

                // Удаление всех блоков ворот под CastleGate (до 15 блоков вниз)
                for (int i = 0; i < 15; i++) {
                    // i + 1 already lies within 1 and 15 here, so the offsets run from -1 to -15.
                    // Only blocks matching f_50183_ become Blocks.f_50016_'s default state. Other
                    // blocks in the column stay, even when f_50183_ lies below them.
                    int yOffset = -Mth.m_14045_(i + 1, 1, 15);
                    if (pLevel.m_8055_(pPos.m_7918_(0, yOffset, 0)).m_60713_(Blocks.f_50183_)) {
                        pLevel.m_46597_(pPos.m_7918_(0, yOffset, 0), Blocks.f_50016_.m_49966_());
                    }
                }

                // Установка блоков ворот под CastleGate по уровню сигнала
                for (int i = 0; i < pState.m_61143_(LEVEL); i++) {
                    int yOffset = -Mth.m_14045_(i + 1, 1, 15);
                    if (pLevel.m_46859_(pPos.m_7918_(0, yOffset, 0))) {
                        pLevel.m_46597_(pPos.m_7918_(0, yOffset, 0), Blocks.f_50183_.m_49966_());
                    }
                }
            } else {
                if (!flag) {
                    // Удаление всех блоков ворот под CastleGate
                    for (int i = 0; i < 15; i++) {
                        int yOffset = -Mth.m_14045_(i + 1, 1, 15);
                        if (pLevel.m_8055_(pPos.m_7918_(0, yOffset, 0)).m_60713_(Blocks.f_50183_)) {
                            pLevel.m_46597_(pPos.m_7918_(0, yOffset, 0), Blocks.f_50016_.m_49966_());
                        }
                    }
                }
            }

            // POWERED is set to flag on top of the LEVEL chosen above, and the state is written
            // with flag 2.
            pLevel.m_7731_(pPos, pState.m_61124_(POWERED, flag), 2);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be registered here, because the constructor and m_6861_ read and
        // set them.
        pBuilder.m_61104_(LEVEL, POWERED);
    }

    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    // Свойство для хранения уровня сигнала редстоуна
    public static final IntegerProperty LEVEL = BlockStateProperties.f_61422_;
}

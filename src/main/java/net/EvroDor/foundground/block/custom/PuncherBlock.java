/*
 * Directional block that acts when the m_276867_ signal rises: it knocks the block in front out as
 * a falling entity and puts a PUNCHER_FIST in its place. When the signal drops, it removes that
 * fist. POWERED stores the last signal seen, so m_213897_ acts only on a change. Placement and
 * neighbour updates just call m_186460_ with a delay of 2 and leave the work to m_213897_.
 */
package net.EvroDor.foundground.block.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.EvroDor.foundground.util.ModTags;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Fallable;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.PushReaction;

public class PuncherBlock extends WorkingDirectionalBlock implements Fallable {
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    protected PuncherBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.SOUTH).m_61124_(POWERED, Boolean.valueOf(false)));
    }

    @Override
    public void m_6807_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pMovedByPiston) {
        // A puncher moved by a piston is reset to unpowered, so the next m_213897_ with the signal
        // present counts as a rising edge and punches again.
        if (pMovedByPiston) {
            pLevel.m_7731_(pPos, pState.m_61124_(POWERED, Boolean.valueOf(false)), 2);
        }
        pLevel.m_186460_(pPos, this,2);
        super.m_6807_(pState, pLevel, pPos, pOldState, pMovedByPiston);
    }

    @Override
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        pLevel.m_186460_(pPos, this,2);
    }

    /**
     * Empty hook called on each new falling entity before it is launched. Being protected, it can
     * be overridden by a subclass to adjust the entity.
     */
    protected void falling(FallingBlockEntity pEntity) {
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, POWERED);
    }

    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    public void punchblock(Level pLevel, BlockPos pPos, BlockState pState) {

    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_().m_61124_(FACING, pContext.m_7820_().m_122424_()).m_61124_(POWERED, Boolean.valueOf(false));
    }

    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        boolean powerflag = pLevel.m_276867_(pPos);
        // The switch covers all six Direction values, so vPos is always the neighbour one step
        // along FACING.
        BlockPos vPos = switch (pState.m_61143_(FACING)) {
            case DOWN -> pPos.m_7918_(0,-1,0);
            case UP -> pPos.m_7918_(0, 1, 0);
            case NORTH -> pPos.m_7918_(0,0,-1);
            case SOUTH -> pPos.m_7918_(0,0,1);
            case WEST -> pPos.m_7918_(-1,0,0);
            case EAST -> pPos.m_7918_(1,0,0);
        };
        BlockState vState = pLevel.m_8055_(vPos);

        // Because && binds tighter than ||, the last clause reads (reaction not BLOCK) or (in the
        // whitelist and not in the blacklist). A BLOCK-reaction block listed in both tags is
        // therefore refused. m_60800_ must also lie in [0, 50).
        if (pState.m_61143_(POWERED) == false && powerflag == true &&
                (vState.m_60800_(pLevel, vPos) >= 0 && vState.m_60800_(pLevel, vPos) < 50) && vState.m_155947_() == false
                && (vState.m_60811_() != PushReaction.BLOCK ||
                vState.m_204336_(ModTags.Blocks.PUNCHER_ADDITIONAL_WHITELIST) && !vState.m_204336_(ModTags.Blocks.PUNCHER_ADDITIONAL_BLACKLIST))) {
            // This branch does not set POWERED. While the signal stays on, each later m_213897_
            // call can act again on whatever is now at vPos.
            if (vState.m_60811_() == PushReaction.DESTROY) {
                pLevel.m_46961_(vPos, true);
            }
            else {
                int MaxDmg = ((int) vState.m_60800_(pLevel, vPos));
                FallingBlockEntity fallingBlock = FallingBlockEntity.m_201971_(pLevel, vPos, vState);
                this.falling(fallingBlock);
                fallingBlock.m_6027_(fallingBlock.m_20182_().f_82479_, fallingBlock.m_20182_().f_82480_ + 0.1D, fallingBlock.m_20182_().f_82481_);
                // The second argument scales with the truncated m_60800_ value: 3.5 truncates to 3
                // and gives 24.
                fallingBlock.m_149656_(2.0F, MaxDmg * 8);
                pLevel.m_5594_(null, pPos, SoundEvents.f_12314_, SoundSource.BLOCKS, 0.5F, pLevel.f_46441_.m_188501_() * 0.25F + 0.6F);
                pLevel.m_46597_(vPos, ModBlocks.PUNCHER_FIST.get().m_49966_().m_61124_(FACING, pState.m_61143_(FACING)));
                pLevel.m_7731_(pPos, pState.m_61124_(POWERED, Boolean.valueOf(true)), 2);
            }
        }
        
        // Both branches test the pState passed in, not the state just written. At most one of them
        // runs per call, since they need opposite powerflag values.
        if (pState.m_61143_(POWERED) == true && powerflag == false) {
            // The fist is removed only if vPos holds exactly the fist default with this FACING and
            // POWERED false. Otherwise POWERED is still cleared, but vPos is left alone.
            if (pLevel.m_8055_(vPos) == ModBlocks.PUNCHER_FIST.get().m_49966_().m_61124_(FACING, pState.m_61143_(FACING)).m_61124_(POWERED, Boolean.valueOf(false))) {
                pLevel.m_46597_(vPos, Blocks.f_50016_.m_49966_());
                pLevel.m_5594_(null, pPos, SoundEvents.f_12311_, SoundSource.BLOCKS, 0.5F, pLevel.f_46441_.m_188501_() * 0.25F + 0.6F);
            }
            pLevel.m_7731_(pPos, pState.m_61124_(POWERED, Boolean.valueOf(false)), 2);
        }
    super.m_213897_(pState, pLevel, pPos, pRandom);
    }
}

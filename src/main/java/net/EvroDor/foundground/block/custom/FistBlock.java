/*
 * Models a fist that belongs in front of a puncher block. Its state holds FACING and POWERED, and
 * both m_213897_ and m_7417_ look one block opposite FACING for a puncher with the same FACING and
 * POWERED true. When that block does not match and the fist is unpowered, they call m_46961_ on
 * the fist's own position. m_213897_ also clears POWERED, and while powered the fist pushes any
 * entity passed to m_7892_ along its facing.
 */
package net.EvroDor.foundground.block.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FistBlock extends WorkingDirectionalBlock {

        @Override
        public void m_6807_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pMovedByPiston) {
            pLevel.m_186460_(pPos, this, 2);
        }

        @Override
        public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource pRandom) {
            if (state.m_61143_(POWERED)) {
                // Only the stored state changes; the local state still reads POWERED true, so the
                // check below is skipped for this call and m_46961_ can only be reached on a later
                // call.
                level.m_7731_(pos, state.m_61124_(POWERED, false), 2);
            }
            // Position of the puncher that should be behind this fist
            BlockPos vPos;
            // The offset is the reverse of FACING: a fist facing UP checks the block below it, and
            // one facing EAST checks the block at x minus 1.
            switch (state.m_61143_(FACING)) {
                case UP -> vPos = pos.m_7918_(0, -1, 0);
                case DOWN -> vPos = pos.m_7918_(0, 1, 0);
                case NORTH -> vPos = pos.m_7918_(0, 0, 1);
                case SOUTH -> vPos = pos.m_7918_(0, 0, -1);
                case EAST -> vPos = pos.m_7918_(-1, 0, 0);
                case WEST -> vPos = pos.m_7918_(1, 0, 0);
                // Only reached for a FACING value outside the six listed.
                default -> throw new IncompatibleClassChangeError();
            };
            // Both conditions are needed, so a missing or mismatched puncher does nothing while
            // this fist is still powered; for example, a puncher facing NORTH behind a fist facing
            // SOUTH counts as a mismatch.
            if (level.m_8055_(vPos) != ModBlocks.PUNCHER.get().m_49966_().m_61124_(FACING, state.m_61143_(FACING)).m_61124_(POWERED, true) && state.m_61143_(POWERED) == false) {
                level.m_46961_(pos, false);
            }
            super.m_213897_(state, level, pos, pRandom);
        }

        @Override
        public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
            super.m_7892_(state, level, pos, entity);
            // Unpowered fists leave touching entities alone; powered ones add a push of 1 along
            // the facing axis, plus 0.25 upward for the four sideways facings.
            if (state.m_61143_(POWERED)) {
                switch (state.m_61143_(FACING)) {
                    case UP -> entity.m_5997_(0, 1, 0);
                    case DOWN -> entity.m_5997_(0, -1, 0);
                    case NORTH -> entity.m_5997_(0, 0.25, -1);
                    case SOUTH -> entity.m_5997_(0, 0.25, 1);
                    case EAST -> entity.m_5997_(1, 0.25, 0);
                    case WEST -> entity.m_5997_(-1, 0.25, 0);
                }
            }
        }


        protected FistBlock(BlockBehaviour.Properties pProperties) {
            super(pProperties);
            // Default state is FACING SOUTH with POWERED true, so a new fist starts powered and
            // the puncher check cannot call m_46961_ until POWERED has been cleared.
            this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.SOUTH).m_61124_(POWERED, true));
        }

        @Override
        protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
            // Both properties must be registered here, or the reads and writes of FACING and
            // POWERED in the methods above would fail.
            pBuilder.m_61104_(FACING, POWERED);
        }
        public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
        public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

        @Override
        public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
            // Position of the puncher that should be behind this fist
            BlockPos vPos;
            switch (pState.m_61143_(FACING)) {
                case UP -> vPos = pCurrentPos.m_7918_(0, -1, 0);
                case DOWN -> vPos = pCurrentPos.m_7918_(0, 1, 0);
                case NORTH -> vPos = pCurrentPos.m_7918_(0, 0, 1);
                case SOUTH -> vPos = pCurrentPos.m_7918_(0, 0, -1);
                case EAST -> vPos = pCurrentPos.m_7918_(-1, 0, 0);
                case WEST -> vPos = pCurrentPos.m_7918_(1, 0, 0);
                default -> throw new IncompatibleClassChangeError();
            };
            // Same test as in m_213897_, run on the state passed in; super's result is returned
            // whether or not m_46961_ was called.
            if (pLevel.m_8055_(vPos) != ModBlocks.PUNCHER.get().m_49966_().m_61124_(FACING, pState.m_61143_(FACING)).m_61124_(POWERED, true) && pState.m_61143_(POWERED) == false) {
                pLevel.m_46961_(pCurrentPos, false);
            }
            return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
        }

        public VoxelShape m_5940_(BlockState pState, BlockGetter pReader, BlockPos pPos, CollisionContext pContext) {
            // The same shape from m_83040_ is returned for every state, position and context.
            return Shapes.m_83040_();
        }


    }

/*
 * A waterloggable directional block whose 12x12x5 collision box hugs one side of its cell, chosen
 * by FACING. Its survival check looks at the neighbour in direction FACING.m_122424_(). When that
 * check fails, m_7417_ clears the cell to Blocks.f_50016_, while m_6861_ may swap it for
 * SULPHUR_DUST. Breaking it can also leave dust behind, and waterlogged states report water.
 */
package net.EvroDor.foundground.block.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

@SuppressWarnings("deprecation")
public class SulphurClusterBlock extends WorkingDirectionalBlock implements SimpleWaterloggedBlock {


	public SulphurClusterBlock(BlockBehaviour.Properties pProperties) {
		super(pProperties);
		// The default state faces DOWN and is not waterlogged, which selects the box pressed
		// against the top of the cell.
		m_49959_(this.f_49792_.m_61090_()
		.m_61124_(FACING, Direction.DOWN)
		.m_61124_(WATERLOGGED, Boolean.FALSE));
	}


	// --- SHAPES ---
	@Override
	public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
		// Each box is 12 by 12 across and 5 deep: NORTH spans z 11 to 16, DOWN spans y 11 to 16,
		// and the default branch, reached only by UP, spans y 0 to 5.
		Direction facing = pState.m_61143_(FACING);
		switch(facing) {
			case NORTH:
				return Block.m_49796_(2.0D, 2.0D, 11.0D, 14.0D, 14.0D, 16.0D);
			case SOUTH:
				return Block.m_49796_(2.0D, 2.0D, 0.0D, 14.0D, 14.0D, 5.0D);
			case EAST:
				return Block.m_49796_(0.0D, 2.0D, 2.0D, 5.0D, 14.0D, 14.0D);
			case WEST:
				return Block.m_49796_(11.0D, 2.0D, 2.0D, 16.0D, 14.0D, 14.0D);
			case DOWN:
				return Block.m_49796_(2.0D, 11.0D, 2.0D, 14.0D, 16.0D, 14.0D);
			default:
				return Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 5.0D, 14.0D);
		}
	}

    @Override
    public void m_213646_(BlockState pState, ServerLevel pLevel, BlockPos pPos, ItemStack pStack, boolean pDropExperience) {
        super.m_213646_(pState, pLevel, pPos, pStack, pDropExperience);
        // This runs the same dust-replacement roll as SulphurBlock after the inherited drops,
        // under the f_46136_ game rule and only with no f_44985_ enchantment on pStack.
        if (pLevel.m_46469_().m_46207_(GameRules.f_46136_) && EnchantmentHelper.m_44843_(Enchantments.f_44985_, pStack) == 0) {
            RandomSource pRand = RandomSource.m_216327_();
			if (pRand.m_188503_(3) == 1) {
				pLevel.m_46597_(pPos, ModBlocks.SULPHUR_DUST.get().m_49966_());
			}
		}
    }

	@Override
	public FluidState m_5888_(BlockState pState) {
		// A waterlogged cluster reports water from Fluids.f_76193_, with false passed to m_76068_;
		// a dry one uses the parent's fluid state.
		return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
		// Both properties are registered here so that the constructor's default state can set
		// them.
		pBuilder.m_61104_(WATERLOGGED, FACING);
	}

	private static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
	public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

	@Override
	public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
		Direction facing = pState.m_61143_(FACING);
		// The support is the neighbour reached by stepping from pPos in facing.m_122424_(), and it
		// is tested with m_60783_ against facing itself.
		BlockPos supportPos = pPos.m_121945_(facing.m_122424_());
		BlockState blockstate = pLevel.m_8055_(supportPos);
		return blockstate.m_60783_(pLevel, supportPos, facing);
	}

	@Override
	public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
		if (pState.m_61143_(WATERLOGGED)) {
			// A waterlogged cluster schedules a water tick on every neighbour update, before the
			// survival check decides whether the block stays.
			pLevel.m_186469_(pPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
		}

		return pDirection == pState.m_61143_(FACING).m_122424_() && !pState.m_60710_(pLevel, pPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
	}

	@Override
	public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pNeighborBlock, BlockPos pNeighborPos, boolean pMovedByPiston) {
		// Unlike m_7417_, a failed survival check here does not clear the block; it becomes
		// SULPHUR_DUST only when m_188503_(3) returns 1, and the parent still runs afterwards with
		// the original pState.
		if (!pState.m_60710_(pLevel, pPos)) {
			RandomSource pRand = RandomSource.m_216327_();
			if(pRand.m_188503_(3) == 1){
				pLevel.m_46597_(pPos, ModBlocks.SULPHUR_DUST.get().m_49966_());
			}
		}
		super.m_6861_(pState, pLevel, pPos, pNeighborBlock, pNeighborPos, pMovedByPiston);
	}
}

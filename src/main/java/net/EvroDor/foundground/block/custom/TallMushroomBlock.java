/*
 * Defines a two-block plant with a narrow stem shape that decides which ground it may sit on by a
 * single state check.
 */
package net.EvroDor.foundground.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TallMushroomBlock extends DoublePlantBlock {
    public TallMushroomBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * The box is six units wide, centred and full height, and is returned for both halves.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 16.0D, 11.0D);


    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    /**
     * The supporting block qualifies only when its state passes m_60804_ at pPos.
     */
    protected boolean m_6266_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return pState.m_60804_(pLevel, pPos);
    }
}

/*
 * A horizontally facing block that feeds a neighbouring bony farmland. When a player uses an
 * Items.f_42499_ stack on it, or such an item entity reaches m_141947_, it calls InsertMeal.
 * InsertMeal looks one step from the block in the direction facing.m_122424_() gives. If that
 * neighbour is ModBlocks.BONY_FARMLAND, it sets the neighbour's BonyDirtBlock.LEVEL to 15 and
 * passes its position, block and 2 to m_186460_. The facing is stored in f_54117_ when the block
 * is placed, and m_5940_ uses it to pick which upper half box to combine with a full cube.
 */
package net.EvroDor.foundground.block.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BonyDirtHeadBlock extends HorizontalDirectionalBlock {
    protected BonyDirtHeadBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * Only a stack matching Items.f_42499_ in pHand runs InsertMeal and loses one item through
     * m_41774_(1). The item is taken even when the neighbour is not farmland, because InsertMeal
     * returns nothing. Both branches return the parent's result, so the interaction outcome is
     * always the parent's.
     */
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHitResult) {
        ItemStack itemStack = pPlayer.m_21120_(pHand);

        if (!itemStack.m_150930_(Items.f_42499_)) {
            return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHitResult);
        }

        InsertMeal(pState, pLevel, pPos);
        itemStack.m_41774_(1);

        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHitResult);
    }

    /**
     * Only an ItemEntity whose stack matches Items.f_42499_ is handled. For it, InsertMeal runs
     * and the count is set one lower through m_41764_, so a stack of 5 becomes 4. The parent runs
     * in both branches.
     */
    @Override
    public void m_141947_(Level pLevel, BlockPos pPos, BlockState pState, Entity pEntity) {
        if (!(pEntity instanceof ItemEntity) || !((ItemEntity) pEntity).m_32055_().m_150930_(Items.f_42499_)) {
            super.m_141947_(pLevel, pPos, pState, pEntity);
            return;
        }

        InsertMeal(pState, pLevel, pPos);
        ((ItemEntity) pEntity).m_32055_().m_41764_(((ItemEntity) pEntity).m_32055_().m_41613_() - 1);
        super.m_141947_(pLevel, pPos, pState, pEntity);
    }

    /**
     * The neighbour position and its state are computed again at each step rather than held in a
     * local. LEVEL is set to 15 whatever its previous value, and m_186460_ is then given whichever
     * block stands at that position after the update.
     */
    public void InsertMeal(BlockState pState, Level pLevel, BlockPos pPos) {
        Direction facing = pState.m_61143_(f_54117_);
        if (pLevel.m_8055_(pPos.m_121945_(facing.m_122424_())).m_60734_() == ModBlocks.BONY_FARMLAND.get()) {
            pLevel.m_46597_(pPos.m_121945_(facing.m_122424_()),pLevel.m_8055_(pPos.m_121945_(facing.m_122424_())).m_61124_(BonyDirtBlock.LEVEL, 15));
            pLevel.m_186460_(pPos.m_121945_(facing.m_122424_()), pLevel.m_8055_(pPos.m_121945_(facing.m_122424_())).m_60734_(), 2);
        }
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The stored facing is the direction from pContext.m_8125_() passed through m_122424_, so
        // it is not the raw value from the context.
        return this.m_49966_().m_61124_(f_54117_, pContext.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // f_54117_ must be registered here. Reading or setting a property that is missing from the
        // state definition throws.
        pBuilder.m_61104_(f_54117_);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        Direction facing = pState.m_61143_(f_54117_);

        // Only WEST, NORTH and SOUTH have their own cases. Any other value, EAST included, takes
        // the default box: x 8 to 16, y 8 to 16, z 0 to 16.
        return switch (facing) {
            case WEST -> Shapes.m_83113_(Shapes.m_83144_(), Block.m_49796_(0,  8, 0, 8, 16, 16), BooleanOp.f_82685_);
            case NORTH -> Shapes.m_83113_(Shapes.m_83144_(), Block.m_49796_(0,  8, 0, 16, 16, 8), BooleanOp.f_82685_);
            case SOUTH -> Shapes.m_83113_(Shapes.m_83144_(), Block.m_49796_(0,  8, 8, 16, 16, 16), BooleanOp.f_82685_);
            default -> Shapes.m_83113_(Shapes.m_83144_(), Block.m_49796_(8,  8, 0, 16, 16, 16), BooleanOp.f_82685_);
        };
    }
}

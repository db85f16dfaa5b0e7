/*
 * Defines a thin layer block whose collision shape is one sixteenth high. It stays only while the
 * block below passes m_60783_ on its upward face. When an ItemEntity holding a qualifying
 * BlockItem touches it, m_7892_ takes one item from the stack, replaces the layer with that item's
 * block and lifts the entity above it. It then searches downward for a BEDROCK_MYCELIUM_ALTAR and,
 * if it finds one, puts a new BEDROCK_MYCELIUM on top.
 */
package net.EvroDor.foundground.block.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.EvroDor.foundground.util.ModTags;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BedrockMyceliumBlock extends Block {

    public BedrockMyceliumBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        return pLevel.m_8055_(pPos.m_7495_()).m_60783_(pLevel, pPos.m_7495_(), Direction.UP);
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel,
            BlockPos pCurrentPos, BlockPos pFacingPos) {
        if (!pState.m_60710_(pLevel, pCurrentPos)) {
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    @Override
    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        // The item's class must be exactly BlockItem, not a subclass, and the stack must fail
        // m_41782_. The item's block must also have Fluids.f_76191_ as its default fluid state and
        // must not be tagged BEDROCK_MYCELIUM_BLACKLIST.
        if(pEntity instanceof ItemEntity && ((ItemEntity) pEntity).m_32055_().m_41720_().getClass() == BlockItem.class
        && !((ItemEntity) pEntity).m_32055_().m_41782_()
        && ((BlockItem) ((ItemEntity) pEntity).m_32055_().m_41720_()).m_40614_().m_49966_().m_60819_().m_192917_(Fluids.f_76191_)
        && !((BlockItem) ((ItemEntity) pEntity).m_32055_().m_41720_()).m_40614_().m_49966_().m_204336_(ModTags.Blocks.BEDROCK_MYCELIUM_BLACKLIST)) {

            Block pBlock = ((BlockItem) ((ItemEntity) pEntity).m_32055_().m_41720_()).m_40614_();

            // The new block's own m_7898_ rule is checked at this position, so blocks that refuse
            // it stay as items.
            if(pBlock.m_7898_(pBlock.m_49966_(), pLevel, pPos)) {
                ((ItemEntity) pEntity).m_32055_().m_41764_(((ItemEntity) pEntity).m_32055_().m_41613_() - 1);

                // The entity is moved to the centre of the block above. For example, pPos (4, 10,
                // -2) gives (4.5, 11.5, -1.5).
                pEntity.m_6027_(pPos.m_123341_() + 0.5, pPos.m_123342_() + 1.5, pPos.m_123343_() + 0.5);

                pLevel.m_46597_(pPos, pBlock.m_49966_());

                // Regrow mycelium on top if an altar is found below before any air gap
                int i  = 0;
                // The scan starts at i = 0, the block just placed. It stops at the first position
                // passing m_46859_ or after 400 steps. Mycelium goes at pPos plus one only if that
                // spot also passes m_46859_.
                while (i > -400) {
                    if (pLevel.m_8055_(pPos.m_7918_(0, i, 0)).m_60713_(ModBlocks.BEDROCK_MYCELIUM_ALTAR.get()) &&
                    pLevel.m_46859_(pPos.m_7494_())) {
                        pLevel.m_46597_(pPos.m_7494_(), ModBlocks.BEDROCK_MYCELIUM.get().m_49966_());
                        break;
                    }
                    if (pLevel.m_46859_(pPos.m_7918_(0, i, 0))) {
                        break;
                    }
                    i--;
                }
            }
        }
        super.m_7892_(pState, pLevel, pPos, pEntity);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 1.0D, 16.0D);
    }
}

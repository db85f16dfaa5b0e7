/*
 * A stackable falling block that holds a LAYERS count, with each layer adding a quarter block of
 * height to its collision box. Using this block's own item on it raises LAYERS by one through
 * m_6864_ and m_5573_, and growth stops at MAX_HEIGHT. The entity hooks follow the launcher slab's
 * pattern, but bounceUp reflects vertical speed instead of setting it.
 */
package net.EvroDor.foundground.block.custom;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

@SuppressWarnings("deprecation")

public class SlimeLayerBlock extends FallingBlock {
    
    /**
     * Upper bound for layer growth: m_5573_ clamps to it, and m_6864_ stops accepting more of this
     * block's item once it is reached.
     */
    public static final int MAX_HEIGHT = 4;
    public static final IntegerProperty LAYERS = BlockStateProperties.f_61417_;

    public SlimeLayerBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        m_49959_((this.f_49792_.m_61090_()).m_61124_(LAYERS, Integer.valueOf(1)));
    }

    // --- SHAPES ---
    public static final VoxelShape ONES = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D);
    public static final VoxelShape TWOS = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
    public static final VoxelShape THREES = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 12.0D, 16.0D);
    public static final VoxelShape FULL = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        int layers = pState.m_61143_(LAYERS);
        // Maps the layer count to a height in sixteenths: 1 gives 4, 2 gives 8, 3 gives 12, and 4
        // or any other value gives a full block.
        switch (layers) {
            case 1: return ONES;
            case 2: return TWOS;
            case 3: return THREES;
            default: return FULL;
        }
    }

    @Override
    public void m_142072_(Level pLevel, BlockState pState, BlockPos pPos, Entity pEntity, float pFallDistance) {
        if (pEntity.m_20162_()) {
            super.m_142072_(pLevel, pState, pPos, pEntity, pFallDistance);
        } else {
            pEntity.m_142535_(pFallDistance, 0.0F, pLevel.m_269111_().m_268989_());
        }
    }

    @Override
    public void m_5548_(BlockGetter pLevel, Entity pEntity) {
        if (pEntity.m_20162_()) {
            super.m_5548_(pLevel, pEntity);
        } else {
            this.bounceUp(pEntity);
        }
    }

    private void bounceUp(Entity pEntity) {
        Vec3 vec3 = pEntity.m_20184_();
        if (vec3.f_82480_ < 0.0D) {
            // Horizontal speed is kept and vertical speed is mirrored, in full for a LivingEntity
            // and at 80% otherwise: a non-living entity falling at y = -0.5 leaves at 0.4, and a
            // living one leaves at 0.5.
            double d0 = pEntity instanceof LivingEntity ? 1.0D : 0.8D;
            pEntity.m_20334_(vec3.f_82479_, -vec3.f_82480_ * d0, vec3.f_82481_);
        }
    }
    @Override
    public void m_141947_(Level pLevel, BlockPos pPos, BlockState pState, Entity pEntity) {
        // Vertical speed
        double d0 = Math.abs(pEntity.m_20184_().f_82480_);
            // If they're moving slowly enough and not stepping carefully, slow their horizontal movement
            if (d0 < 0.1D && !pEntity.m_20161_()) {
                double d1 = 0.4D + d0 * 0.2D;
                pEntity.m_20256_(pEntity.m_20184_().m_82542_(d1, 1.0D, d1));
            }
        super.m_141947_(pLevel, pPos, pState, pEntity);
    }

    // --- PROPERTIES ---

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(LAYERS);
    }

    // --- PLACEMENT ---

    @Override
    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockState blockstate = pContext.m_43725_().m_8055_(pContext.m_8083_());
        if (blockstate.m_60713_(this)) {
            int i = blockstate.m_61143_(LAYERS);
            // Stacking onto an existing copy of this block yields that state plus one layer, so 2
            // becomes 3, while 4 stays 4 because of the min.
            return blockstate.m_61124_(LAYERS, Integer.valueOf(Math.min(MAX_HEIGHT, i + 1)));
        } else {
            return super.m_5573_(pContext);
        }
    }

    @Override
    public boolean m_6864_(BlockState pState, BlockPlaceContext pUseContext) {
        int i = pState.m_61143_(LAYERS);
        // Replacement is allowed while holding this block's item below MAX_HEIGHT, limited to the
        // UP face when pUseContext.m_7058_() is true; with any other item, only a single-layer
        // block can be replaced.
        if (pUseContext.m_43722_().m_150930_(this.m_5456_()) && i < MAX_HEIGHT) {
            if (pUseContext.m_7058_()) {
                return pUseContext.m_43719_() == Direction.UP;
            } else {
                return true;
            }
        } else {
            return i == 1;
        }
    }
}

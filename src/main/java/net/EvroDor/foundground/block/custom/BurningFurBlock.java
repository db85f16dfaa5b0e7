/*
 * A falling block that shows ParticleTypes.f_123762_ and f_123744_ together at one fixed point
 * each time m_214162_ runs. Every state uses a small centred box as its shape.
 */
package net.EvroDor.foundground.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BurningFurBlock extends FallingBlock {
    public BurningFurBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        // Both particles spawn with zero velocity at the centre of the column, 0.4 above the
        // block's base. A block at (10, 64, -3) gives (10.5, 64.4, -2.5).
        double d0 = pPos.m_123341_() + 0.5D;
        double d1 = pPos.m_123342_() + 0.4D;
        double d2 = pPos.m_123343_() + 0.5D;

        // Добавляем частицы для эффекта горения
        pLevel.m_7106_(ParticleTypes.f_123762_, d0, d1, d2, 0.0D, 0.0D, 0.0D);
        pLevel.m_7106_(ParticleTypes.f_123744_, d0, d1, d2, 0.0D, 0.0D, 0.0D);
    }

    /**
     * The box spans 6 to 10 on X and Z, a 4 by 4 square centred in the 16-unit block, and 0 to 4
     * on Y. This one instance is returned for every state.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 4.0D, 10.0D); // 4/16 высоты

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }
}

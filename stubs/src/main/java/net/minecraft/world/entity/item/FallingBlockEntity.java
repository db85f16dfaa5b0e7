// Stand-in for Minecraft's FallingBlockEntity: a block state falling as an entity.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.*;

public class FallingBlockEntity extends Entity {
    private BlockState blockState = Blocks.f_50016_.m_49966_();

    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
        super(type, level);
    }

    // The block (without water) becomes the entity; the cell keeps only the block's fluid.
    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity entity = new FallingBlockEntity(EntityType.FALLING_BLOCK, level);
        entity.blockState = state.hasProperty(BlockStateProperties.f_61362_) ? state.m_61124_(BlockStateProperties.f_61362_, false) : state;
        entity.setPos(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        entity.xo = entity.m_20185_();
        entity.yo = entity.m_20186_();
        entity.zo = entity.m_20189_();
        Fluid fluid = state.m_60819_().m_76152_();
        level.m_7731_(pos, (fluid == Fluids.f_76193_ ? Blocks.f_49990_ : fluid == Fluids.f_76195_ ? Blocks.f_49991_ : Blocks.f_50016_).m_49966_(), 3);
        level.m_7967_(entity);
        return entity;
    }

    public BlockState getBlockState() {
        return blockState;
    }

    // Landing, where the fall hurts entities, is not simulated.
    public void m_149656_(float damagePerDistance, int maxDamage) {
    }

    // Falls under gravity; landing is not simulated.
    @Override
    public void m_8119_() {
        super.m_8119_();
        m_20256_(m_20184_().m_82520_(0.0D, -0.04D, 0.0D));
        move(m_20184_());
        m_20256_(m_20184_().scale(0.98D));
    }
}

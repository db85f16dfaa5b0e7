/*
 * Defines a column-shaped block that launches entities and vents particles, and tracks two boolean
 * state values, BOTTOM and WATERLOGGED. Each time m_7417_ runs, BOTTOM is rewritten from whether
 * the block at pPos.m_7494_() is CALCITE_GEYSER. m_214162_ only vents while BOTTOM is false, so in
 * a stack only a geyser without a CALCITE_GEYSER at that neighbour shows ambient particles. The
 * entity handling in m_141947_ and m_142072_ does not read BOTTOM.
 */
package net.EvroDor.foundground.block.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GeyserBlock extends Block implements SimpleWaterloggedBlock {
    public static final BooleanProperty BOTTOM = BlockStateProperties.f_61427_;
    private static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Collision box from (4, 0, 4) to (12, 16, 12); m_5940_ returns it for every state, so neither
     * BOTTOM nor WATERLOGGED changes it.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(4.0, 0.0, 4.0, 12.0, 16.0, 12.0);

    public GeyserBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state has BOTTOM and WATERLOGGED both false, the two values that m_7926_
        // registers.
        this.m_49959_((this.f_49792_.m_61090_()).m_61124_(BOTTOM, false).m_61124_(WATERLOGGED, false));
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pFacingState, LevelAccessor pLevel, BlockPos pPos, BlockPos pFacingPos) {
        // While WATERLOGGED is set, this schedules a Fluids.f_76193_ update at pPos with that
        // fluid's own m_6718_ delay, as GlowClusterBlock does.
        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }
        // The incoming pFacingState is replaced by the state at pPos.m_7494_(). The BOTTOM check
        // therefore looks at that one neighbour whichever direction caused the call, and super
        // receives the looked-up state.
        pFacingState = pLevel.m_8055_(pPos.m_7494_());

        // Writes BOTTOM straight into the level with flag 2: true when that neighbour is
        // CALCITE_GEYSER, false for any other block.
        if (pFacingState.m_60713_(ModBlocks.CALCITE_GEYSER.get())) {
            pLevel.m_7731_(pPos,pState.m_61124_(BOTTOM, true), 2);
        } else {
            pLevel.m_7731_(pPos,pState.m_61124_(BOTTOM, false), 2);
        }

        return super.m_7417_(pState,pDirection, pFacingState, pLevel, pPos, pFacingPos);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(BOTTOM, WATERLOGGED);
    }

    @Override
    public void m_142072_(Level pLevel, BlockState pState, BlockPos pPos, Entity pEntity, float pFallDistance) {
        // When m_20162_ is true the inherited landing runs; otherwise m_142535_ gets
        // pFallDistance, the factor 0.1F and the source from m_269111_().m_268989_().
        if (pEntity.m_20162_()) {
            super.m_142072_(pLevel, pState, pPos, pEntity, pFallDistance);
        } else {
            pEntity.m_142535_(pFallDistance, 0.1F, pLevel.m_269111_().m_268989_());
        }
    }

    @Override
    public void m_141947_(Level pLevel, BlockPos pPos, BlockState pState, Entity pEntity) {
        // Creates a fresh RandomSource on each call, separate from pLevel.f_46441_, which the
        // sound pitch below uses.
        RandomSource pRand = RandomSource.m_216327_();
        // Only when m_20161_ is false: the entity keeps its x and z motion from m_20184_, and its
        // y motion is set to 1.5 whatever its earlier vertical speed.
        if (!pEntity.m_20161_()) {
            pEntity.m_20334_(pEntity.m_20184_().f_82479_, 1.5D, pEntity.m_20184_().f_82481_);
            // Particles spawn only when pLevel.f_46443_ is true; the sound below plays in either
            // case.
            if (pLevel.f_46443_) {
                for (int i = 0; i < 5; ++i) {
                    // Each of the five particles uses the default state of SULPHUR_SLIME_BLOCK and
                    // starts at offset (0.5, 1.1, 0.5) from pPos. Horizontal speed is (draw - 0.5)
                    // * 2, so a draw of 0.75 gives 0.5. Vertical speed is the draw plus 5.
                    pLevel.m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, ModBlocks.SULPHUR_SLIME_BLOCK.get().m_49966_()), pPos.m_123341_() + 0.5D, pPos.m_123342_() + 1.1D, pPos.m_123343_() + 0.5D, (pRand.m_188500_() - 0.5D) * 2.0D, pRand.m_188500_() + 5D, (pRand.m_188500_() - 0.5D) * 2.0D);
                }
                pLevel.m_7106_(ParticleTypes.f_123813_, pPos.m_123341_() + 0.5D, pPos.m_123342_() + 1.1D, pPos.m_123343_() + 0.5D,0.0D, 0.0D, 0.0D);
            }

            // Volume is 0.5 and pitch is 0.6 plus a quarter of m_188501_, so a draw of 0.4 gives a
            // pitch of 0.7.
            pLevel.m_5594_(null, pPos, SoundEvents.f_11914_, SoundSource.BLOCKS, 0.5F, pLevel.f_46441_.m_188501_() * 0.25F + 0.6F);
        }

        super.m_141947_(pLevel, pPos, pState, pEntity);
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public void m_214162_(BlockState state, Level worldIn, BlockPos pos, RandomSource rand) {
        super.m_214162_(state, worldIn, pos, rand);
        // Runs only when m_188503_(10) returns 0 and BOTTOM is false. The block particle gets y
        // speed of twice a draw, much lower than the +5 used when launching, and the f_123777_
        // particle gets y speed 0.07.
        if (rand.m_188503_(10) == 0 && state.m_61143_(BOTTOM) == false) {
            worldIn.m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, ModBlocks.SULPHUR_SLIME_BLOCK.get().m_49966_()), pos.m_123341_() + 0.5D, pos.m_123342_() + 1.1D, pos.m_123343_() + 0.5D, (rand.m_188500_() - 0.5D) * 2.0D, rand.m_188500_() * 2.0D, (rand.m_188500_() - 0.5D) * 2.0D);
            worldIn.m_7106_(ParticleTypes.f_123777_, pos.m_123341_() + 0.5D, pos.m_123342_() + 1.1D, pos.m_123343_() + 0.5D,0.0D, 0.07D, 0.0D);
        }
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Only WATERLOGGED is read here; BOTTOM never affects the fluid reported.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }
}

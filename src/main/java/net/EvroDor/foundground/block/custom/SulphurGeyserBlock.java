/*
 * Defines a full-height column block that launches entities stepping on it, softens falls onto it
 * and can hold water. Neighbour updates recompute BOTTOM from whether another geyser is above, and
 * the random display tick reads BOTTOM so only the top of a stack puffs idle particles. Stepping
 * on it sets the entity's motion, spawns a particle burst when f_46443_ is set and plays a sound.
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
import net.minecraft.world.entity.LivingEntity;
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

public class SulphurGeyserBlock extends Block implements SimpleWaterloggedBlock {


    private static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;


    public SulphurGeyserBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // New geysers start with BOTTOM and WATERLOGGED false, which works only because m_7926_
        // registers both properties.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(BOTTOM, false).m_61124_(WATERLOGGED, false));

    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos) {
        // A waterlogged geyser schedules a Fluids.f_76193_ tick at its own position, using that
        // fluid's delay, on every neighbour change.
        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        // The block above replaces the passed neighbour whatever side changed, so every update
        // re-evaluates BOTTOM, and super also receives this replaced state.
        pNeighborState = pLevel.m_8055_(pCurrentPos.m_7494_());

        // BOTTOM is set when another geyser sits directly above this one
        if (pNeighborState.m_60713_(ModBlocks.SULPHUROUS_CALCITE_GEYSER.get())) {
            // The result is written into the level with flag 2, not just returned.
            pLevel.m_7731_(pCurrentPos, pState.m_61124_(BOTTOM, true), 2);
        } else {
            pLevel.m_7731_(pCurrentPos, pState.m_61124_(BOTTOM, false), 2);
        }

        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }


    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(BOTTOM);
        pBuilder.m_61104_(WATERLOGGED);
    }

    /**
     * ThornVineBlock also uses this property, with its own meaning.
     */
    public static final BooleanProperty BOTTOM = BlockStateProperties.f_61427_;
    /**
     * Inset one unit per side out of 16, at full height.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(1.0, 0.0, 1.0, 15.0, 16.0, 15.0);

    @Override
    public void m_142072_(Level pLevel, BlockState pState, BlockPos pPos, Entity pEntity, float pFallDistance) {
        // Entities for which m_20162_ holds get the parent's landing, while all others skip super
        // and take fall damage scaled by 0.1F.
        if (pEntity.m_20162_()) {
            super.m_142072_(pLevel, pState, pPos, pEntity, pFallDistance);
        } else {
            pEntity.m_142535_(pFallDistance, 0.1F, pLevel.m_269111_().m_268989_());
        }

    }

    @Override
    public void m_141947_(Level pLevel, BlockPos pPos, BlockState pState, Entity pEntity) {
        // A new RandomSource for each step drives the particle spread, while the sound pitch uses
        // the level's f_46441_ instead.
        RandomSource random = RandomSource.m_216327_();

        // While m_20161_ holds, nothing is launched and no effects play, but super still runs.
        if (!pEntity.m_20161_()) {
            // Living entities are launched along their look direction, others keep (boosted) momentum
            if (pEntity instanceof LivingEntity) {
                // The entity's motion is replaced by twice the x and z of m_20154_, with a fixed
                // 0.5 upward.
                pEntity.m_20334_(pEntity.m_20154_().f_82479_ * 2, 0.5, pEntity.m_20154_().f_82481_ * 2);
            } else {
                // Each axis keeps its sign, is multiplied by 10 and is capped at 2: 0.05 becomes
                // 0.5, -0.3 becomes -2, and 0 stays 0.
                pEntity.m_20334_(
                        Math.signum(pEntity.m_20184_().f_82479_) *
                                        Math.min(Math.abs(pEntity.m_20184_().f_82479_) * 10.0, 2.0),
                        0.75,
                        Math.signum(pEntity.m_20184_().f_82481_) *
                                        Math.min(Math.abs(pEntity.m_20184_().f_82481_) * 10.0, 2.0)
                );
            }


            // Particles need f_46443_, but the sound below plays regardless.
            if (pLevel.f_46443_) {
                // Five particles start above the centre with x and z speed in [-1, 1) and upward
                // speed in [5, 6).
                for (int i = 0; i < 5; i++) {
                    pLevel.m_7106_(
                            new BlockParticleOption(ParticleTypes.f_123794_, ModBlocks.SULPHUR_SLIME_BLOCK.get().m_49966_()),
                            pPos.m_123341_() + 0.5,
                            pPos.m_123342_() + 1.1,
                            pPos.m_123343_() + 0.5,
                            (random.m_188500_() - 0.5) * 2,
                            random.m_188500_() + 5,
                            (random.m_188500_() - 0.5) * 2
                    );
                }
                pLevel.m_7106_(
                        ParticleTypes.f_123813_,
                        pPos.m_123341_() + 0.5,
                        pPos.m_123342_() + 1.1,
                        pPos.m_123343_() + 0.5,
                        0, 0, 0
                );
            }
            // Volume is 0.5 and pitch falls in [0.6, 0.85).
            pLevel.m_5594_(
                    null,
                    pPos,
                    SoundEvents.f_11914_,
                    SoundSource.BLOCKS,
                    0.5F,
                    pLevel.f_46441_.m_188501_() * 0.25f + 0.6f
            );

        }

        super.m_141947_(pLevel, pPos, pState, pEntity);

    }


    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

        @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        super.m_214162_(pState, pLevel, pPos, pRandom);


        // About one call in ten, and only where BOTTOM is false, puffs one slime particle with
        // upward speed in [0, 2), plus a second type drifting up at 0.07.
        if (pRandom.m_188503_(10) == 0 && !pState.m_61143_(BOTTOM)) {
            pLevel.m_7106_(
                    new BlockParticleOption(ParticleTypes.f_123794_, ModBlocks.SULPHUR_SLIME_BLOCK.get().m_49966_()),
                    pPos.m_123341_() + 0.5,
                    pPos.m_123342_() + 1.1,
                    pPos.m_123343_() + 0.5,
                    (pRandom.m_188500_() - 0.5) * 2,
                    pRandom.m_188500_() * 2,
                    (pRandom.m_188500_() - 0.5) * 2
            );

            pLevel.m_7106_(
                    ParticleTypes.f_123777_,
                    pPos.m_123341_() + 0.5,
                    pPos.m_123342_() + 1.1,
                    pPos.m_123343_() + 0.5,
                    0, 0.07, 0
            );
        }
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // Waterlogged states report the source state from Fluids.f_76193_.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }
}

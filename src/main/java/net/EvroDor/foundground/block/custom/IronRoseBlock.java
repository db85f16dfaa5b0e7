/*
 * Defines a hanging block whose LEVEL value, 7 by default, sets the radius of the cubic scan in
 * Rootmaker. That scan turns blocks in four rootable tags into the matching IRON_ROOTED blocks.
 * Rootmaker runs from m_6227_ when the player holds Items.f_42749_, which then raises LEVEL by one
 * and uses up one item unless m_7500_ is true. It also runs from m_213898_ when m_188503_(10)
 * returns 0. m_6724_ returns true for every state.
 */
package net.EvroDor.foundground.block.custom;

import javax.annotation.Nullable;

import net.EvroDor.foundground.block.ModBlocks;
import net.EvroDor.foundground.util.ModTags;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HangingRootsBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public class IronRoseBlock extends HangingRootsBlock {
    public static final IntegerProperty LEVEL = BlockStateProperties.f_61422_;
    private static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public IronRoseBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LEVEL, 7).m_61124_(WATERLOGGED, false));
    }

    @Override
    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockState blockstate = super.m_5573_(pContext);
        // A null from the superclass passes through; otherwise WATERLOGGED is true only for
        // Fluids.f_76193_.
        if (blockstate != null) {
            FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_());
            return blockstate.m_61124_(WATERLOGGED, Boolean.valueOf(fluidstate.m_76152_() == Fluids.f_76193_));
        } else {
            return null;
        }
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        RandomSource pRand = RandomSource.m_216327_();

        // Any item other than Items.f_42749_ falls back to the inherited interaction and changes
        // nothing.
        if (!itemstack.m_150930_(Items.f_42749_)) {
            return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
        }

        // The scan uses the LEVEL from before the increment below, so a rose at 7 scans radius 7
        // and is then written back at 8.
        Rootmaker(pState, pLevel, pPos, pRand);

        //+++ Grow of block +++
        pLevel.m_7731_(pPos, pState.m_61124_(LEVEL, Mth.m_14045_(pState.m_61143_(LEVEL) + 1, 1, 15)), 2);


        // The item is read before m_41774_ shrinks the stack, and the stat is recorded even when
        // m_7500_ skips the shrink.
        Item item = itemstack.m_41720_();
        if (!pPlayer.m_7500_()) {
            itemstack.m_41774_(1);
        }

        pPlayer.m_36246_(Stats.f_12982_.m_12902_(item));
        return InteractionResult.m_19078_(pLevel.f_46443_);
    }

    public void Rootmaker(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRand) {
        // Scans (2L + 1)^3 offsets for LEVEL L, which is 3375 at L = 7. The distance limit L + 1
        // only trims corners: (7, 0, 0) at distance 7 passes, while (7, 7, 7) at about 12.1 fails.
        for(int i = -pState.m_61143_(LEVEL); i <= pState.m_61143_(LEVEL); i++){
            for(int j = -pState.m_61143_(LEVEL); j <= pState.m_61143_(LEVEL); j++){
                for(int k = -pState.m_61143_(LEVEL); k <= pState.m_61143_(LEVEL); k++) {
                    // Each offset also needs pLevel.f_46443_ to be false and m_188503_(6) to
                    // return 0. LEVEL is re-read from pState each time, but pState does not change
                    // during the scan.
                    if (!pLevel.f_46443_ && pRand.m_188503_(6) == 0 && Math.sqrt(Math.pow(i, 2) + Math.pow(j, 2) + Math.pow(k, 2)) <= (pState.m_61143_(LEVEL) + 1)) {
                        // Tags are tried in the order stone, deepslate, nether, end, so a block in
                        // several tags gets the first match; a block in none is left as it is.
                        if (pLevel.m_8055_(pPos.m_7918_(i, j, k)).m_204336_(ModTags.Blocks.STONE_ROOTABLE)) {
                            pLevel.m_46597_(pPos.m_7918_(i, j, k), ModBlocks.IRON_ROOTED_STONE.get().m_49966_());
                        } else if (pLevel.m_8055_(pPos.m_7918_(i, j, k)).m_204336_(ModTags.Blocks.DEEPSLATE_ROOTABLE)) {
                            pLevel.m_46597_(pPos.m_7918_(i, j, k), ModBlocks.IRON_ROOTED_DEEPSLATE.get().m_49966_());
                        } else if (pLevel.m_8055_(pPos.m_7918_(i, j, k)).m_204336_(ModTags.Blocks.NETHER_ROOTABLE)) {
                            pLevel.m_46597_(pPos.m_7918_(i, j, k), ModBlocks.IRON_ROOTED_NETHERRACK.get().m_49966_());
                        } else if (pLevel.m_8055_(pPos.m_7918_(i, j, k)).m_204336_(ModTags.Blocks.END_ROOTABLE)) {
                            pLevel.m_46597_(pPos.m_7918_(i, j, k), ModBlocks.IRON_ROOTED_END_STONE.get().m_49966_());
                        }
                    }
                }
            }
        }
    }

    public boolean m_6724_(BlockState state) {
        return true;
    }

    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // The random tick reuses pRandom for the scan, while m_6227_ builds its own RandomSource.
        if(pRandom.m_188503_(10) == 0){Rootmaker(pState, pLevel, pPos, pRandom);}
        super.m_213898_(pState, pLevel, pPos, pRandom);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(WATERLOGGED, LEVEL);
    }
}

/*
 * A block item whose placement is paid for with an f_42534_ item from the inventory rather than
 * with itself, and whose sneaking use breaks blocks next to nearby LAPIS_RUNE blocks. m_6225_
 * routes every use on a block into the overridden m_40576_, which scans the inventory and runs the
 * placement steps on the first match. A sneaking m_7203_ applies a cooldown and scans a cube
 * around the player.
 */
package net.EvroDor.foundground.item.custom;

import net.EvroDor.foundground.block.ModBlocks;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.gameevent.GameEvent;

public class StampItem extends BlockItem {
    public StampItem(Block pBlock, Properties pProperties) {
        super(pBlock, pProperties);
    }


    /**
     * Forge consults this when the player sneaks; returning false keeps the clicked block's own
     * use from running first.
     */
    public boolean doesSneakBypassUse(ItemStack stack, LevelReader level, BlockPos pos, Player player) {
        return false;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        return m_40576_(new BlockPlaceContext(pContext));
    }

    @Override
    public InteractionResult m_40576_(BlockPlaceContext pContext) {
        // Slots 0 to 36 are checked in order. Every branch inside a match returns, so only the
        // first slot holding the required item is ever used, and FAIL follows when no slot holds
        // it.
        for (int i = 0; i < 37; ++i) {
            // Placing needs the required item in the inventory, which is used up
            if(pContext.m_43723_().m_150109_().m_8020_(i).m_150930_(Items.f_42534_))
        {
            // The m_245993_ check against the level's m_246046_ set and the m_7059_ check both run
            // before any placement work, and either one failing ends in FAIL.
            if (!this.m_40614_().m_245993_(pContext.m_43725_().m_246046_())) {
                return InteractionResult.FAIL;
            } else if (!pContext.m_7059_()) {
                return InteractionResult.FAIL;
            } else {
                BlockPlaceContext blockplacecontext = this.m_7732_(pContext);
                if (blockplacecontext == null) {
                    return InteractionResult.FAIL;
                } else {
                    BlockState blockstate = this.m_5965_(blockplacecontext);
                    if (blockstate == null) {
                        return InteractionResult.FAIL;
                    } else if (!this.m_7429_(blockplacecontext, blockstate)) {
                        return InteractionResult.FAIL;
                    } else {
                        BlockPos blockpos = blockplacecontext.m_8083_();
                        Level level = blockplacecontext.m_43725_();
                        Player player = blockplacecontext.m_43723_();
                        ItemStack itemstack = blockplacecontext.m_43722_();
                        // The state is read back from the level. The follow-up calls and the
                        // advancement trigger run only when it still holds the placed block, while
                        // the sound, the game event and the payment below run either way.
                        BlockState blockstate1 = level.m_8055_(blockpos);
                        if (blockstate1.m_60713_(blockstate.m_60734_())) {
                            this.m_7274_(blockpos, level, player, itemstack, blockstate1);
                            blockstate1.m_60734_().m_6402_(level, blockpos, blockstate1, player, itemstack);
                            if (player instanceof ServerPlayer) {
                                CriteriaTriggers.f_10591_.m_285767_((ServerPlayer)player, blockpos, itemstack);
                            }
                        }

                        SoundType soundtype = blockstate1.getSoundType(level, blockpos, pContext.m_43723_());
                        // With a sound type volume of 1.0, the volume is (1.0 + 1.0) / 2 = 1.0;
                        // with a pitch of 1.0, the pitch is 1.0 * 0.8 = 0.8.
                        level.m_5594_(player, blockpos, this.getPlaceSound(blockstate1, level, blockpos, pContext.m_43723_()), SoundSource.BLOCKS, (soundtype.m_56773_() + 1.0F) / 2.0F, soundtype.m_56774_() * 0.8F);
                        level.m_220407_(GameEvent.f_157797_, blockpos, GameEvent.Context.m_223719_(player, blockstate1));
                        // The item is taken from slot i, the slot the scan found, so the stamp
                        // stack itself is left unchanged.
                        pContext.m_43723_().m_150109_().m_8020_(i).m_41774_(1);
                        return InteractionResult.m_19078_(level.f_46443_);
                    }
                }
            }
        }

        }
        return InteractionResult.FAIL;

    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        if (pPlayer.m_6047_())
        {
            // The cooldown of 100 is applied before the scan, on both sides, whether or not any
            // rune is found.
            pPlayer.m_36335_().m_41524_(this, 100);
            // Offsets run from -50 to 50 inclusive on each axis, so 101 * 101 * 101 = 1,030,301
            // positions around m_20183_ are read on every sneaking use.
            for (int i = -50; i < 50+1; i++) {
                for (int j = -50; j < 50+1; j++) {
                    for (int k = -50; k < 50+1; k++) {
                        if(pLevel.m_8055_(pPlayer.m_20183_().m_7918_(i, j, k)).m_60734_() == ModBlocks.LAPIS_RUNE.get())
                        {
                            BlockPos pPos = pPlayer.m_20183_().m_7918_(i, j, k);
                            BlockState pState = pLevel.m_8055_(pPos);
                            // Each of the six checks pairs one boolean property of the rune with
                            // its neighbour one step away (below, above, +x, +z, -x, -z in turn).
                            // That neighbour is passed to m_46961_ only when its m_60800_ value is
                            // above -1 and below 100, so a value of -1, or of 100 and up, leaves
                            // it standing.
                            if(pState.m_61143_(BlockStateProperties.f_61367_) == true && pLevel.m_8055_(pPos.m_7918_(0, -1, 0)).m_60800_(pLevel, pPos.m_7918_(0, -1, 0)) < 100 && pLevel.m_8055_(pPos.m_7918_(0, -1, 0)).m_60800_(pLevel, pPos.m_7918_(0, -1, 0)) > -1) {
                                pLevel.m_46961_(pPos.m_7918_(0, -1, 0), true);
                            }
                            if(pState.m_61143_(BlockStateProperties.f_61366_) == true && pLevel.m_8055_(pPos.m_7918_(0, 1, 0)).m_60800_(pLevel, pPos.m_7918_(0, 1, 0)) < 100 && pLevel.m_8055_(pPos.m_7918_(0, 1, 0)).m_60800_(pLevel, pPos.m_7918_(0, 1, 0)) > -1) {
                                pLevel.m_46961_(pPos.m_7918_(0, 1, 0), true);
                            }
                            if(pState.m_61143_(BlockStateProperties.f_61369_) == true && pLevel.m_8055_(pPos.m_7918_(1, 0, 0)).m_60800_(pLevel, pPos.m_7918_(1, 0, 0)) < 100 && pLevel.m_8055_(pPos.m_7918_(1, 0, 0)).m_60800_(pLevel, pPos.m_7918_(1, 0, 0)) > -1) {
                                pLevel.m_46961_(pPos.m_7918_(1, 0, 0), true);
                            }
                            if(pState.m_61143_(BlockStateProperties.f_61370_) == true && pLevel.m_8055_(pPos.m_7918_(0, 0, 1)).m_60800_(pLevel, pPos.m_7918_(0, 0, 1)) < 100 && pLevel.m_8055_(pPos.m_7918_(0, 0, 1)).m_60800_(pLevel, pPos.m_7918_(0, 0, 1)) > -1) {
                                pLevel.m_46961_(pPos.m_7918_(0, 0, 1), true);
                            }
                            if(pState.m_61143_(BlockStateProperties.f_61371_) == true && pLevel.m_8055_(pPos.m_7918_(-1, 0, 0)).m_60800_(pLevel, pPos.m_7918_(-1, 0, 0)) < 100 && pLevel.m_8055_(pPos.m_7918_(-1, 0, 0)).m_60800_(pLevel, pPos.m_7918_(-1, 0, 0)) > -1) {
                                pLevel.m_46961_(pPos.m_7918_(-1, 0, 0), true);
                            }
                            if(pState.m_61143_(BlockStateProperties.f_61368_) == true && pLevel.m_8055_(pPos.m_7918_(0, 0, -1)).m_60800_(pLevel, pPos.m_7918_(0, 0, -1)) < 100 && pLevel.m_8055_(pPos.m_7918_(0, 0, -1)).m_60800_(pLevel, pPos.m_7918_(0, 0, -1)) > -1) {
                                pLevel.m_46961_(pPos.m_7918_(0, 0, -1), true);
                            }

                        }
                    }
                }
            }
        }
        // Sneaking or not, the superclass result is returned, so the scan does not change what the
        // use reports.
        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }

    // This lets it not get consumed in a crafting recipe
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }
}

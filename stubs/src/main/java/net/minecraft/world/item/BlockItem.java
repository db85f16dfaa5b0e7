// Stand-in for Minecraft's BlockItem: an item that places its block.
package net.minecraft.world.item;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block m_40614_() {
        return block;
    }

    /**
     * Minecraft falls back to eating when placing does not consume the action and the item is
     * edible; this stub only places.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return m_40576_(new BlockPlaceContext(context));
    }

    public InteractionResult m_40576_(BlockPlaceContext context) {
        if (!context.m_7059_()) {
            return InteractionResult.FAIL;
        }
        BlockPlaceContext placeContext = m_7732_(context);
        if (placeContext == null) {
            return InteractionResult.FAIL;
        }
        BlockState state = m_5965_(placeContext);
        if (state == null || !m_7429_(placeContext, state)) {
            return InteractionResult.FAIL;
        }
        BlockPos pos = placeContext.m_8083_();
        Level level = placeContext.m_43725_();
        Player player = placeContext.m_43723_();
        ItemStack stack = placeContext.m_43722_();
        BlockState placed = level.m_8055_(pos);
        if (placed.m_60713_(state.m_60734_())) {
            // Minecraft also applies the stack's BlockStateTag here; this stub does not.
            m_7274_(pos, level, player, stack, placed);
            placed.m_60734_().m_6402_(level, pos, placed, player, stack);
            if (player instanceof ServerPlayer serverPlayer) {
                CriteriaTriggers.f_10591_.m_285767_(serverPlayer, pos, stack);
            }
        }
        SoundType soundType = placed.getSoundType(level, pos, player);
        level.m_5594_(player, pos, getPlaceSound(placed, level, pos, player), SoundSource.BLOCKS, (soundType.m_56773_() + 1.0F) / 2.0F, soundType.m_56774_() * 0.8F);
        level.m_220407_(GameEvent.f_157797_, pos, GameEvent.Context.m_223719_(player, placed));
        if (player == null || !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    public BlockPlaceContext m_7732_(BlockPlaceContext context) {
        return context;
    }

    // The block's placement state, kept only when it can survive at the position.
    public BlockState m_5965_(BlockPlaceContext context) {
        BlockState state = block.m_5573_(context);
        // Minecraft also requires that no entity blocks the new state's shape; this stub checks
        // survival only.
        return state != null && state.m_60710_(context.m_43725_(), context.m_8083_()) ? state : null;
    }

    public boolean m_7429_(BlockPlaceContext context, BlockState state) {
        return context.m_43725_().m_7731_(context.m_8083_(), state, 11);
    }

    // Block entities here keep no saved data, so no stack tag is copied into them.
    public boolean m_7274_(BlockPos pos, Level level, Player player, ItemStack stack, BlockState state) {
        return false;
    }

    public SoundEvent getPlaceSound(BlockState state, Level level, BlockPos pos, Player player) {
        return state.getSoundType(level, pos, player).getPlaceSound();
    }
}

// Stand-in for Minecraft's BlockPlaceContext: where and how a block is about to be placed.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    protected boolean replaceClicked = true;

    public BlockPlaceContext(UseOnContext context) {
        this(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.getHitResult());
    }

    protected BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
        super(level, player, hand, itemStack, hitResult);
        this.relativePos = hitResult.getBlockPos().m_121945_(hitResult.getDirection());
        BlockState clicked = level.m_8055_(hitResult.getBlockPos());
        this.replaceClicked = clicked.m_60734_().m_6864_(clicked, this);
    }

    @Override
    public BlockPos m_8083_() {
        return replaceClicked ? super.m_8083_() : relativePos;
    }

    public boolean m_7059_() {
        BlockState state = m_43725_().m_8055_(m_8083_());
        return replaceClicked || state.m_60734_().m_6864_(state, this);
    }

    public boolean m_7058_() {
        return replaceClicked;
    }

    public Direction m_7820_() {
        if (m_43723_() == null) {
            return Direction.DOWN;
        }
        Vec3 look = m_43723_().m_20154_();
        return Direction.getNearest(look.f_82479_, look.f_82480_, look.f_82481_);
    }
}

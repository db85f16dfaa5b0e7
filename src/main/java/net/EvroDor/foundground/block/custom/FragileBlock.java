/*
 * Reacts when something lands on it. If the entity is a Player and the level's f_46443_ flag is
 * false, m_142072_ calls m_46961_ on the block's own position before the default fall handling
 * runs.
 */
package net.EvroDor.foundground.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FragileBlock extends Block {


    public FragileBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_142072_(Level pLevel, BlockState pState, BlockPos pPos, Entity pEntity, float pFallDistance) {
        if (!pLevel.f_46443_ && pEntity instanceof Player) {
            pLevel.m_46961_(pPos, false);
        }
        // Super runs for every entity, including non-players and calls where m_46961_ was just
        // made.
        super.m_142072_(pLevel, pState, pPos, pEntity, pFallDistance);
    }

    @Override
    public void m_5548_(BlockGetter pLevel, Entity pEntity) {
        super.m_5548_(pLevel, pEntity);
    }
}

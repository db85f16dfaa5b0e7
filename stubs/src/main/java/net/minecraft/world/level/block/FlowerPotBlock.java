// Stand-in for Minecraft's FlowerPotBlock (Forge form): an empty pot knows its potted variants by plant id.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.registries.ForgeRegistries;

public class FlowerPotBlock extends Block {
    private static final VoxelShape SHAPE = m_49796_(5.0, 0.0, 5.0, 11.0, 6.0, 11.0);
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots = new HashMap<>();
    private final Supplier<FlowerPotBlock> emptyPot;
    private final Supplier<? extends Block> plant;

    public FlowerPotBlock(Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> plant, Properties properties) {
        super(properties);
        this.emptyPot = emptyPot;
        this.plant = plant;
    }

    public FlowerPotBlock getEmptyPot() {
        return emptyPot == null ? this : emptyPot.get();
    }

    /**
     * Any pot stores plants here; Forge's addPlant throws unless it is called on the empty pot.
     */
    public void addPlant(ResourceLocation plantId, Supplier<? extends Block> pot) {
        fullPots.put(plantId, pot);
    }

    public Block getContent() {
        return plant.get();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        Block potted = Blocks.f_50016_;
        if (held.m_41720_() instanceof BlockItem item) {
            Supplier<? extends Block> pot = getEmptyPot().fullPots.get(ForgeRegistries.BLOCKS.getKey(item.m_40614_()));
            potted = pot == null ? Blocks.f_50016_ : pot.get();
        }
        boolean empty = getContent() == Blocks.f_50016_;
        if (empty == (potted == Blocks.f_50016_)) {
            return InteractionResult.CONSUME;
        }
        if (empty) {
            level.m_7731_(pos, potted.m_49966_(), 3);
            if (!player.m_150110_().f_35937_) {
                held.m_41774_(1);
            }
        } else {
            ItemStack content = new ItemStack(getContent());
            if (held.m_41619_()) {
                player.m_21008_(hand, content);
            } else if (!player.m_36356_(content)) {
                player.m_36176_(content, false);
            }
            level.m_7731_(pos, getEmptyPot().m_49966_(), 3);
        }
        // Minecraft also awards a statistic and sends a block-change game event before returning;
        // this stub does neither.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}

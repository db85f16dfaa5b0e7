// Stand-in for Minecraft's DispenserBlock: keeps the dispense behaviour of each item and dispenses from its block entity.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class DispenserBlock extends BaseEntityBlock {
    public static final DirectionProperty f_52659_ = DirectionalBlock.f_52588_;
    private static final Map<Item, DispenseItemBehavior> BEHAVIORS = new HashMap<>();

    public DispenserBlock(Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_52659_, Direction.NORTH));
    }

    public static void m_52672_(ItemLike item, DispenseItemBehavior behavior) {
        BEHAVIORS.put(item.m_5456_(), behavior);
    }

    public static int behaviourCount() {
        return BEHAVIORS.size();
    }

    // Dispenses the first non-empty slot of the dispenser at pos and puts back what the behaviour returns.
    public static void dispenseFrom(ServerLevel level, BlockPos pos) {
        DispenserBlockEntity dispenser = (DispenserBlockEntity) level.m_7702_(pos);
        for (int slot = 0; slot < dispenser.m_6643_(); slot++) {
            ItemStack stack = dispenser.m_8020_(slot);
            if (!stack.m_41619_()) {
                DispenseItemBehavior behavior = BEHAVIORS.getOrDefault(stack.m_41720_(), new DefaultDispenseItemBehavior());
                dispenser.m_6836_(slot, behavior.dispense(new BlockSourceImpl(level, pos), stack));
                return;
            }
        }
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_().m_61124_(f_52659_, context.m_7820_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Only the facing is defined; the game's dispenser also has a triggered property.
        builder.m_61104_(f_52659_);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new DispenserBlockEntity(pos, state);
    }
}

// Stand-in for Minecraft's DefaultDispenseItemBehavior: throws one item out of the dispenser's face.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    @Override
    public final ItemStack dispense(BlockSource source, ItemStack stack) {
        ItemStack result = m_7498_(source, stack);
        playSound(source);
        source.m_7727_().levelEvent(null, 2000, source.m_7961_(), facing(source).get3DDataValue());
        return result;
    }

    protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
        spawnItem(source.m_7727_(), stack.split(1), 6, facing(source), dispensePosition(source));
        return stack;
    }

    protected void playSound(BlockSource source) {
        source.m_7727_().levelEvent(null, 1000, source.m_7961_(), 0);
    }

    protected static Direction facing(BlockSource source) {
        return source.m_6414_().m_61143_(DispenserBlock.f_52659_);
    }

    // The point just outside the dispenser's facing side.
    protected static Position dispensePosition(BlockSource source) {
        Direction d = facing(source);
        return new Vec3(source.m_7096_() + 0.7D * d.getStepX(), source.m_7098_() + 0.7D * d.getStepY(), source.m_7094_() + 0.7D * d.getStepZ());
    }

    public static void spawnItem(Level level, ItemStack stack, int speed, Direction direction, Position position) {
        double y = position.m_7098_() - (direction.getAxis() == Direction.Axis.Y ? 0.125D : 0.15625D);
        ItemEntity item = new ItemEntity(level, position.m_7096_(), y, position.m_7094_(), stack);
        double push = level.f_46441_.m_188500_() * 0.1D + 0.2D;
        double spread = 0.0172275D * speed;
        item.m_20334_(level.f_46441_.triangle(direction.getStepX() * push, spread), level.f_46441_.triangle(0.2D, spread),
                level.f_46441_.triangle(direction.getStepZ() * push, spread));
        level.m_7967_(item);
    }
}

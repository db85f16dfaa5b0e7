// Stand-in for Minecraft's OptionalDispenseItemBehavior: a dispense that may fail (click or fail sound).
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;

public abstract class OptionalDispenseItemBehavior extends DefaultDispenseItemBehavior {
    private boolean success = true;

    public void m_123573_(boolean success) {
        this.success = success;
    }

    @Override
    protected void playSound(BlockSource source) {
        source.m_7727_().levelEvent(null, success ? 1000 : 1001, source.m_7961_(), 0);
    }
}

// Stand-in for Minecraft's ChestMenu: a chest menu of rows of nine slots over a container.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.*;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;
    private final int containerRows;

    public ChestMenu(MenuType<?> menuType, int containerId, Inventory inventory, Container container, int rows) {
        super(menuType, containerId);
        this.container = container;
        this.containerRows = rows;
    }

    public static ChestMenu m_39237_(int containerId, Inventory inventory, Container container) {
        return new ChestMenu(MenuType.GENERIC_9x3, containerId, inventory, container, 3);
    }

    public Container getContainer() {
        return container;
    }

    public int getRowCount() {
        return containerRows;
    }

    @Override
    public boolean stillValid(Player player) {
        return container.m_6542_(player);
    }
}

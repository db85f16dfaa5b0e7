// Stand-in for Minecraft's ChestMenu: a chest menu of rows of nine slots over a container.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;
    private final int containerRows;

    /**
     * Adds no slots and skips the size check, unlike Minecraft's ChestMenu.
     */
    public ChestMenu(MenuType<?> menuType, int containerId, Container container, int rows) {
        super(menuType, containerId);
        this.container = container;
        this.containerRows = rows;
    }

    public static ChestMenu m_39237_(int containerId, Inventory inventory, Container container) {
        return new ChestMenu(MenuType.GENERIC_9x3, containerId, container, 3);
    }

    public Container getContainer() {
        return container;
    }

    public int getRowCount() {
        return containerRows;
    }
}

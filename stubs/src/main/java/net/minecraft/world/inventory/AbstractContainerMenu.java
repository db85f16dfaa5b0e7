// Stand-in for Minecraft's AbstractContainerMenu: an open menu with its type and id.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    public final int containerId;
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }
}

// Stand-in for Minecraft's LootContextParamSet: which inputs a kind of loot roll needs and allows.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

public class LootContextParamSet {
    private final Set<LootContextParam<?>> required;
    private final Set<LootContextParam<?>> allowed;

    public LootContextParamSet(Set<LootContextParam<?>> required, Set<LootContextParam<?>> allowed) {
        this.required = required;
        this.allowed = allowed;
    }

    public Set<LootContextParam<?>> getRequired() {
        return required;
    }

    public Set<LootContextParam<?>> getAllowed() {
        return allowed;
    }
}

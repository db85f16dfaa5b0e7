// Stand-in for Minecraft's Player: inventory, abilities, cooldowns, stats, food and the open menu.
package net.minecraft.world.entity.player;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final FoodData foodData = new FoodData();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();
    @Nullable
    public AbstractContainerMenu containerMenu;
    private int containerCounter;

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public abstract boolean m_7500_();

    @Override
    public abstract boolean m_5833_();

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public FoodData getFoodData() {
        return foodData;
    }

    /**
     * Minecraft checks the invulnerable ability here, but this stub checks the creative-building
     * flag instead.
     */
    public boolean canEat(boolean canAlwaysEat) {
        return canAlwaysEat || foodData.needsFood() || abilities.f_35937_;
    }

    public void m_36246_(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public int getStatValue(Stat<?> stat) {
        return stats.getOrDefault(stat, 0);
    }

    public boolean m_36356_(ItemStack stack) {
        return inventory.add(stack);
    }

    // The dropped stack becomes an item entity at eye height, added to the level on the server.
    @Nullable
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) {
            return null;
        }
        // Minecraft also sets a pickup delay and adds random spread to the throw, but this stub
        // does neither.
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), getEyeY() - 0.3D, m_20189_(), stack);
        item.m_20256_(m_20154_().scale(0.3D));
        if (!m_9236_().f_46443_) {
            m_9236_().m_7967_(item);
        }
        return item;
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.m_8020_(Inventory.SLOT_OFFHAND);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        inventory.m_6836_(hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.SLOT_OFFHAND, stack);
    }

    @Override
    public void setShiftKeyDown(boolean shiftKeyDown) {
        super.setShiftKeyDown(shiftKeyDown);
        setPose(shiftKeyDown ? Pose.CROUCHING : Pose.STANDING);
    }

    // Right-click on an entity: the entity's own interaction first, then the held item's.
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        // Minecraft lets a spectator only open the entity's menu and restores the held stack in
        // creative, but this stub does neither.
        InteractionResult result = entity.interact(this, hand);
        if (result.m_19077_()) {
            return result;
        }
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && entity instanceof LivingEntity living) {
            return stack.m_41720_().m_6880_(stack, this, living, hand);
        }
        return InteractionResult.PASS;
    }

    public OptionalInt openMenu(@Nullable MenuProvider provider) {
        if (provider == null) {
            return OptionalInt.empty();
        }
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, inventory, this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        containerMenu = menu;
        return OptionalInt.of(containerCounter);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.tick();
    }

    @Override
    public SoundSource getSoundSource() {
        return SoundSource.PLAYERS;
    }
}

// Stand-in for Minecraft's Mob: a living entity with goal and target selectors and persistence.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation();
    private final Map<BlockPathTypes, Float> pathfindingMalus = new HashMap<>();
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) {
            m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D);
    }

    protected void m_8099_() {
    }

    public PathNavigation getNavigation() {
        return navigation;
    }

    public void m_21441_(BlockPathTypes type, float malus) {
        pathfindingMalus.put(type, malus);
    }

    @Nullable
    public Float getPathfindingMalus(BlockPathTypes type) {
        // An unset type gives null here; Minecraft falls back to the type's default malus.
        return pathfindingMalus.get(type);
    }

    public void m_21530_() {
        persistenceRequired = true;
    }

    public boolean m_21532_() {
        return persistenceRequired;
    }

    // The poof particles are the client's; the server sends entity event 20 for them.
    public void m_21373_() {
        if (!m_9236_().f_46443_) {
            m_9236_().m_7605_(this, (byte) 20);
        }
    }

    // Turns yaw and pitch toward the entity's eyes, each by at most the given step.
    public void m_21391_(Entity entity, float maxYRotIncrease, float maxXRotIncrease) {
        double dx = entity.m_20185_() - m_20185_(), dz = entity.m_20189_() - m_20189_();
        // Uses eye height for any entity here; Minecraft aims at the bounding box middle for
        // entities that are not living.
        double dy = entity.getEyeY() - getEyeY();
        float yaw = (float) (Math.atan2(dz, dx) * (180F / Math.PI)) - 90.0F;
        float pitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180F / Math.PI));
        m_146926_(rotlerp(m_146909_(), pitch, maxXRotIncrease));
        m_146922_(rotlerp(m_146908_(), yaw, maxYRotIncrease));
    }

    private static float rotlerp(float current, float wanted, float maxStep) {
        return current + Mth.clamp(Mth.wrapDegrees(wanted - current), -maxStep, maxStep);
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        return m_6071_(player, hand);
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    public void playAmbientSound() {
        playSound(m_7515_(), getSoundVolume(), getVoicePitch());
    }
}

// Stand-in for Minecraft's LivingEntity: health from attributes, hands, effects, item use, damage and death.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

public abstract class LivingEntity extends Entity {
    public float f_20883_;
    public float f_20885_;
    public float f_20886_;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final ItemStack[] handItems = {ItemStack.f_41583_, ItemStack.f_41583_};
    private float health;
    private boolean dead;
    public int deathTime;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type);
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder m_21183_() {
        // Only max health and movement speed here; Minecraft also adds armor, armor toughness and
        // knockback resistance.
        return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22279_);
    }

    public double getAttributeValue(Attribute attribute) {
        // A missing attribute falls back to its default here; Minecraft throws
        // IllegalArgumentException.
        return attributes.hasAttribute(attribute) ? attributes.getValue(attribute) : attribute.getDefaultValue();
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.f_22276_);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public boolean isDeadOrDying() {
        return health <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !isRemoved() && health > 0.0F;
    }

    public RandomSource m_217043_() {
        return random;
    }

    public boolean m_6162_() {
        return false;
    }

    public float getScale() {
        return m_6162_() ? 0.5F : 1.0F;
    }

    @Override
    public EntityDimensions getDimensions(Pose pose) {
        return super.getDimensions(pose).scale(getScale());
    }

    public MobType m_6336_() {
        return MobType.UNDEFINED;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return handItems[hand.ordinal()];
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        handItems[hand.ordinal()] = stack;
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public ItemStack m_21206_() {
        return m_21120_(InteractionHand.OFF_HAND);
    }

    public final boolean m_7292_(MobEffectInstance effect) {
        return addEffect(effect, null);
    }

    /**
     * Only stores or merges the instance; Minecraft first checks canBeAffected and runs the effect
     * added or updated callbacks.
     */
    public boolean addEffect(MobEffectInstance effect, @Nullable Entity source) {
        MobEffectInstance old = activeEffects.get(effect.getEffect());
        if (old == null) {
            activeEffects.put(effect.getEffect(), new MobEffectInstance(effect));
            return true;
        }
        return old.update(effect);
    }

    public boolean hasEffect(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            useItem = stack;
            useItemRemaining = stack.getUseDuration();
            usedHand = hand;
        }
    }

    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    public int getUseItemRemainingTicks() {
        return useItemRemaining;
    }

    public void stopUsingItem() {
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }

    // Ticks the used item; when its duration runs out the finished stack goes back into the hand.
    protected void updatingUsingItem() {
        if (!m_6117_()) {
            return;
        }
        useItem.onUseTick(m_9236_(), this, useItemRemaining);
        if (--useItemRemaining == 0 && !m_9236_().f_46443_) {
            ItemStack result = useItem.finishUsingItem(m_9236_(), this);
            stopUsingItem();
            m_21008_(usedHand, result);
        }
    }

    // Posts LivingDamageEvent, takes the (possibly changed) amount off the health, then dies at 0.
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike Minecraft, no invulnerability ticks, armor, absorption, knockback, or
        // LivingAttack and LivingHurt events come before the damage.
        if (m_9236_().f_46443_ || isRemoved() || isDeadOrDying()) {
            return false;
        }
        LivingDamageEvent event = new LivingDamageEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0.0F) {
            return false;
        }
        setHealth(health - event.getAmount());
        if (isDeadOrDying()) {
            playSound(m_5592_(), getSoundVolume(), getVoicePitch());
            m_6667_(source);
        } else {
            playSound(m_7975_(source), getSoundVolume(), getVoicePitch());
        }
        return true;
    }

    /**
     * Minecraft also posts LivingDeathEvent and drops loot and experience here; this stub does
     * neither.
     */
    public void m_6667_(DamageSource source) {
        if (isRemoved() || dead) {
            return;
        }
        dead = true;
        setPose(Pose.DYING);
        if (source.getEntity() != null && m_9236_() instanceof ServerLevel serverLevel) {
            source.getEntity().m_214076_(serverLevel, this);
        }
        m_9236_().m_7605_(this, (byte) 3);
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // Minecraft also subtracts jump boost, posts LivingFallEvent and plays a fall sound; this
        // stub only applies the formula.
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        return damage > 0 && m_6469_(source, damage);
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    protected float getSoundVolume() {
        return 1.0F;
    }

    public float getVoicePitch() {
        return (random.m_188501_() - random.m_188501_()) * 0.2F + (m_6162_() ? 1.5F : 1.0F);
    }

    // One tick: effects count down, the used item ticks, aiStep moves, the walk animation follows the distance moved.
    @Override
    public void m_8119_() {
        super.m_8119_();
        Iterator<MobEffectInstance> effects = activeEffects.values().iterator();
        while (effects.hasNext()) {
            if (!effects.next().tick()) {
                effects.remove();
            }
        }
        updatingUsingItem();
        m_8107_();
        m_267689_((float) Math.sqrt((m_20185_() - xo) * (m_20185_() - xo) + (m_20189_() - zo) * (m_20189_() - zo)));
        f_20886_ = f_20885_;
        if (isDeadOrDying() && ++deathTime >= 20 && !m_9236_().f_46443_) {
            remove(RemovalReason.KILLED);
        }
    }

    public void m_8107_() {
        Vec3 motion = m_20184_();
        move(motion);
    }

    protected void m_267689_(float movedDistance) {
        f_267362_.m_267566_(Math.min(movedDistance * 4.0F, 1.0F), 0.4F);
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.putFloat("Health", health);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.contains("Health")) {
            setHealth(tag.getFloat("Health"));
        }
    }
}

// Stand-in for Minecraft's Entity: position, rotation, motion, pose, fire and removal of a thing in a level.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private final Level level;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    protected final RandomSource random = RandomSource.m_216327_();
    private double x, y, z;
    public double xo, yo, zo;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean onGround, shiftKeyDown, glowing;
    public boolean hasImpulse;
    private int remainingFireTicks, airSupply = 300;
    public int tickCount;
    private Pose pose = Pose.STANDING;
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public int m_19879_() {
        return id;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(x, y, z);
    }

    public int m_146904_() {
        return Mth.floor(y);
    }

    public BlockPos m_20097_() {
        return BlockPos.containing(x, y - 1.0E-5F, z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6027_(double x, double y, double z) {
        m_7678_(x, y, z, yRot, xRot);
    }

    public void m_20219_(Vec3 pos) {
        m_6027_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        xo = x;
        yo = y;
        zo = z;
        m_146922_(yRot);
        m_146926_(xRot);
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public Vec3 m_20154_() {
        float pitch = xRot * ((float) Math.PI / 180F), yaw = -yRot * ((float) Math.PI / 180F);
        float cosPitch = Mth.cos(pitch);
        return new Vec3(Mth.sin(yaw) * cosPitch, -Mth.sin(pitch), Mth.cos(yaw) * cosPitch);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public void m_5997_(double x, double y, double z) {
        m_20256_(deltaMovement.m_82520_(x, y, z));
        hasImpulse = true;
    }

    public boolean m_20096_() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public Pose m_20089_() {
        return pose;
    }

    public void setPose(Pose pose) {
        this.pose = pose;
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean m_6047_() {
        return pose == Pose.CROUCHING;
    }

    public boolean m_20161_() {
        return isShiftKeyDown();
    }

    public boolean m_20162_() {
        return isShiftKeyDown();
    }

    public EntityDimensions getDimensions(Pose pose) {
        return type.getDimensions();
    }

    public float getBbWidth() {
        return getDimensions(pose).width;
    }

    public float m_20206_() {
        return getDimensions(pose).height;
    }

    public double getEyeY() {
        return y + m_20206_() * 0.85F;
    }

    public AABB getBoundingBox() {
        double w = getBbWidth() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }

    public double distanceToSqr(Vec3 pos) {
        return m_20182_().distanceToSqr(pos);
    }

    public double distanceToSqr(Entity other) {
        return distanceToSqr(other.m_20182_());
    }

    public int m_20094_() {
        return remainingFireTicks;
    }

    public void m_20254_(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public int getAirSupply() {
        return airSupply;
    }

    public void setAirSupply(int air) {
        airSupply = air;
    }

    /**
     * Looks up the fluid at the block position on each call; Minecraft's isInWater returns a flag
     * that baseTick updates once a tick from the bounding box.
     */
    public boolean isInWater() {
        return level.m_6425_(m_20183_()).m_192917_(Fluids.f_76193_);
    }

    public void setGlowingTag(boolean glowing) {
        this.glowing = glowing;
    }

    public boolean m_142038_() {
        return glowing;
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public void remove(RemovalReason reason) {
        removalReason = reason;
    }

    public void m_146870_() {
        remove(RemovalReason.DISCARDED);
    }

    public boolean m_6084_() {
        return !isRemoved();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    public boolean m_214076_(ServerLevel level, LivingEntity victim) {
        return true;
    }

    public InteractionResult interact(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void m_146852_(GameEvent event, @Nullable Entity source) {
        level.m_220407_(event, m_20183_(), GameEvent.Context.m_223719_(source, null));
    }

    public float m_213856_() {
        return level.m_220417_(BlockPos.containing(x, getEyeY(), z));
    }

    @Nullable
    public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || level.f_46443_) {
            return null;
        }
        ItemEntity item = new ItemEntity(level, x, y + yOffset, z, stack);
        level.m_7967_(item);
        return item;
    }

    public SoundSource getSoundSource() {
        return SoundSource.NEUTRAL;
    }

    /**
     * No silent check here; Minecraft's playSound stays quiet for an entity marked silent.
     */
    public void playSound(@Nullable SoundEvent sound, float volume, float pitch) {
        if (sound != null) {
            level.m_6263_(null, x, y, z, sound, getSoundSource(), volume, pitch);
        }
    }

    public void m_8119_() {
        baseTick();
    }

    // Counts the tick, keeps the old position and burns: one point of fire damage a second.
    public void baseTick() {
        // Minecraft's baseTick also handles portals, fluid state and lava, and puts out fire in
        // water. For fire-immune entities it burns off four ticks a tick with no damage. None of
        // that happens here.
        tickCount++;
        xo = x;
        yo = y;
        zo = z;
        if (remainingFireTicks > 0) {
            if (remainingFireTicks % 20 == 0) {
                m_6469_(level.m_269111_().onFire(), 1.0F);
            }
            remainingFireTicks--;
        }
    }

    // Moves by the given motion; collisions are not simulated.
    public void move(Vec3 motion) {
        setPos(x + motion.f_82479_, y + motion.f_82480_, z + motion.f_82481_);
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Stores flat X, Y, Z, MotionX to MotionZ and Yaw/Pitch keys; Minecraft saves Pos, Motion
        // and Rotation as list tags, so the two formats do not read each other's positions.
        tag.putDouble("X", x);
        tag.putDouble("Y", y);
        tag.putDouble("Z", z);
        tag.putDouble("MotionX", deltaMovement.f_82479_);
        tag.putDouble("MotionY", deltaMovement.f_82480_);
        tag.putDouble("MotionZ", deltaMovement.f_82481_);
        tag.putFloat("Yaw", yRot);
        tag.putFloat("Pitch", xRot);
        tag.putShort("Fire", (short) remainingFireTicks);
        tag.putShort("Air", (short) airSupply);
        tag.putBoolean("OnGround", onGround);
        tag.putBoolean("Glowing", glowing);
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        m_7678_(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"), tag.getFloat("Yaw"), tag.getFloat("Pitch"));
        m_20334_(tag.getDouble("MotionX"), tag.getDouble("MotionY"), tag.getDouble("MotionZ"));
        remainingFireTicks = tag.getShort("Fire");
        airSupply = tag.getShort("Air");
        onGround = tag.getBoolean("OnGround");
        glowing = tag.getBoolean("Glowing");
        m_7378_(tag);
    }

    protected void m_7380_(CompoundTag tag) {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    public enum RemovalReason {
        KILLED,
        DISCARDED
    }
}

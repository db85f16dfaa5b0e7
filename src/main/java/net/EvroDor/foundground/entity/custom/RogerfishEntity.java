/*
 * Defines the rogerfish, a fish mob that melee-attacks skeletons and players and takes no damage
 * from arrows. In m_214076_ it drops loot from the rogerfish_bonemeal table and spawns a further
 * rogerfish at its own position. A static spawn rule limits it to deep f_49990_ blocks where
 * m_45524_ reads 0, and m_28282_ supplies its bucket item.
 */
package net.EvroDor.foundground.entity.custom;

import java.util.List;

import net.EvroDor.foundground.entity.ModEntities;
import net.EvroDor.foundground.item.Moditems;
import net.EvroDor.foundground.sound.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.jetbrains.annotations.Nullable;

public class RogerfishEntity extends AbstractFish{

    public static final ResourceLocation KILL_LOOT = new ResourceLocation("foundground", "entities/rogerfish_bonemeal");


    public RogerfishEntity(EntityType<? extends AbstractFish> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static boolean checkRogerfishSpawnRules(EntityType<? extends LivingEntity> pType, ServerLevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {
        // All three tests must pass: y at least 33 below pLevel.m_5736_() (so with 63 there, y
        // must be at most 30), m_45524_(pPos, 0) equal to 0, and the block at pPos being
        // Blocks.f_49990_. The height test runs first and short-circuits the rest.
        return  pPos.m_123342_() <= pLevel.m_5736_() - 33 && pLevel.m_45524_(pPos, 0) == 0 && pLevel.m_8055_(pPos).m_60713_(Blocks.f_49990_);
    }




    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    protected void m_8099_()
    {
        // Goal selector entries are melee at priority 0 (speed 1.2, true), random swimming at 3
        // (speed 1.0, interval 1) and look-around at 4. The target selector gets the nearest
        // AbstractSkeleton at 1 and the nearest Player at 2, both with false as the visibility
        // flag. When goals compete, lower numbers win.
        this.f_21345_.m_25352_(0, new MeleeAttackGoal(this, 1.2F, true));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, AbstractSkeleton.class, false));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(3, new RandomSwimmingGoal(this, 1.0D, 1));
        // super.m_8099_ runs last, so any goals the superclass adds are registered after these.
        super.m_8099_();
    }

    protected SoundEvent m_5699_() {
        return ModSounds.ROGERFISH_FLOP.get();
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // m_7640_ may return null, and instanceof is false for null, so that damage still reaches
        // the superclass.
        Entity entity = pSource.m_7640_();
        if (entity instanceof AbstractArrow) {
            // Returning false before super is called means an arrow hit deals no damage and none
            // of the superclass's hurt handling runs.
            return false;
        }

        return super.m_6469_(pSource, pAmount);
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.ROGERFISH_HURT.get();
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return ModSounds.ROGERFISH_DEATH.get();
    }

    /**
     * Empty override, so pAirSupply is dropped and the superclass's handling of it does not run.
     */
    protected void m_6229_(int pAirSupply) {
    }


    public static AttributeSupplier.Builder m_27495_() {
        // Starts from the Mob.m_21552_ builder and sets three attributes to 8.0, 5.0 and 1.35.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 8.0D)
                .m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22279_, 1.35D);
    }

    @Override
    public boolean m_214076_(ServerLevel pLevel, LivingEntity pEntity) {
        // The table is fetched through the server on every call. The LootParams carry this fish's
        // position and the fish itself as the two parameters, under parameter set f_81416_.
        LootTable loottable = pLevel.m_7654_().m_278653_().m_278676_(KILL_LOOT);
        LootParams lootparams = (new LootParams.Builder(pLevel)).m_287286_(LootContextParams.f_81460_, this.m_20182_()).m_287286_(LootContextParams.f_81455_, this).m_287235_(LootContextParamSets.f_81416_);
        List<ItemStack> list = loottable.m_287195_(lootparams);
        for (ItemStack itemstack : list) {
            // Each generated stack is dropped at this fish with a 0.0F vertical offset.
            this.m_5552_(itemstack, 0.0F);
        }

        if (pEntity.m_217043_().m_188503_(1) == 0) {
            // m_20615_ can return null, and then no fish is spawned. Otherwise m_21530_ is called
            // on the new fish before it is moved to this fish's position and added to the level.
            RogerfishEntity rogerfish = ModEntities.ROGERFISH.get().m_20615_(pLevel);
            if (rogerfish != null) {
                rogerfish.m_21530_();
                rogerfish.m_20219_(this.m_20182_());
                pLevel.m_7967_(rogerfish);
            }
        }

        // The superclass result is returned only after the drops and the spawn, so those happen
        // whatever the superclass decides.
        return super.m_214076_(pLevel, pEntity);
    }

    public ItemStack m_28282_() {
        // Builds a new ROGERFISH_BUCKET stack on every call.
        return new ItemStack(Moditems.ROGERFISH_BUCKET.get());
    }

}

/*
 * An Animal with its spawn check, goal list, breeding food, attributes and sounds set here.
 * m_5610_ scores positions by m_45524_ and, as a side effect, writes the public light flag.
 * NoLightWanderGoal reads that flag through the outer instance. CarpetGoal sets
 * WHELP_FUR_CARPET_BLOCK at the mob's position once its m_188503_(20000) draw is zero and further
 * checks pass. The static createAttributes and checkWhelpSpawnRules are handed to the registration
 * events in ModEventBusEvents.
 */
package net.EvroDor.foundground.entity.custom;

import java.util.EnumSet;

import net.EvroDor.foundground.block.ModBlocks;
import net.EvroDor.foundground.entity.ModEntities;
import net.EvroDor.foundground.sound.ModSounds;
import net.EvroDor.foundground.util.ModTags;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.Nullable;

public class WhelpEntity extends Animal{

    /**
     * Overwritten by every m_5610_ call, so it reflects the last position scored, not necessarily
     * the one the mob stands on.
     */
    public boolean light = false;


    public WhelpEntity(EntityType<? extends Animal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        m_21441_(BlockPathTypes.DANGER_FIRE, -1.0F);

    }


    /**
     * Passes only when the block below pPos has the WHELP_SPAWNS_ON tag and m_45527_ is false at
     * pPos. The type, spawn type and random source are not used.
     */
    public static boolean checkWhelpSpawnRules(EntityType<WhelpEntity> pWhelp, ServerLevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {
        return pLevel.m_8055_(pPos.m_7495_()).m_204336_(ModTags.Blocks.WHELP_SPAWNS_ON) && !pLevel.m_45527_(pPos);
    }


    public float m_5610_(BlockPos pPos, LevelReader pLevel) {
        // The threshold is inclusive. A reading of 12 gives -1.0E7F and sets light to true. A
        // reading of 11 falls to the else branch, so an m_220419_ of 0.5 there scores -0.5.
        if (pLevel.m_45524_(pPos, 0) >= 12) {
            light = true;
            return -1.0E7F;
        }
        else {
            light = false;
            return -pLevel.m_220419_(pPos);
        }
    }

    protected void m_267689_(float pPartialTick) {
        float f;
        // Only STANDING gives a nonzero value. A pPartialTick of 0.1 gives 0.6, while 0.2 gives
        // 1.2, which is capped at 1.0. Any other pose passes 0.0.
        if (this.m_20089_() == Pose.STANDING) {
            f = Math.min(pPartialTick * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }

        this.f_267362_.m_267566_(f, 0.2F);
    }

    @Override
    protected void m_8099_() {
        // Goals are added with numbers 0 through 8 in order, and super.m_8099_() runs only after
        // all nine are in.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(2, new PanicGoal(this,2.0D));
        // TemptGoal uses the WHELP_FOOD tag alone, whereas m_6898_ also accepts Items.f_42532_.
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.0D, Ingredient.m_204132_(ModTags.Items.WHELP_FOOD), false));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new CarpetGoal(this));
        this.f_21345_.m_25352_(6, new NoLightWanderGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 3.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        super.m_8099_();

    }



    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 6)             // Max Health
                .m_22268_(Attributes.f_22279_, 0.25f)         // Movement Speed
                .m_22268_(Attributes.f_22277_, 24d);
    }


    /**
     * Inner class so it can read the outer whelp's light field. It continues only while light is
     * false, as last written by m_5610_, and its walk is not done.
     */
    class NoLightWanderGoal extends WaterAvoidingRandomStrollGoal
    {
        public NoLightWanderGoal(PathfinderMob pMob, double pSpeedModifier) {
            super(pMob, pSpeedModifier);
        }

        @Override
        public boolean m_8045_() {
            if(light) {
                return false;
            }
            else {
                return super.m_8045_();
            }

        }

    }


    public class CarpetGoal extends Goal {
        private final Mob mob;
        private final Level level;

        public CarpetGoal(Mob pMob) {
            this.mob = pMob;
            this.level = pMob.m_9236_();
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
        }


        @Override
        public void m_8056_() {
            // Sets the carpet with no check of its own here; m_8036_ has already required m_46859_
            // at this position.
            this.level.m_46597_(this.mob.m_20183_(), ModBlocks.WHELP_FUR_CARPET_BLOCK.get().m_49966_());
        }

        @Override
        public void m_8041_() {
            super.m_8041_();
        }

        @Override
        public boolean m_8036_() {
            // Every condition must hold: the m_188503_(20000) draw is 0, m_6162_ is false,
            // m_220417_ at the position is 0, m_46859_ holds there, and the block below has
            // WHELP_SPAWNS_ON. The draw is tested first, so the level lookups run only when it is
            // zero.
            if (
                    mob.m_217043_().m_188503_(20000) == 0 && !mob.m_6162_() && level.m_220417_(mob.m_20183_()) == 0 && level.m_46859_(mob.m_20183_())
                            && level.m_8055_(mob.m_20183_().m_7495_()).m_204336_(ModTags.Blocks.WHELP_SPAWNS_ON)
            ) {
                return true;
            }
            return false;
        }

    }


    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        return ModEntities.WHELP.get().m_20615_(serverLevel);
    }

    @Override
    public boolean m_6898_(ItemStack pStack) {
        // Rejects a stack only when it fails both tests. A stack matching Items.f_42532_ or tagged
        // WHELP_FOOD is accepted.
        if (!pStack.m_150930_(Items.f_42532_) && !pStack.m_204117_(ModTags.Items.WHELP_FOOD)) {
            return false;
        } else {
            return true;
        }
    }



    @Override
    public void m_8107_() {
        // When m_6084_ is false, neither m_20254_ nor super.m_8107_() runs. Otherwise m_213856_()
        // must be strictly above 0.5, so exactly 0.5 does not call m_20254_(2).
        if (this.m_6084_()) {
            if(this.m_213856_() > 0.5) {
                m_20254_(2);
            }
            super.m_8107_();
        }
    }





    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.WHELP_IDLE.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.WHELP_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.WHELP_DEATH.get();
    }




}

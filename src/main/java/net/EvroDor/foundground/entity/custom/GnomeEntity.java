/*
 * Defines the gnome, a pathfinding mob that also works as a 27-slot container that players can
 * open as a ChestMenu. Its one added AI goal makes it follow the nearest player who matches its
 * targeting conditions, holds a terracotta horn in either hand and passes m_6117_. The item list
 * is shared by the slot accessors, the menu built in m_7208_, and the save and load overrides,
 * which write it to and read it from the entity's tag. When syncRotToFacing is called on a level
 * without f_46443_ set, it flattens the pitch and sends the current yaw out as two rotation
 * packets.
 */
package net.EvroDor.foundground.entity.custom;

import net.EvroDor.foundground.item.Moditems;
import net.EvroDor.foundground.sound.ModSounds;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundMoveEntityPacket;
import net.minecraft.network.protocol.game.ClientboundRotateHeadPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.piglin.PiglinAi;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.ContainerEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.Nullable;

public class GnomeEntity extends PathfinderMob implements ContainerEntity
{

    /**
     * Starts as 27 slots of ItemStack.f_41583_, and that count has to agree with m_6643_, which
     * m_213775_ uses to size the replacement list.
     */
    private NonNullList<ItemStack> itemStacks = NonNullList.m_122780_(27, ItemStack.f_41583_);


    public GnomeEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8099_()
    {
        // The goal gets priority 1, speed modifier 1.0 and false for pCanScare. It is added before
        // super.m_8099_ runs, so anything the superclass registers comes after it.
        this.f_21345_.m_25352_(1, new gnomeMarchGoal(this, 1.0D, Ingredient.m_43929_(Moditems.TERRACOTTA_HORN.get()), false));
        super.m_8099_();
    }


    /**
     * TemptGoal variant that replaces the player search. The base conditions are given a selector
     * that accepts a target when either of its two held stacks matches the ingredient, and the
     * goal starts only if the chosen player also passes m_6117_.
     */
    public class gnomeMarchGoal extends TemptGoal{



        /**
         * Shared by all instances and not changed directly; each goal derives its own conditions
         * from it through m_148354_ before adding its selector.
         */
        private static final TargetingConditions TEMP_TARGETING = TargetingConditions.m_148353_().m_26883_(10.0D).m_148355_();
        private final Ingredient items;
        private final TargetingConditions targetingConditions = TEMP_TARGETING.m_148354_().m_26888_(this::m_148138_);

        public gnomeMarchGoal(PathfinderMob pMob, double pSpeedModifier, Ingredient pItems, boolean pCanScare) {
            super(pMob, pSpeedModifier, pItems, pCanScare);
            this.items = pItems;
        }

        private boolean m_148138_(LivingEntity target)
        {
            // Tests m_21205_ first and then m_21206_, so a horn in either stack qualifies; when
            // neither matches, the player is rejected.
            return this.items.test(target.m_21205_()) || this.items.test(target.m_21206_());
        }

        public boolean m_8036_() {
            // Stores the chosen player in the inherited f_25925_ field, which is null when no
            // player passes the conditions. The null check on the next line keeps m_6117_ from
            // being called on a missing player.
            this.f_25925_ = this.f_25924_.m_9236_().m_45946_(this.targetingConditions, this.f_25924_);
            return this.f_25925_ != null && this.f_25925_.m_6117_();
        }
    }

    public boolean m_21532_() {
        return true;
    }
    /**
     * Passes f = min(pPartialTick × 6, 1) to f_267362_ while the entity is standing and 0 in any
     * other pose, together with 0.2. For example, pPartialTick 0.1 gives 0.6, and 0.5 gives 3,
     * which is clamped to 1.0.
     */
    protected void m_267689_(float pPartialTick) {
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            f = Math.min(pPartialTick * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }

        this.f_267362_.m_267566_(f, 0.2F);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        // Writes the base entity data first and then the item stacks through m_219943_; m_7378_
        // below reads them back in the same order, so the two overrides must stay paired.
        super.m_7380_(pCompound);
        this.m_219943_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.m_219934_(pCompound);
    }

    public void m_219943_(CompoundTag pTag) {
        ContainerHelper.m_18973_(pTag, this.m_213659_());
    }

    @Override
    public void m_6667_(DamageSource pDamageSource) {
        // m_219927_ gets the damage source, the level and this gnome before super.m_6667_ runs.
        m_219927_(pDamageSource, this.m_9236_(), this);
        super.m_6667_(pDamageSource);
    }

    public static AttributeSupplier.Builder createAttributes(){
        // Starts from the Animal.m_21183_ builder and sets three attributes to 10, 0.3 and 64.
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 10D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 64);

    }


    public void syncRotToFacing() {
        // Returns at once when f_46443_ is set, which also keeps the ServerLevel cast below from
        // running on any other level.
        if (this.m_9236_().f_46443_) return;

        // Reads the current yaw and writes it back, zeroes the pitch, and copies the yaw into
        // f_20885_, f_20886_ and f_20883_ so every stored rotation agrees before the packets go
        // out.
        float yaw = this.m_146908_();


        this.m_146922_(yaw);
        this.m_146926_(0F);

        this.f_20885_ = yaw;
        this.f_20886_ = yaw;
        this.f_20883_ = yaw;

        ServerLevel server = (ServerLevel) this.m_9236_();
        // Rotation packets carry angles as 1/256 of a full turn
        byte yawByte  = (byte)((int)(yaw   * 256f / 360f));
        // Pitch is always sent as 0, matching m_146926_(0F) above. For yaw, 90 degrees becomes 90
        // × 256 / 360 = 64, and 270 degrees becomes 192, which the byte cast stores as -64, the
        // same angle modulo 256.
        byte pitchByte= (byte)((int)(0     * 256f / 360f));

        // Sends two packets: a head-rotation packet with the yaw byte, then a Rot packet carrying
        // the entity id, yaw, pitch and the m_20096_ flag.
        server.m_7726_().m_8445_(
                this,
                new ClientboundRotateHeadPacket(this, yawByte)
        );

        server.m_7726_().m_8445_(
                this,
                new ClientboundMoveEntityPacket.Rot(
                        this.m_19879_(),
                        yawByte,
                        pitchByte,
                        this.m_20096_()
                )
        );
    }

    public void m_214199_(@Nullable ResourceLocation resourceLocation)
    {

    }

    public void m_214065_(long l)
    {

    }

    public NonNullList<ItemStack> m_213659_()
    {
        // Returns the field itself, so a caller that changes this list changes the gnome's stored
        // items directly.
        return itemStacks;
    }

    public void m_213775_()
    {
        // Replaces the whole list with m_6643_ new entries of ItemStack.f_41583_; any reference to
        // the old list no longer reaches the gnome's items.
        itemStacks = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
    }

    public int m_6643_()
    {
        return 27;
    }

    public ItemStack m_8020_(int pSlot)
    {
        // The four slot methods pass slot and amount unchanged to the m_2199xx helpers.
        return this.m_219947_(pSlot);
    }

    public ItemStack m_7407_(int pSlot, int pAmount)
    {
        return this.m_219936_(pSlot, pAmount);
    }

    public ItemStack m_8016_(int pSlot)
    {
        return this.m_219945_(pSlot);
    }

    public void m_6836_(int pSlot, ItemStack pStack)
    {
        this.m_219940_(pSlot, pStack);
    }

    public void m_6596_()
    {

    }

    public boolean m_6542_(Player pPlayer) {
        return this.m_219954_(pPlayer);
    }

    public void m_219949_(@javax.annotation.Nullable Player pPlayer) {

    }

    public void m_6211_() {
        this.m_219953_();
    }

    @Nullable
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        // A player for whom m_5833_ is true gets no menu; any other player gets a ChestMenu built
        // by m_39237_ over this gnome as its container.
        if (pPlayer.m_5833_()) {
            return null;
        } else {
            return ChestMenu.m_39237_(pContainerId, pPlayerInventory, this);
        }
    }

    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand)
    {
        // m_268996_ decides the result. Only when m_19077_ is true does the gnome emit
        // GameEvent.f_157803_ and call PiglinAi.m_34873_ for the player, and the result is
        // returned either way.
        InteractionResult interactionResult = this.m_268996_(pPlayer);
        if (interactionResult.m_19077_()) {
            this.m_146852_(GameEvent.f_157803_, pPlayer);
            PiglinAi.m_34873_(pPlayer, true);
        }

        return interactionResult;
    }



    @Nullable
    protected SoundEvent m_7975_(DamageSource pDamageSource)
    {
        return ModSounds.GNOME_HURT.get();
    }

    @Nullable
    protected SoundEvent m_5592_()
    {
        return ModSounds.GNOME_DEATH.get();
    }
}

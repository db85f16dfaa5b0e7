/*
 * Exercises the mod's entities, and one block entity, in levels built by TestWorld. Each test gets
 * its own level, spawns its subjects and calls their goals, damage and tick methods directly. It
 * then reads back what the level recorded, such as block states, dropped and spawned entities,
 * broadcast packets, particles and the ordered sound list, to check side effects and their order.
 */
package net.EvroDor.foundground;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.*;

import org.junit.jupiter.api.Test;

import net.EvroDor.foundground.block.ModBlocks;
import net.EvroDor.foundground.block.custom.LapisEffectBlock;
import net.EvroDor.foundground.entity.*;
import net.EvroDor.foundground.entity.custom.*;
import net.EvroDor.foundground.item.Moditems;
import net.EvroDor.foundground.sound.ModSounds;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

class EntityJobsTest {
    private static final BlockPos O = new BlockPos(0, 0, 0);
    /**
     * Default state of Blocks.f_50752_, placed wherever a test needs a cell that the code under
     * test must stop at or leave unchanged.
     */
    private static final BlockState SOLID = Blocks.f_50752_.m_49966_();
    /**
     * A hit on the top face of the block at the origin, handed to projectile reportHit calls to
     * make them land on a floor.
     */
    private static final BlockHitResult FLOOR = new BlockHitResult(Vec3.ZERO, Direction.UP, O, false);

    /**
     * Creates the entity with m_20615_, moves it to (x, 0, 0.5) and adds it to the level, so x
     * values such as 0.5 or 2.5 put it at the centre of cell 0 or cell 2.
     */
    private static <T extends Entity> T spawn(EntityType<T> type, Level level, double x) {
        T entity = type.m_20615_(level);
        entity.m_6027_(x, 0, 0.5);
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Keeps only the sound event of each recorded sound, so assertions compare which events fired
     * and in what order, ignoring volume and pitch.
     */
    private static List<?> sounds(Level level) {
        return level.sounds.stream().map(Level.Sound::sound).toList();
    }

    @Test
    void whelp() {
        var level = TestWorld.level();
        var whelp = spawn(ModEntities.WHELP.get(), level, 0.5);
        var goals = whelp.f_21345_.getAvailableGoals();
        // Each goal is rendered as its priority followed by its class name; later steps pick goals
        // by list index (5 carpet, 6 wander), so this order must stay in step with them.
        assertEquals("0FloatGoal 1BreedGoal 2PanicGoal 3TemptGoal 4FollowParentGoal 5CarpetGoal 6NoLightWanderGoal 7LookAtPlayerGoal 8RandomLookAroundGoal",
                goals.stream().map(w -> w.getPriority() + w.getGoal().getClass().getSimpleName()).collect(Collectors.joining(" ")));
        // Raw light 12 and 11 sit on either side of the cutoff in m_5610_: at 12 it returns
        // -1.0E7F and sets the light flag, at 11 it returns minus m_220419_ for that cell and
        // clears the flag.
        BlockPos lit = new BlockPos(5, 0, 0), dim = new BlockPos(6, 0, 0);
        level.setRawLight(lit, 12);
        level.setRawLight(dim, 11);
        assertEquals(-1.0E7F, whelp.m_5610_(lit, level));
        assertTrue(whelp.light);
        assertFalse(goals.get(6).getGoal().m_8045_());
        assertEquals(-level.m_220419_(dim), whelp.m_5610_(dim, level));
        assertFalse(whelp.light);
        assertFalse(goals.get(6).getGoal().m_8045_());
        // Goal 6's m_8045_ stays false until the navigation holds a path, here to x 9.
        whelp.getNavigation().moveTo(9, 0, 0, 1);
        assertTrue(goals.get(6).getGoal().m_8045_());

        // Starting the carpet goal puts the fur carpet in the cell under the whelp, which stands
        // at x 0.5 in cell 0.
        goals.get(5).getGoal().m_8056_();
        assertSame(ModBlocks.WHELP_FUR_CARPET_BLOCK.get(), level.m_8055_(O).m_60734_());

        // A second adult at x 2.5 is the partner, so exactly one entity with m_6162_ true, the
        // offspring, must exist afterwards.
        whelp.spawnChildFromBreeding(level, spawn(ModEntities.WHELP.get(), level, 2.5));
        assertEquals(1, TestWorld.entities(level, WhelpEntity.class).stream().filter(WhelpEntity::m_6162_).count());
        assertTrue(whelp.m_6898_(new ItemStack(Items.f_42532_)));
        assertTrue(whelp.m_6898_(new ItemStack(Items.f_42413_)));
        assertFalse(whelp.m_6898_(new ItemStack(Items.f_42499_)));

        // With no light at the whelp's cell m_8107_ leaves m_20094_ at 0; raising raw light there
        // to 13 makes the next call set it to 40.
        whelp.m_8107_();
        assertEquals(0, whelp.m_20094_());
        level.setRawLight(O, 13);
        whelp.m_8107_();
        assertEquals(40, whelp.m_20094_());

        // The hit for 1 gives the hurt sound and the hit for 10 gives only the death sound, so
        // three events are expected in total.
        var hit = level.m_269111_().generic();
        whelp.playAmbientSound();
        whelp.m_6469_(hit, 1);
        whelp.m_6469_(hit, 10);
        assertEquals(List.of(ModSounds.WHELP_IDLE.get(), ModSounds.WHELP_HURT.get(), ModSounds.WHELP_DEATH.get()), sounds(level));
    }

    @Test
    void rogerfish() {
        var level = TestWorld.level();
        var fish = spawn(ModEntities.ROGERFISH.get(), level, 0.5);
        // The first target goal must hunt AbstractSkeleton, checked through the goal's target
        // type.
        assertSame(AbstractSkeleton.class, ((NearestAttackableTargetGoal<?>) fish.f_21346_.getAvailableGoals().get(0).getGoal()).getTargetType());
        assertSame(MobType.f_21641_, fish.m_6336_());
        assertSame(Moditems.ROGERFISH_BUCKET.get(), fish.m_28282_().m_41720_());
        var damage = level.m_269111_();
        // Arrow damage is refused (returns false) while generic damage of the same amount is
        // taken.
        assertFalse(fish.m_6469_(damage.arrow(new Arrow(EntityType.ARROW, level), null), 4));
        assertTrue(fish.m_6469_(damage.generic(), 4));
        // Being on ground before m_8107_ triggers the flop sound that appears second in the final
        // list.
        fish.setOnGround(true);
        fish.m_8107_();

        // A whelp killed by the fish drops item f_42499_ and causes a second rogerfish with
        // m_21532_ set, placed at the attacker's position rather than the victim's.
        spawn(ModEntities.WHELP.get(), level, 3.5).m_6469_(damage.mobAttack(fish), 100);
        assertSame(Items.f_42499_, TestWorld.entities(level, ItemEntity.class).get(0).m_32055_().m_41720_());
        var fishes = TestWorld.entities(level, RogerfishEntity.class);
        assertEquals(2, fishes.size());
        assertTrue(fishes.get(1).m_21532_());
        assertEquals(fish.m_20182_(), fishes.get(1).m_20182_());

        // A second 4-point generic hit is lethal here, giving the last of the four expected
        // sounds.
        fish.m_6469_(damage.generic(), 4);
        assertEquals(List.of(ModSounds.ROGERFISH_HURT.get(), ModSounds.ROGERFISH_FLOP.get(), ModSounds.WHELP_DEATH.get(), ModSounds.ROGERFISH_DEATH.get()), sounds(level));
    }

    @Test
    void gnomeContainer() {
        var level = TestWorld.level();
        var gnome = spawn(ModEntities.GNOME.get(), level, 0.5);
        // Slot 26 is the last index of the three nine-slot rows the chest menu shows below; taking
        // 2 from a stack of 5 returns a stack of 2 and leaves 3.
        gnome.m_6836_(26, new ItemStack(Items.f_42413_, 5));
        assertEquals(2, gnome.m_7407_(26, 2).m_41613_());
        // Saving and loading into a fresh gnome must carry the remaining 3 over; emptying the
        // copy's slot with m_8016_ leaves the original gnome's slot untouched.
        var copy = ModEntities.GNOME.get().m_20615_(level);
        copy.load(gnome.saveWithoutId(new CompoundTag()));
        assertEquals(3, copy.m_8016_(26).m_41613_());
        assertTrue(copy.m_8020_(26).m_41619_());

        var player = TestWorld.player(level, O, ItemStack.f_41583_);
        player.setSpectator(true);
        // A spectator's interaction opens no menu, while a normal player gets a three-row chest
        // menu backed by the gnome itself.
        gnome.interact(player, InteractionHand.MAIN_HAND);
        assertNull(player.containerMenu);
        player.setSpectator(false);
        gnome.interact(player, InteractionHand.MAIN_HAND);
        var menu = (ChestMenu) player.containerMenu;
        assertEquals(3, menu.getRowCount());
        assertSame(gnome, menu.getContainer());

        // Death drops the 3 items the original gnome still holds and plays only the gnome death
        // sound.
        gnome.m_6469_(level.m_269111_().generic(), 100);
        assertEquals(3, TestWorld.entities(level, ItemEntity.class).get(0).m_32055_().m_41613_());
        assertEquals(List.of(ModSounds.GNOME_DEATH.get()), sounds(level));
    }

    @Test
    void gnomeMarchAndFacing() {
        var level = TestWorld.level();
        var gnome = spawn(ModEntities.GNOME.get(), level, 0.5);
        // Goal 0 is the march goal whose m_8036_ is probed as the player's horn use changes.
        var march = gnome.f_21345_.getAvailableGoals().get(0).getGoal();
        var player = TestWorld.player(level, new BlockPos(9, 0, 0), ItemStack.f_41583_);
        var horn = new ItemStack(Moditems.TERRACOTTA_HORN.get());
        player.m_21008_(InteractionHand.OFF_HAND, horn);
        // Holding the horn is not enough; the goal starts only while the horn is in use, and
        // swapping in another item or moving the player to x 11.5 with the horn in the main hand
        // both give false.
        assertFalse(march.m_8036_());
        player.startUsingItem(InteractionHand.OFF_HAND);
        assertTrue(march.m_8036_());
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42413_));
        assertFalse(march.m_8036_());
        player.m_21008_(InteractionHand.MAIN_HAND, horn);
        player.m_6027_(11.5, 0, 0.5);
        assertFalse(march.m_8036_());

        // Yaw 90 and pitch 30 go in; on the server syncRotToFacing zeroes the pitch and copies the
        // yaw to head and body.
        gnome.m_7678_(0.5, 0, 0.5, 90, 30);
        gnome.syncRotToFacing();
        assertEquals(0, gnome.m_146909_());
        assertEquals(90, gnome.f_20885_);
        assertEquals(90, gnome.f_20883_);
        var sent = level.m_7726_().broadcasts;
        // The head-rotation packet is broadcast first, then the move packet; 64 is 90 scaled by
        // 256/360.
        assertEquals(64, ((ClientboundRotateHeadPacket) sent.get(0).packet()).yHeadRot);
        var rot = (ClientboundMoveEntityPacket) sent.get(1).packet();
        assertEquals(64, rot.yRot);
        assertEquals(0, rot.xRot);

        // On a client level the same call keeps the pitch of 30 unchanged.
        var client = new GnomeEntity(ModEntities.GNOME.get(), new ClientLevel());
        client.m_146926_(30);
        client.syncRotToFacing();
        assertEquals(30, client.m_146909_());
    }

    @Test
    void goldSpore() {
        var client = new ClientLevel();
        // A spore created on the client emits one particle per tick, so two ticks give two.
        var flying = new GoldSporeEntity(client, 0.5, 64, 0.5);
        assertSame(Moditems.GOLD_SPORES.get(), flying.getItem().m_41720_());
        flying.m_8119_();
        flying.m_8119_();
        assertEquals(2, client.particles.size());
        var level = TestWorld.level();
        var spore = new GoldSporeEntity(level, 0.5, 0, 0.5);
        // m_142038_ holds over an empty cell and over f_50627_, and turns false once SOLID fills
        // the cell.
        assertTrue(spore.m_142038_());
        level.m_46597_(O, Blocks.f_50627_.m_49966_());
        assertTrue(spore.m_142038_());
        level.m_46597_(O, SOLID);
        assertFalse(spore.m_142038_());
    }

    @Test
    void whelpTorch() {
        var level = TestWorld.level();
        var torch = new WhelpTorchEntity(level, 0.5, 0, 0.5);
        level.m_46597_(new BlockPos(6, 0, 0), SOLID);
        // The x velocity is reset to 1 before every tick, so the torch keeps moving along the row
        // of cells despite any drag.
        for (int t = 0; t < 11; t++) {
            torch.m_20334_(1, 0, 0);
            torch.m_8119_();
        }
        // Only cells 1 and 7 end up as burning fur; the solid block in cell 6 lies between them.
        assertEquals(List.of(1, 7), IntStream.range(0, 13).filter(x -> level.m_8055_(new BlockPos(x, 0, 0)).m_60713_(ModBlocks.BURNING_FUR.get())).boxed().toList());
        var whelp = spawn(ModEntities.WHELP.get(), level, 20.5);
        // A direct hit on an entity sets its m_20094_ to 100 and removes the torch; a block hit
        // removes it as well.
        torch.reportHit(new EntityHitResult(whelp));
        assertEquals(100, whelp.m_20094_());
        assertTrue(torch.isRemoved());
        var other = new WhelpTorchEntity(level, 0.5, 5, 0.5);
        other.reportHit(FLOOR);
        assertTrue(other.isRemoved());
    }

    @Test
    void sulphurSlimeDrop() {
        var level = TestWorld.level();
        level.m_46597_(new BlockPos(2, 0, 0), SOLID);
        // A drop over an empty cell leaves a slime puddle there, while a drop over the SOLID cell
        // removes itself and leaves the block as it was.
        for (int x : new int[] {0, 2}) {
            var drop = new SulphurSlimeDropEntity(level, x + 0.5, 0.5, 0.5);
            drop.reportHit(FLOOR);
            assertTrue(drop.isRemoved());
        }
        assertSame(ModBlocks.SLIME_PUDDLE.get().m_49966_(), level.m_8055_(O));
        assertSame(SOLID, level.m_8055_(new BlockPos(2, 0, 0)));
    }

    @Test
    void lapisEffectBlockEntity() {
        var level = TestWorld.level();
        var block = (LapisEffectBlock) ModBlocks.LAPIS_EFFECT_BLOCK.get();
        var state = block.m_49966_();
        var type = ModBlockEntities.LAPIS_EFFECT_BLOCKENTITY.get();
        level.m_46597_(O, state);
        var entity = (LapisEffectEntity) level.m_7702_(O);
        var ticker = block.m_142354_(level, state, type);
        var in = TestWorld.player(level, new BlockPos(0, 0, 10), ItemStack.f_41583_);
        var out = TestWorld.player(level, new BlockPos(0, 0, 20), ItemStack.f_41583_);
        // At game time 79 the ticker applies nothing, at 160 it applies f_19598_ to the player 10
        // blocks away but not the one 20 away.
        level.setGameTime(79);
        ticker.tick(level, O, state, entity);
        assertFalse(in.hasEffect(MobEffects.f_19598_));
        level.setGameTime(160);
        ticker.tick(level, O, state, entity);
        assertTrue(in.hasEffect(MobEffects.f_19598_));
        assertFalse(out.hasEffect(MobEffects.f_19598_));

        var client = new ClientLevel();
        client.m_46597_(O, state);
        // The client level gets no ticker, but m_214162_ there emits three particles.
        assertNull(block.m_142354_(client, state, type));
        block.m_214162_(state, client, O, client.f_46441_);
        assertEquals(3, client.particles.size());
    }
}

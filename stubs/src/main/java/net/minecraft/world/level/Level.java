// Stand-in for Minecraft's Level: an in-memory world of block states, block entities and entities.
package net.minecraft.world.level;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelAccessor {
    /**
     * Seeded with 0, so draws repeat from run to run; Minecraft's level random is not fixed.
     */
    public final RandomSource f_46441_ = RandomSource.create(0L);
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    // Recorded for callers: what the level was asked to schedule, show or play.
    public final List<Tick<Block>> scheduledBlockTicks = new ArrayList<>();
    public final List<Tick<Fluid>> scheduledFluidTicks = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<LevelEvent> levelEvents = new ArrayList<>();
    public final List<GameEventRecord> gameEvents = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<BlockPos, Integer> rawLight = new HashMap<>();
    private final Map<BlockPos, Boolean> skyVisible = new HashMap<>();
    private final Map<BlockPos, Integer> signals = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    private final DamageSources damageSources = new DamageSources();
    private long gameTime;

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public record Tick<T>(BlockPos pos, T type, int delay, long triggerTime) {
    }

    public record Particle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int count) {
    }

    public record Sound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public record LevelEvent(@Nullable Player player, int type, BlockPos pos, int data) {
    }

    public record GameEventRecord(GameEvent event, Vec3 pos, GameEvent.Context context) {
    }

    public record EntityEvent(Entity entity, byte id) {
    }

    // Host-side inputs.
    public void setRawLight(BlockPos pos, int light) {
        rawLight.put(pos.immutable(), light);
    }

    public void setSkyVisible(BlockPos pos, boolean visible) {
        skyVisible.put(pos.immutable(), visible);
    }

    public void setSignal(BlockPos pos, int signal) {
        signals.put(pos.immutable(), signal);
    }

    public void setGameTime(long time) {
        gameTime = time;
    }

    public long m_46467_() {
        return gameTime;
    }

    public GameRules m_46469_() {
        return gameRules;
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        // Unset positions read as plain air everywhere, even outside the build height, where
        // Minecraft gives void air.
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    @Override
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void removeBlockEntity(BlockPos pos) {
        blockEntities.remove(pos);
    }

    // Stores the state; on the server a change calls the old block's onRemove and the new block's onPlace.
    // Neighbour and shape updates are not chained.
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags value is not read here; Minecraft uses its bits to choose client sync and
        // neighbour and shape updates.
        BlockPos key = pos.immutable();
        BlockState old = m_8055_(key);
        if (old == state) {
            return false;
        }
        if (state.m_60734_() == Blocks.f_50016_) {
            blocks.remove(key);
        } else {
            blocks.put(key, state);
        }
        if (old.m_60734_() != state.m_60734_()) {
            removeBlockEntity(key);
        }
        if (!f_46443_) {
            old.m_60734_().m_6810_(old, this, key, state, false);
            state.m_60734_().m_6807_(state, this, key, old, false);
        }
        if (m_8055_(key) == state && state.m_60734_() instanceof EntityBlock entityBlock && !blockEntities.containsKey(key)) {
            BlockEntity blockEntity = entityBlock.m_142194_(key, state);
            if (blockEntity != null) {
                blockEntities.put(key, blockEntity);
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    // Breaks the block in the game's order: with drop, the block's drops and spawnAfterBreak with an empty
    // tool (Block.dropResources, on the server only), then air is left.
    @Override
    public boolean m_46953_(BlockPos pos, boolean dropBlock, @Nullable Entity breaker) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        // Minecraft also emits the break-effects level event unless the block is fire, passes the
        // block entity and breaker to the drops, leaves the fluid's block instead of air, and
        // emits a block-destroy game event; this stub does none of it.
        if (dropBlock) {
            Block.dropResources(state, this, pos, ItemStack.f_41583_);
        }
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Override
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    @Override
    public List<Entity> getEntities(@Nullable Entity except, AABB area) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity != except && !entity.isRemoved() && entity.getBoundingBox().intersects(area)) {
                found.add(entity);
            }
        }
        return found;
    }

    @Override
    public List<Player> players() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof Player player && !player.isRemoved()) {
                players.add(player);
            }
        }
        return players;
    }

    @Override
    public int m_45524_(BlockPos pos, int skyDarken) {
        // skyDarken is ignored here; Minecraft subtracts it from sky light and takes the larger of
        // that and block light.
        return rawLight.getOrDefault(pos, 0);
    }

    @Override
    public boolean m_45527_(BlockPos pos) {
        return skyVisible.getOrDefault(pos, false);
    }

    @Override
    public boolean m_276867_(BlockPos pos) {
        return m_277086_(pos) > 0;
    }

    @Override
    public int m_277086_(BlockPos pos) {
        // A stored value for this position, where Minecraft takes the strongest signal of the six
        // neighbours.
        return signals.getOrDefault(pos, 0);
    }

    @Override
    public int m_141937_() {
        return -64;
    }

    @Override
    public int m_5736_() {
        return 63;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    @Override
    public FeatureFlagSet m_246046_() {
        return FeatureFlagSet.VANILLA;
    }

    @Override
    public RandomSource m_213780_() {
        return f_46441_;
    }

    @Override
    @Nullable
    public MinecraftServer m_7654_() {
        // Always null here; a Minecraft server level returns its running server.
        return null;
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        // Nothing here later runs the tick, unlike Minecraft's scheduler.
        scheduledBlockTicks.add(new Tick<>(pos.immutable(), block, delay, gameTime + delay));
    }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        scheduledFluidTicks.add(new Tick<>(pos.immutable(), fluid, delay, gameTime + delay));
    }

    // Particles only show on the client; the server ignores them.
    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        if (f_46443_) {
            particles.add(new Particle(particle, x, y, z, xSpeed, ySpeed, zSpeed, 1));
        }
    }

    public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(except, x, y, z, sound, source, volume, pitch));
    }

    @Override
    public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch);
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        if (f_46443_) {
            sounds.add(new Sound(null, x, y, z, sound, source, volume, pitch));
        }
    }

    @Override
    public void levelEvent(@Nullable Player player, int type, BlockPos pos, int data) {
        levelEvents.add(new LevelEvent(player, type, pos.immutable(), data));
    }

    @Override
    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
        gameEvents.add(new GameEventRecord(event, Vec3.atCenterOf(pos), context));
    }

    public void m_7605_(Entity entity, byte id) {
        entityEvents.add(new EntityEvent(entity, id));
    }
}

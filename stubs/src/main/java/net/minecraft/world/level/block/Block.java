// Stand-in for Minecraft's Block (with Forge's block hooks): a block kind, its states and default behaviour.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureElement;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike, FeatureElement {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        // Unlike the game, popping a stack here sets no pickup delay on the item entity.
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder.create(BlockState::new);
        m_49959_(f_49792_.m_61090_());
    }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.box(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (!level.f_46443_ && !stack.m_41619_() && level.m_46469_().m_46207_(GameRules.f_46136_)) {
            RandomSource random = level.f_46441_;
            double x = pos.m_123341_() + 0.5 + (random.m_188500_() - 0.5) * 0.5;
            double y = pos.m_123342_() + 0.5 + (random.m_188500_() - 0.5) * 0.5;
            double z = pos.m_123343_() + 0.5 + (random.m_188500_() - 0.5) * 0.5;
            level.m_7967_(new ItemEntity(level, x, y, z, stack));
        }
    }

    // The drops of a broken block, on the server: what its loot table <namespace>:blocks/<path> rolls
    // (nothing where there is none), each popped at the block, then spawnAfterBreak with the tool.
    public static void dropResources(BlockState state, Level level, BlockPos pos, ItemStack tool) {
        if (level instanceof ServerLevel serverLevel) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
            LootTable table = serverLevel.m_7654_().m_278653_().m_278676_(new ResourceLocation(id.getNamespace(), "blocks/" + id.getPath()));
            // Only the origin goes into the loot parameters: the game also passes the block state,
            // tool and block entity, so loot conditions on tool or state (silk touch, fortune)
            // cannot match here.
            LootParams params = new LootParams.Builder(serverLevel).m_287286_(LootContextParams.f_81460_, Vec3.atCenterOf(pos)).m_287235_(LootContextParamSets.BLOCK);
            for (ItemStack stack : table.m_287195_(params)) {
                m_49840_(level, pos, stack);
            }
            state.m_60734_().m_213646_(state, serverLevel, pos, tool, true);
        }
    }

    // A player's break, after the block is removed: it drops with the player's tool.
    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
        // Unlike the game, breaking by a player here only drops items: no mined stat, no food
        // exhaustion, and the block entity and player are not passed on.
        dropResources(state, level, pos, tool);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected final void m_49959_(BlockState state) {
        defaultState = state;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    public StateDefinition<Block, BlockState> getStateDefinition() {
        return f_49792_;
    }

    @Override
    public Item m_5456_() {
        return Item.BY_BLOCK.getOrDefault(this, Items.AIR);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_();
    }

    public boolean m_6724_(BlockState state) {
        return properties.isRandomlyTicking;
    }

    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
    }

    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
    }

    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        entity.m_142535_(fallDistance, 1.0F, level.m_269111_().m_268989_());
    }

    public void m_5548_(BlockGetter level, Entity entity) {
        entity.m_20256_(entity.m_20184_().m_82542_(1.0, 0.0, 1.0));
    }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
    }

    public SoundType getSoundType(BlockState state, LevelReader level, BlockPos pos, Entity entity) {
        return properties.soundType;
    }

    // Forge: plants stand on this block when their own placement rule accepts it.
    public boolean canSustainPlant(BlockState state, BlockGetter level, BlockPos pos, Direction facing, IPlantable plantable) {
        // Plantables that are not bushes always get false here, whereas Forge also goes by the
        // plant's type and specific ground blocks.
        return plantable instanceof BushBlock bush && bush.m_6266_(state, level, pos);
    }

    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        // Fixed at 0 here, so no block burns; Forge reads the block's burn odds from fire.
        return 0;
    }

    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        return getFlammability(state, level, pos, face) > 0;
    }

    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        // Fixed at 0 here; Forge reads the block's ignite odds from fire.
        return 0;
    }

    // Forge: null means the path type is worked out from the block's shape as usual.
    public BlockPathTypes getBlockPathType(BlockState state, BlockGetter level, BlockPos pos, Mob mob) {
        return null;
    }

    @Override
    public String toString() {
        var key = ForgeRegistries.BLOCKS.getKey(this);
        return "Block{" + (key == null ? getClass().getSimpleName() : key) + "}";
    }
}

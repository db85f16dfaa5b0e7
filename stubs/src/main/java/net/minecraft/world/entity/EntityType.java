// Stand-in for Minecraft's EntityType: a registered kind of entity with its factory, category and size.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<CaveSpider> f_20554_ = register("cave_spider", Builder.m_20704_(CaveSpider::new, MobCategory.MONSTER).m_20699_(0.7F, 0.5F));
    public static final EntityType<Chicken> f_20555_ = register("chicken", Builder.m_20704_(Chicken::new, MobCategory.CREATURE).m_20699_(0.4F, 0.7F));
    public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final EntityType<FallingBlockEntity> FALLING_BLOCK = register("falling_block", Builder.<FallingBlockEntity>m_20704_(FallingBlockEntity::new, MobCategory.MISC).m_20699_(0.98F, 0.98F));
    public static final EntityType<Arrow> ARROW = register("arrow", Builder.<Arrow>m_20704_(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>m_20704_((type, level) -> null, MobCategory.MISC).m_20699_(0.6F, 1.8F));
    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;

    public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
    }

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(name);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", name), type);
        return type;
    }

    @Nullable
    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    public boolean m_204039_(TagKey<EntityType<?>> tag) {
        return ForgeRegistries.ENTITY_TYPES.tags().getTag(tag).contains(this);
    }

    public MobCategory getCategory() {
        return category;
    }

    public EntityDimensions getDimensions() {
        return dimensions;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.scalable(0.6F, 1.8F);

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            dimensions = EntityDimensions.scalable(width, height);
            return this;
        }

        /**
         * The id is ignored here; Minecraft's build uses it to look up the data fixer type.
         */
        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, category, dimensions);
        }
    }
}

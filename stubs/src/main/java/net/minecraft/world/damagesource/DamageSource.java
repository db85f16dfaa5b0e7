// Stand-in for Minecraft's DamageSource: the kind of damage and the entities that dealt it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;

/**
 * Holds a bare message id; Minecraft's holds a registered DamageType.
 */
public class DamageSource {
    private final String msgId;
    @Nullable
    private final Entity directEntity;
    @Nullable
    private final Entity causingEntity;

    public DamageSource(String msgId, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.msgId = msgId;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public String getMsgId() {
        return msgId;
    }

    @Nullable
    public Entity m_7640_() {
        return directEntity;
    }

    @Nullable
    public Entity getEntity() {
        return causingEntity;
    }
}

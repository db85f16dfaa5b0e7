// Stand-in for Minecraft's MobType: the creature group of a living entity.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType UNDEFINED = new MobType();
    public static final MobType f_21641_ = new MobType();
}

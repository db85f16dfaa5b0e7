// Stand-in for Minecraft's Bucketable: a mob that can be caught in a bucket.
package net.minecraft.world.entity.animal;

import net.minecraft.world.item.ItemStack;

public interface Bucketable {
    ItemStack m_28282_();
}

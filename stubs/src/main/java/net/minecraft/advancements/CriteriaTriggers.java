// Stand-in for Minecraft's CriteriaTriggers: the advancement triggers the mod fires.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.ItemUsedOnLocationTrigger;

public class CriteriaTriggers {
    public static final ItemUsedOnLocationTrigger f_10591_ = new ItemUsedOnLocationTrigger();
}

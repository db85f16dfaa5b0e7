/*
 * A bowl food item with no behaviour beyond what BowlFoodItem provides.
 */
package net.EvroDor.foundground.item.custom;

import net.minecraft.world.item.BowlFoodItem;

public class BlindingStewItem extends BowlFoodItem {
    public BlindingStewItem(Properties pProperties) {
        super(pProperties);
    }
}

// Stand-in for Minecraft's FoodProperties: what eating an item gives.
package net.minecraft.world.food;

import com.mojang.datafixers.util.Pair;
import java.util.*;
import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean canAlwaysEat;
    private final List<Pair<MobEffectInstance, Float>> effects;

    FoodProperties(int nutrition, float saturationModifier, boolean canAlwaysEat, List<Pair<MobEffectInstance, Float>> effects) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.canAlwaysEat = canAlwaysEat;
        this.effects = effects;
    }

    public int getNutrition() {
        return nutrition;
    }

    public float getSaturationModifier() {
        return saturationModifier;
    }

    public boolean canAlwaysEat() {
        return canAlwaysEat;
    }

    public List<Pair<MobEffectInstance, Float>> getEffects() {
        return effects;
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;
        private final List<Pair<MobEffectInstance, Float>> effects = new ArrayList<>();

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public Builder alwaysEat() {
            this.canAlwaysEat = true;
            return this;
        }

        public Builder m_38762_(MobEffectInstance effect, float probability) {
            effects.add(Pair.of(effect, probability));
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(nutrition, saturationModifier, canAlwaysEat, List.copyOf(effects));
        }
    }
}

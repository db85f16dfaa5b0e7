// Stand-in for TerraBlender's SurfaceRuleManager: surface rules added per dimension and namespace.
package terrablender.api;

import java.util.*;
import net.minecraft.world.level.levelgen.SurfaceRules;

/**
 * Keeps one rule per category and namespace; re-adding replaces the rule but keeps its first
 * position.
 */
public class SurfaceRuleManager {
    private static final Map<RuleCategory, Map<String, SurfaceRules.RuleSource>> rules = new EnumMap<>(RuleCategory.class);

    public static void addSurfaceRules(RuleCategory category, String namespace, SurfaceRules.RuleSource rule) {
        rules.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(namespace, rule);
    }

    public static Map<String, SurfaceRules.RuleSource> getRules(RuleCategory category) {
        return Collections.unmodifiableMap(rules.getOrDefault(category, Map.of()));
    }

    public enum RuleCategory {
        OVERWORLD,
        NETHER
    }
}

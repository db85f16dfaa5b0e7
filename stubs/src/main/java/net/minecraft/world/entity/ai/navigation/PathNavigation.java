// Stand-in for Minecraft's PathNavigation: records where a mob is walking to; no path is searched.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    @Nullable
    private Vec3 target;

    public boolean moveTo(double x, double y, double z, double speed) {
        target = new Vec3(x, y, z);
        return true;
    }

    public boolean isDone() {
        return target == null;
    }
}

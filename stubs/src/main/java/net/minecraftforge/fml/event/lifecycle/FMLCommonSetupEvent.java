// Stand-in for Forge's FMLCommonSetupEvent: common setup on the mod bus; queued work runs after the listeners.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable runnable) {
        work.add(runnable);
    }

    public void runEnqueuedWork() {
        work.forEach(Runnable::run);
        work.clear();
    }
}

// Stand-in for Forge's SubscribeEvent: marks a method that an event bus calls for its parameter's event type.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
}

// Stand-in for Forge's EventBus: delivers each posted event to the listeners of its type, in the order they were added.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add((Consumer<Event>) listener);
    }

    // A class gives its static @SubscribeEvent methods, an object its instance ones.
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Object owner = isClass ? null : target;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                Class<?> type = method.getParameterTypes()[0];
                method.setAccessible(true);
                listeners.add(event -> {
                    if (type.isInstance(event)) {
                        invoke(method, owner, event);
                    }
                });
            }
        }
    }

    public boolean post(Event event) {
        for (Consumer<Event> listener : List.copyOf(listeners)) {
            if (event.isCanceled()) {
                break;
            }
            dispatch(listener, event);
        }
        return event.isCanceled();
    }

    // A lambda keeps no parameter type: its own cast fails (in a hidden frame, so the top frame is this method) for another event type.
    private static void dispatch(Consumer<Event> listener, Event event) {
        try {
            listener.accept(event);
        } catch (ClassCastException e) {
            StackTraceElement[] trace = e.getStackTrace();
            if (trace.length == 0 || !trace[0].getClassName().equals(EventBus.class.getName()) || !trace[0].getMethodName().equals("dispatch")) {
                throw e;
            }
        }
    }

    private static void invoke(Method method, Object owner, Event event) {
        try {
            method.invoke(owner, event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException cause) {
                throw cause;
            }
            if (e.getCause() instanceof Error cause) {
                throw cause;
            }
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

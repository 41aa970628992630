// Stand-in for Forge's event bus (net.minecraftforge.eventbus): registers listeners and posts events to them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class: its static @SubscribeEvent methods; any other object: its instance @SubscribeEvent methods. */
    void register(Object target);

    /** The event type is the listener's type argument. */
    <T extends Event> void addListener(Consumer<T> listener);

    /** Calls every listener of the event's type or a supertype of it; true when the event was cancelled. */
    boolean post(Event event);
}

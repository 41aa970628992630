// Stand-in for QSL (org.quiltmc.qsl): an event, whose invoker calls every registered listener in order.
package org.quiltmc.qsl.base.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    /**
     * QSL builds the invoker from an array of listeners through Event.create; this one wraps the
     * live list.
     */
    private final T invoker;

    /** invokerFactory: builds the invoker from the live list of listeners. */
    public Event(Function<List<T>, T> invokerFactory) { invoker = invokerFactory.apply(listeners); }

    public void register(T listener) { listeners.add(listener); }

    public T invoker() { return invoker; }
}

// Stand-in for Fabric API's Event (net.fabricmc.fabric.api.event.Event): listeners and the invoker over them.
package net.fabricmc.fabric.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> listeners = new CopyOnWriteArrayList<>();
    private final T invoker;
    private Event(Function<List<T>, T> invokerFactory) { invoker = invokerFactory.apply(listeners); }

    /**
     * Fabric creates events through EventFactory.createArrayBacked rather than a static factory on
     * Event.
     */
    public static <T> Event<T> of(Function<List<T>, T> invokerFactory) { return new Event<>(invokerFactory); }
    public void register(T listener) { listeners.add(listener); }
    public T invoker() { return invoker; }
}

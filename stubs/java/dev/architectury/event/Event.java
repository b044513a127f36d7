// Stand-in for Architectury's event.
package dev.architectury.event;

import java.util.*;
import java.util.function.Function;

/**
 * Architectury's Event is an interface that also offers unregister, isRegistered and
 * clearListeners, while this stub class only registers listeners and returns the invoker.
 */
public class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;
    public Event(Function<List<T>, T> loop) { invoker = loop.apply(listeners); }
    public void register(T listener) { listeners.add(listener); }
    public T invoker() { return invoker; }
}

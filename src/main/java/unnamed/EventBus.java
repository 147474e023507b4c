/*
 * Groups event handlers by event class, mapping each handler to the executor that should run it.
 * addListener registers a handler under ResourceUtils.class with DefaultExecutor.INSTANCE, and
 * pending starts as an empty deque.
 */
package unnamed;

import com.google.firebase.events.EventHandler;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class EventBus implements Subscriber, Publisher {
    /**
     * Maps an event class to a ConcurrentHashMap from handler to executor.
     */
    public final HashMap listenersByType;
    public ArrayDeque pending;

    public EventBus() {
        DefaultExecutor executor = DefaultExecutor.INSTANCE;
        this.listenersByType = new HashMap();
        this.pending = new ArrayDeque();
    }

    public final void addListener(EventHandler sub) {
        DefaultExecutor executor = DefaultExecutor.INSTANCE;
        // The lock makes the check-then-create of the inner map atomic, so concurrent first
        // registrations cannot each create a map and lose one. Adding the same handler again only
        // replaces its executor.
        synchronized (this) {
            if (!this.listenersByType.containsKey(ResourceUtils.class)) {
                this.listenersByType.put(ResourceUtils.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listenersByType.get(ResourceUtils.class)).put(sub, executor);
        }
    }
}

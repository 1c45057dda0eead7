package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final ListenerDelegate delegate;
    public final ConcurrentHashMap listenersByKey;
    public final CopyOnWriteArraySet observers;

    /**
     * Concurrent collections allow adding and iterating from several threads. Iterating observers
     * sees a snapshot.
     */
    public ListenerRegistry(ListenerDelegate delegate) {
        this.delegate = delegate;
        this.listenersByKey = new ConcurrentHashMap();
        this.observers = new CopyOnWriteArraySet();
    }
}

/*
 * Pairs a LogHandler with a ConcurrentHashMap and a CopyOnWriteArraySet, both created empty for
 * each instance. The fields are final, but the two collections stay mutable and support concurrent
 * access.
 */
package unnamed;

import com.datadog.android.log.internal.logger.LogHandler;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

// Datadog's Logger (dd-sdk-android-logs): its handler, attributes and tags.
public final class ListenerRegistry {
    public final LogHandler delegate;
    public final ConcurrentHashMap listenersByKey;
    public final CopyOnWriteArraySet observers;

    public ListenerRegistry(LogHandler delegate) {
        this.delegate = delegate;
        this.listenersByKey = new ConcurrentHashMap();
        this.observers = new CopyOnWriteArraySet();
    }
}

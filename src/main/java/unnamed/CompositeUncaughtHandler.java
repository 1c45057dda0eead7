/*
 * Fans each uncaught exception out to every handler stored as a value in the concurrent map, in
 * the map's iteration order. The getClass calls throw NullPointerException for a null thread or
 * throwable before any handler runs.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public final class CompositeUncaughtHandler implements CrashReporterTracker {
    public final ConcurrentHashMap handlers = new ConcurrentHashMap<>();

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        thread.getClass();
        th.getClass();
        for (Thread.UncaughtExceptionHandler handler : (Collection<Thread.UncaughtExceptionHandler>) this.handlers.values()) {
            // a failing handler must not keep the others from running
            try {
                handler.uncaughtException(thread, th);
            } catch (Throwable ignored) {
            }
        }
    }
}

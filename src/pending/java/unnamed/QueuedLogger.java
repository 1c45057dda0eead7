/*
 * A Logger2 that reports error, trace and warn as enabled. Each call at those levels becomes a
 * LogEntry whose event is the logger field, appended to eventQueue. name, logger and eventQueue
 * are public and set from outside; eventQueue must be set before logging, or enqueueEvent throws
 * NullPointerException.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

public final class QueuedLogger implements Logger2 {

    public String name;

    public TargetLogger logger;

    public LinkedBlockingQueue eventQueue;

    @Override
    public final void error(String str, Throwable th) {
        enqueueEvent();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final void enqueueEvent() {
        LogEntry entry = new LogEntry();
        System.currentTimeMillis();
        entry.event = this.logger;
        Thread.currentThread().getName();
        // LinkedBlockingQueue.add on an unbounded queue does not block, so logging calls return at
        // once.
        this.eventQueue.add(entry);
    }

    @Override
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override
    public final boolean isTraceEnabled() {
        return true;
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    @Override
    public final void trace(String str) {
        enqueueEvent();
    }

    @Override
    public final void warn(String str) {
        enqueueEvent();
    }
}

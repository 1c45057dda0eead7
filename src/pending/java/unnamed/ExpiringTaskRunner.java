/*
 * Evicts expired entries from a concurrent queue on a timer. When a time unit is given, the
 * constructor starts a single-thread scheduled executor. That executor runs this object's run
 * method with a fixed delay equal to the timeout. Each run walks the queue from its head and
 * removes entries whose expiration time is not after the current nanoTime. Each removed entry is
 * also removed from expiryHandler, so the queue and that container stay in step.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExpiringTaskRunner implements Runnable {
    public final long timeoutNanos;
    public final ConcurrentLinkedQueue queue;
    public final CompositeDisposable expiryHandler;
    public final ThreadFactory threadFactory;
    public final ScheduledExecutorService executor;
    public final ScheduledFuture future;

    public ExpiringTaskRunner(long timeout, TimeUnit timeUnit, ThreadFactory threadFactory) {
        // A null unit gives a timeout of 0, and no executor is created, so nothing is ever evicted
        // automatically. A 60 second timeout becomes 60,000,000,000 ns.
        this.timeoutNanos = timeUnit != null ? timeUnit.toNanos(timeout) : 0;
        this.queue = new ConcurrentLinkedQueue();
        this.expiryHandler = new CompositeDisposable();
        this.threadFactory = threadFactory;
        ScheduledExecutorService executor;
        ScheduledFuture future;
        if (timeUnit != null) {
            executor = Executors.newScheduledThreadPool(1, SignalDefaults.evictorThreadFactory);
            future = executor.scheduleWithFixedDelay(this, this.timeoutNanos, this.timeoutNanos, TimeUnit.NANOSECONDS);
        } else {
            future = null;
            executor = null;
        }

        this.executor = executor;
        this.future = future;
    }

    @Override
    public final void run() {
        ConcurrentLinkedQueue queue = this.queue;
        if (!queue.isEmpty()) {
            // expirationTime is compared against System.nanoTime, so it must be on the same
            // nanoTime clock.
            long nowInNs = System.nanoTime();
            Iterator iterator = queue.iterator();

            while (iterator.hasNext()) {
                PooledThread pooledThread = (PooledThread) iterator.next();
                // The walk stops at the first entry that has not expired. This relies on the queue
                // being ordered by expiration time from the head.
                if (pooledThread.expirationTime > nowInNs) {
                    return;
                }

                // remove returns true only for the caller that actually took the entry out. That
                // keeps a concurrent remover from also dropping it from expiryHandler a second
                // time.
                if (this.queue.remove(pooledThread)) {
                    this.expiryHandler.remove(pooledThread);
                }
            }
        }
    }
}

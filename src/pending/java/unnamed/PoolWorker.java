/*
 * A worker that runs scheduled tasks on a PooledThread borrowed from an ExpiringTaskRunner's queue
 * and gives the thread back when disposed. The constructor takes an idle thread from the queue, or
 * makes and registers a new one, and uses SHUTDOWN_THREAD once the pool's expiryHandler is
 * disposed. Tasks are tracked in a CompositeDisposable. dispose acts once, and then returns the
 * thread to the queue with a fresh expiry. It does this either directly or, in fast-dispose mode,
 * by scheduling this object's run on that thread.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PoolWorker extends RunnableScheduler implements Runnable {
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final ExpiringTaskRunner pool;
    public final CompositeDisposable tasks;
    public final PooledThread entry;

    public PoolWorker(final ExpiringTaskRunner pool) {
        this.pool = pool;
        this.tasks = new CompositeDisposable();
        PooledThread worker;
        if (!pool.expiryHandler.disposed) {
            // Reuse an idle worker from the queue, or create and register a new one.
            do {
                // A null poll result loops back to the emptiness check. A thread taken between the
                // check and the poll therefore leads to a new check, not a null entry.
                if (pool.queue.isEmpty()) {
                    worker = new PooledThread(pool.threadFactory);
                    pool.expiryHandler.add(worker);
                    break;
                }
                worker = (PooledThread) pool.queue.poll();
            } while (worker == null);
        } else {
            worker = SingleThreadSchedulerKt.SHUTDOWN_THREAD;
        }
        this.entry = worker;
    }

    @Override
    public final ItemInfo scheduleIn(final Runnable runnable, TimeUnit timeUnit) {
        // Once tasks is disposed, new work gets EmptyDisposable and is not run. Otherwise the work
        // runs on the entry thread and is tracked in tasks.
        if (this.tasks.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return entry.scheduleActual(runnable, TimeUnit.NANOSECONDS, tasks);
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose call act, so the thread goes back to the queue
        // at most once.
        if (disposed.compareAndSet(false, true)) {
            tasks.dispose();
            boolean fastDispose = SingleThreadSchedulerKt.FAST_DISPOSE;
            PooledThread entry = this.entry;
            if (fastDispose) {
                // In fast mode the return to the queue is deferred. run() is scheduled on the
                // worker's own thread, untracked, and does the offer there.
                entry.scheduleActual(this, TimeUnit.NANOSECONDS, null);
                return;
            }
            // Hand the worker back to the pool with a fresh expiration time.
            entry.expirationTime = System.nanoTime() + pool.timeoutNanos;
            pool.queue.offer(entry);
        }
    }

    @Override
    public final void run() {
        // Same steps as the slow dispose path: the expiry is set to now plus the pool timeout,
        // then the thread rejoins the idle queue.
        long expirationTime = System.nanoTime() + pool.timeoutNanos;
        entry.expirationTime = expirationTime;
        pool.queue.offer(entry);
    }
}

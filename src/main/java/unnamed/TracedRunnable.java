/*
 * Runs one task for MainThreadExecutor while keeping the executor's counters. On start, under the
 * executor's lock, the task leaves pendingTasks and pendingCount goes up. When it finishes,
 * pendingCount goes down, and readyLatch is counted down each time the count reaches zero.
 */
package unnamed;

import android.os.Looper;
import android.os.Trace;

public final class TracedRunnable implements Runnable {
    public final MainThreadExecutor executor;
    public final Runnable delegate;

    public TracedRunnable(MainThreadExecutor mainThreadExecutor, Runnable runnable) {
        this.executor = mainThreadExecutor;
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        synchronized (this.executor.lock) {
            this.executor.pendingTasks.remove(this);
            this.executor.pendingCount.incrementAndGet();
        }

        try {
            // A trace section opens only when tracing is on and the task is not on the main
            // looper.
            boolean tracingEnabled = androidx.tracing.Trace.isEnabled()
                    && Looper.myLooper() != Looper.getMainLooper();
            if (tracingEnabled) {
                String name = this.delegate.toString();
                // The name is cut after the 16-character marker, so "Task Continuation at Foo.bar"
                // becomes "Foo.bar".
                int lastIndex = name.indexOf("Continuation at ");
                if (lastIndex != -1) {
                    name = name.substring(lastIndex + 16);
                }
                androidx.tracing.Trace.beginSection(name);
            }

            this.delegate.run();
            if (tracingEnabled) {
                Trace.endSection();
            }

        } finally {
            // The finally block lowers the count even when the delegate throws.
            synchronized (this.executor.lock) {
                if (this.executor.pendingCount.decrementAndGet() == 0) {
                    this.executor.readyLatch.countDown();
                }
            }
        }
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}

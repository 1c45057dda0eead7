/*
 * Hands rotation work for an index to an executor as an IndexedRunnable while the running flag is
 * set; a rejected task is logged as a warning and dropped rather than thrown.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RotationScheduler {
    public final ForwardingCallback provider;
    public final Executor executor;

    public RotationScheduler(ForwardingCallback forwardingCallback, Executor executor) {
        // Starts as true, so scheduling works right after construction.
        this.running = new AtomicBoolean(true);
        // A null callback is rejected here with NullPointerException.
        forwardingCallback.getClass();
        this.provider = forwardingCallback;
        this.executor = executor;
    }

    public final AtomicBoolean running;

    public final void scheduleRotation(int index) {
        // Once running is false, calls return without scheduling anything.
        if (this.running.get()) {
            try {
                this.executor.execute(new IndexedRunnable(this, index, (byte) 9));
            } catch (RejectedExecutionException unused) {
                ArrayConverter.logWarning("RotationProvider", "Failed to execute the command. Maybe the executor has been shutdown.");
            }
        }
    }
}

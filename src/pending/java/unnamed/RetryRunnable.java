/*
 * Runnable that queues the next attempt of a camera image-capture task on the given executor,
 * carrying the capture, completer, context and timestamp over unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RetryRunnable implements Runnable {
    public final androidx.camera.core.b imageCapture;
    public final Executor executor;
    public final long timestamp;
    public final int attempt;
    public final Context context;
    public final androidx.concurrent.futures.b completer;

    public RetryRunnable(
            final int attempt,
            final long timestamp,
            final Context context,
            final androidx.camera.core.b imageCapture,
            final androidx.concurrent.futures.b completer,
            final Executor executor) {

        this.imageCapture = imageCapture;
        this.executor = executor;
        this.timestamp = timestamp;
        this.attempt = attempt;
        this.context = context;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Increments the attempt count, so attempt 2 queues attempt 3; the timestamp stays the
        // same across attempts, and this method only queues the new task.
        executor.execute(new androidx.camera.core.a(attempt + 1, timestamp, context, imageCapture, completer, executor));
    }
}

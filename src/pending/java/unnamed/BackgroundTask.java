/*
 * A Callable whose work depends on a kind byte. Kind 1 returns the payload cast to ClosingWrapper,
 * kind 2 runs the payload as a Runnable and returns null, and any other kind runs a LoaderTask's
 * background load. For a loader it marks the task started, lowers the thread priority and loads.
 * It hands the result to task.deliver both on success and before rethrowing a failure.
 */
package unnamed;

import android.os.Binder;

import androidx.core.os.OperationCanceledException;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask implements Callable {
    public final byte kind;
    public final Object payload;

    public BackgroundTask(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 1: {
                return (ClosingWrapper) this.payload;
            }
            case 2: {
                ((Runnable) this.payload).run();
                return null;
            }
            default: {
                var task = (LoaderTask) this.payload;
                AtomicBoolean cancelled = task.cancelled;
                // Set before loading begins, so started is true even when the load fails.
                task.started.set(true);
                Object result = null;
                try {
                    // A larger value means a lower scheduling priority for this worker thread.
                    android.os.Process.setThreadPriority(10);
                    try {
                        result = task.loader.onLoadInBackground();
                    }
                    catch (OperationCanceledException e) {
                        // A cancellation is swallowed only if the task was already flagged
                        // cancelled, leaving result null. Otherwise it propagates like any other
                        // failure.
                        if (!cancelled.get()) {
                            throw e;
                        }
                    }
                    // Reached only after a successful load or a quietly swallowed cancellation.
                    Binder.flushPendingCommands();
                }
                catch (Throwable e) {
                    try {
                        // Any failure marks the task cancelled. The finally block then delivers
                        // whatever result was set, null if loading threw, before the throwable
                        // propagates.
                        cancelled.set(true);
                        throw e;
                    }
                    finally {
                        task.deliver(result);
                    }
                }
                task.deliver(result);
                return result;
            }
        }
    }
}

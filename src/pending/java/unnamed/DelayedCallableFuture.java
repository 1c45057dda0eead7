package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs a Callable once at an absolute trigger time. The outcome is exposed through a wrapped
 * future.
 */
public final class DelayedCallableFuture implements RunnableScheduledFuture {
    public final CameraCallback future;
    public final Callable task;
    /**
     * Absolute wall-clock time in milliseconds, compared against System.currentTimeMillis.
     */
    public final long triggerTimeMillis;
    public final AtomicReference pending = new AtomicReference(null);

    @Override
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Orders by remaining delay. The other object only needs to implement Delayed.
        return Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override
    public final Object get() {
        return this.future.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // Becomes negative once the trigger time has passed.
        return timeUnit.convert(this.triggerTimeMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.delegate.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        // getAndSet(null) means only the first run reaches the completer. Later or concurrent
        // runs, or runs before a completer is stored, do nothing.
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.pending.getAndSet(null);
        if (completer != null) {
            try {
                // The result or a thrown Exception completes the future and is not rethrown.
                // Errors are not caught.
                completer.b(this.task.call());
            } catch (Exception e) {
                completer.d(e);
            }
        }
    }

    public DelayedCallableFuture(Handler handler, long j, Callable callable) {
        this.triggerTimeMillis = j;
        this.task = callable;
        this.future = AppUtils.toListenableFuture(new SchedulerHelper(this, handler, callable, (byte) 0));
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.delegate.get(j, timeUnit);
    }
}

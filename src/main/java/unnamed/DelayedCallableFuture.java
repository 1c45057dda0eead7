/*
 * Presents a callable as a one-shot RunnableScheduledFuture that is due at an absolute wall-clock
 * time. The constructor builds the backing future through CallbackToFutureAdapter, using a
 * SchedulerHelper given this task, the handler and the callable. run later takes the completer
 * held in pending and finishes that future with the callable's result or exception. The result
 * queries and cancel all forward to the backing future.
 */
package unnamed;

import android.os.Handler;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedCallableFuture implements RunnableScheduledFuture {
    public final ListenableFuture future;
    public final Callable task;
    /**
     * An absolute time in milliseconds from System.currentTimeMillis, not a delay.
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
        // Orders by the time still left to wait, so the task due earliest sorts first.
        return Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // Negative once the trigger time has passed; convert truncates, so 1500 ms left reads as 1
        // in SECONDS.
        return timeUnit.convert(this.triggerTimeMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        // getAndSet(null) lets at most one run claim the completer; a later or concurrent run
        // finds null and does nothing.
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.pending.getAndSet(null);
        if (completer != null) {
            try {
                completer.set(this.task.call());
            } catch (Exception e) {
                completer.setException(e);
            }
        }
    }

    public DelayedCallableFuture(Handler handler, long j, Callable callable) {
        this.triggerTimeMillis = j;
        this.task = callable;
        this.future = CallbackToFutureAdapter.getFuture(new SchedulerHelper(this, handler, callable, (byte) 0));
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(j, timeUnit);
    }
}

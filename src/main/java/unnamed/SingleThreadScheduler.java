/*
 * Rx scheduler that runs submitted tasks on a single-thread ScheduledThreadPoolExecutor made from
 * the given factory. Once disposed, schedule and scheduleIn hand back an empty disposable.
 * Otherwise they go through scheduleActual, which wraps the runnable in a ScheduledRunnable,
 * optionally registers it with a parent container, and submits it. dispose sets the volatile flag
 * and shuts the executor down.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.schedulers.ScheduledRunnable;
import io.reactivex.rxjava3.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class SingleThreadScheduler extends RunnableScheduler {
    public volatile boolean disposed;
    public final ScheduledThreadPoolExecutor executor;

    public SingleThreadScheduler(ThreadFactory threadFactory) {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
        boolean removeOnCancel = SchedulerPoolFactory.PURGE_ENABLED;
        // Core pool size 1, so tasks run one at a time on one thread.
        scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, threadFactory);
        // Cancelled tasks are dropped from the work queue only when Rx's PURGE_ENABLED setting is
        // on.
        scheduledThreadPoolExecutor.setRemoveOnCancelPolicy(SchedulerPoolFactory.PURGE_ENABLED);
        this.executor = scheduledThreadPoolExecutor;
    }

    @Override
    public final Disposable schedule(Runnable runnable) {
        return scheduleIn(runnable, null);
    }

    @Override
    public final Disposable scheduleIn(Runnable runnable, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(runnable, timeUnit, null);
    }

    public final ScheduledRunnable scheduleActual(Runnable runnable, TimeUnit timeUnit, DisposableContainer parent) {
        ScheduledRunnable iQScheduledRunnable = new ScheduledRunnable(runnable, parent);
        // When a container is given and refuses the task, the task is returned without being
        // submitted.
        if (parent != null && !parent.add(iQScheduledRunnable)) {
            return iQScheduledRunnable;
        }
        try {
            // Submitting as a Callable yields a Future, which setFuture stores so the
            // ScheduledRunnable can cancel it when disposed.
            iQScheduledRunnable.setFuture(this.executor.submit((Callable) iQScheduledRunnable));
        } catch (RejectedExecutionException e) {
            // On rejection, for example after shutdownNow, the task is removed from its container
            // again and the error goes to RxJavaPlugins.onError. The unsubmitted runnable is still
            // returned.
            if (parent != null) {
                parent.remove(iQScheduledRunnable);
            }
            RxJavaPlugins.onError(e);
        }
        return iQScheduledRunnable;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final void dispose() {
        // A second dispose does nothing. shutdownNow interrupts the running task and discards
        // queued ones.
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }
}

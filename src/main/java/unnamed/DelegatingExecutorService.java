/*
 * Wraps another ExecutorService and forwards every submission, bulk-invoke, query and shutdown
 * call to it unchanged, adding only an AutoCloseable close. The wrapped service is fixed at
 * construction and shared with anyone else holding it. Closing shuts that service down and blocks
 * until it terminates. The shared common ForkJoinPool is the one exception and is left running.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Reflection;

public final class DelegatingExecutorService implements ExecutorService, AutoCloseable {
    public final ExecutorService delegate;

    static {
        // Resolves the Kotlin class object for this class when the class is first initialised;
        // getClass on the qualified name makes initialisation throw a NullPointerException if that
        // name is null.
        Reflection.getOrCreateKotlinClass(DelegatingExecutorService.class).getQualifiedName().getClass();
    }

    @Override
    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        List invokeAll = this.delegate.invokeAll(collection);
        return invokeAll;
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
        List invokeAll = this.delegate.invokeAll(collection, timeout, unit);
        return invokeAll;
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
        Object invokeAny = this.delegate.invokeAny(collection, timeout, unit);
        return invokeAny;
    }

    @Override
    public final boolean isShutdown() {
        boolean isShutdown = this.delegate.isShutdown();
        return isShutdown;
    }

    @Override
    public final boolean isTerminated() {
        boolean isTerminated = this.delegate.isTerminated();
        return isTerminated;
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        List shutdownNow = this.delegate.shutdownNow();
        return shutdownNow;
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return this.delegate.submit(task, result);
    }

    @Override
    public final Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }

    @Override
    public final Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    /**
     * Usable in try-with-resources; returns only once the delegate has terminated, or at once for
     * the common pool.
     */
    @Override
    public final void close() {
        // The common pool is process-wide and cannot be shut down, so closing a wrapper around it
        // is a no-op rather than an endless wait.
        if ((Object) this.delegate == ForkJoinPool.commonPool()) {
            return;
        }
        ExecutorService executorService = this.delegate;
        boolean terminated = executorService.isTerminated();
        if (terminated) {
            return;
        }
        // Stops new tasks but lets queued ones finish; the loop then waits for them in one-day
        // slices and repeats until awaitTermination reports true.
        shutdown();
        boolean interrupted = false;
        while (true) {
            if (terminated) {
                break;
            }
            try {
                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // Only the first interrupt escalates to shutdownNow to cancel running tasks; later
                // interrupts are swallowed so the wait still runs to termination.
                if (!interrupted) {
                    interrupted = true;
                    shutdownNow();
                }
            }
        }
        // Restores the interrupt flag that the caught exception cleared, so callers can still see
        // the thread was interrupted.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public DelegatingExecutorService(ExecutorService executorService) {
        this.delegate = executorService;
    }
}

/*
 * An ExecutorService that accepts work and never runs it: execute, submit, invokeAll and invokeAny
 * drop their tasks without calling them. It reports itself shut down and terminated from the
 * moment it is built, and shutdown changes nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class NoOpExecutorService implements ExecutorService, AutoCloseable {
    @Override
    public <T> Future<T> submit(Callable<T> task) {
        // Every submit variant returns null rather than a Future, so callers must not call get or
        // cancel on the result.
        return null;
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return null;
    }

    @Override
    public Future<?> submit(Runnable task) {
        return null;
    }

    @Override
    public void execute(Runnable command) {

    }

    @Override
    public void shutdown() {

    }

    @Override
    public List<Runnable> shutdownNow() {
        return new ArrayList<>();
    }

    @Override
    public boolean isShutdown() {
        return true;
    }

    @Override
    public boolean isTerminated() {
        return true;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        // Returns true at once, whatever the timeout, because there is never any work to wait for.
        return true;
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) {
        // The list is empty rather than holding one Future per task, so its size does not match
        // the input collection.
        return new ArrayList<>();
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) {
        return new ArrayList<>();
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) {
        return null;
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) {
        return null;
    }

    @Override
    public void close() {
        ForkJoinPool.commonPool();
    }
}

/*
 * Wraps a FutureTask together with the TaskType it belongs to and forwards the Future methods to
 * it. Both get overloads first call runIfCurrentThreadMatches, so a TaskTypeThread of the same
 * type that asks for the result runs the task itself instead of only waiting for another thread to
 * run it.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import shadow.com.bugsnag.android.internal.TaskType;

public final class BugsnagTaskFuture implements Future {
    public final FutureTask task;
    public final TaskType taskType;

    public BugsnagTaskFuture(FutureTask task, TaskType taskType) {
        this.task = task;
        this.taskType = taskType;
    }

    // Runs the task on the calling thread when that thread serves the same task type.
    public final void runIfCurrentThreadMatches() {
        if (!task.isDone()) {
            Thread currentThread = Thread.currentThread();
            TaskTypeThread bugsnagThread = currentThread instanceof TaskTypeThread ? (TaskTypeThread) currentThread : null;
            // A thread that is not a TaskTypeThread, or that serves another type, falls through,
            // and get then blocks as a plain FutureTask would.
            if (bugsnagThread != null && bugsnagThread.taskType == taskType) {
                // FutureTask.run does nothing if the task has already started or finished, so a
                // race with the executor still runs it at most once.
                task.run();
            }
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return task.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        runIfCurrentThreadMatches();
        return task.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        runIfCurrentThreadMatches();
        return task.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return task.isCancelled();
    }

    @Override
    public boolean isDone() {
        return task.isDone();
    }
}

/*
 * Implements a complete-once task whose result, error or cancelled flag is set by the first
 * completion, after which waiters on lock are woken and the registered continuations are run. All
 * state is read and written under lock. TRUE_TASK and FALSE_TASK are created already completed
 * with Boolean results, and callOn runs a Callable on a given executor and returns the task held
 * by a TaggedAdapter.
 */
package unnamed;

import bolts.ExecutorException;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class Task3 {
    public static final ExecutorService BACKGROUND_EXECUTOR = TaskExecutors.INSTANCE.background;
    public static final ImmediateExecutor IMMEDIATE_EXECUTOR = TaskExecutors.INSTANCE.immediate;
    public static final Task3 FALSE_TASK;
    public static final Task3 TRUE_TASK;
    public boolean cancelled;
    public boolean completed;
    public Exception error;
    public final Object lock = new Object();
    public ArrayList continuations = new ArrayList();
    public Object result;

    static {
        DispatchExecutor dispatchExecutor = ThreadPoolHolder.INSTANCE.pool;
        new Task3((Boolean) null);
        TRUE_TASK = new Task3(Boolean.TRUE);
        FALSE_TASK = new Task3(Boolean.FALSE);
        new Task3(0);
    }

    public Task3() {
    }

    /**
     * The int value is ignored; a task built this way starts out cancelled.
     */
    public Task3(int i) {
        trySetCancelled();
    }

    public Task3(Boolean bool) {
        trySetResult(bool);
    }

    /**
     * The new task has never completed, so the first branch always runs and the throw below is not
     * reached from here.
     */
    public static Task3 forError(Exception exc) {
        Task3 task3 = new Task3();
        synchronized (task3.lock) {
            if (!task3.completed) {
                task3.completed = true;
                task3.error = exc;
                // Waiters on lock are woken before continuations run, and both happen while the
                // lock is still held.
                task3.lock.notifyAll();
                task3.runContinuations();
                return task3;
            }
        }
        PreconditionHelpers.throwIllegalState("Cannot set the error on a completed task.");
        return null;
    }

    public final Exception getError() {
        synchronized (this.lock) {
            return this.error;
        }
    }

    public final boolean isFaulted() {
        boolean z;
        synchronized (this.lock) {
            // Java monitors are reentrant, so getError's nested synchronized on the same lock does
            // not block.
            z = getError() != null;
        }
        return z;
    }

    /**
     * If the executor rejects the work, the failure is recorded on the adapter as an
     * ExecutorException instead of being thrown, and the caller still gets the adapter's target.
     */
    public static Task3 callOn(Callable callable, ExecutorService executorService) {
        TaggedAdapter taggedAdapter = new TaggedAdapter((byte) 27);
        try {
            executorService.execute(new DispatchRunnable2(taggedAdapter, callable, (byte) 24));
        } catch (Exception e) {
            taggedAdapter.setException(new ExecutorException(e));
        }
        return (Task3) taggedAdapter.target;
    }

    public final void runContinuations() {
        synchronized (this.lock) {
            // A continuation that throws stops the loop: checked exceptions are wrapped in
            // RuntimeException, later continuations don't run and continuations is not cleared.
            for (ResultReceiver resultReceiver : (ArrayList<ResultReceiver>) this.continuations) {
                try {
                    resultReceiver.receive(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            // Set to null only after every continuation has returned normally.
            this.continuations = null;
        }
    }

    public final boolean trySetCancelled() {
        synchronized (this.lock) {
            // Only the first completion wins; later calls return false and leave the result, error
            // and flags unchanged, and trySetResult follows the same rule.
            if (!this.completed) {
                this.completed = true;
                this.cancelled = true;
                this.lock.notifyAll();
                runContinuations();
                return true;
            }
            return false;
        }
    }

    public final boolean trySetResult(Object obj) {
        synchronized (this.lock) {
            if (!this.completed) {
                this.completed = true;
                this.result = obj;
                this.lock.notifyAll();
                runContinuations();
                return true;
            }
            return false;
        }
    }
}

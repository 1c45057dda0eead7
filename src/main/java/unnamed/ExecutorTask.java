/*
 * Pairs a Runnable with an Executor as one immutable value; nothing is run or checked here.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTask {
    public final Executor executor;
    public final Runnable task;

    public ExecutorTask(Runnable runnable, Executor executor2) {
        this.executor = executor2;
        this.task = runnable;
    }
}

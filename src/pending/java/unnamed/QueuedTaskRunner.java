/*
 * Runs one connection attempt in the background and hands its result to a shared queue, but only
 * while the task is still listed as active there.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class QueuedTaskRunner extends BackgroundTask {
    public final ExchangeFinder2 task;
    public final TaskResultQueue resultQueue;

    public QueuedTaskRunner(String name, ExchangeFinder2 task, TaskResultQueue resultQueue) {
        super(name, true);
        this.task = task;
        this.resultQueue = resultQueue;
    }

    @Override
    public final long execute() {
        ConnectResult result;
        try {
            result = task.attempt();
        } catch (Throwable t) {
            // Any Throwable, errors included, becomes a ConnectResult holding it with code 2, so a
            // failure is delivered like any other result.
            result = new ConnectResult(task, null, t, 2);
        }

        TaskResultQueue queue = resultQueue;
        ExchangeFinder2 completedTask = task;
        CopyOnWriteArrayList activeTasks = (CopyOnWriteArrayList) queue.activeTasks;
        // A task no longer active has its result dropped; put may block if the deque is full.
        if (activeTasks.contains(completedTask)) {
            try {
                ((LinkedBlockingDeque) queue.results).put(result);
            } catch (InterruptedException e) {
                throw sneakyThrow(e);
            }
        }
        return -1L;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

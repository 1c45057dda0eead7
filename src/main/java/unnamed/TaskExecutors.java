package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Task3's shared executors: background is Bolts' background pool, immediate runs a command on the
 * calling thread.
 */
public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();
    public final ExecutorService background = bolts.Task.BACKGROUND_EXECUTOR;
    public final ImmediateExecutor immediate = new ImmediateExecutor();

    private TaskExecutors() {
    }
}

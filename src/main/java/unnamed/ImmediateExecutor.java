package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each command on the calling thread. Past 15 nested calls on one thread the command goes to
 * the background pool instead, so chains of continuations don't overflow the stack.
 */
public final class ImmediateExecutor implements Executor {
    private final ThreadLocal<Integer> depth = new ThreadLocal<>();

    @Override
    public void execute(Runnable command) {
        Integer current = depth.get();
        int next = (current == null ? 0 : current) + 1;
        depth.set(next);
        try {
            if (next <= 15) {
                command.run();
            } else {
                TaskExecutors.INSTANCE.background.execute(command);
            }
        } finally {
            depth.set(next - 1);
        }
    }
}

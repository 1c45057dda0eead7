package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The thread factory of the SDK's single-thread executors (R8 merged it with other small
 * factories; the core module builds it as ExecutorThreadFactory(2) for Minesweeper's). Written
 * from its callers: the threads are the default factory's.
 */
public final class ExecutorThreadFactory implements ThreadFactory {
    public final byte kind;

    public ExecutorThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return Executors.defaultThreadFactory().newThread(runnable);
    }
}

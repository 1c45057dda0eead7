package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * The thread factory of the tree's shared pools (ThreadPools' cached pool, SharedExecutor's pool of
 * two). Written from its callers, which pass kind 0 only and say nothing more of it: each thread it
 * makes runs the task it is given.
 */
public final class PoolThreadFactory implements ThreadFactory {
    public final byte kind;

    public PoolThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}

/*
 * An Executor that forwards every task to an ExecutorService chosen by a kind byte. In the first
 * constructor, kind 1 builds a named single-thread executor and any other kind builds a two-thread
 * fixed pool. The second constructor takes a ready-made service. Both branches of execute forward
 * the same way, whatever the kind.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedExecutor implements Executor {
    public final ExecutorService executor;
    public final byte kind;
    /**
     * Volatile, so once a thread writes an instance here, every other thread sees it.
     */
    public static volatile SharedExecutor instance;

    public SharedExecutor(byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                this.executor = NamedExecutorsKt.newNamedSingleThreadExecutor("UserJourneyStatePersistence");
                return;
            default:
                // Threads come from PoolThreadFactory variant 0; at most two tasks run at once,
                // and the rest wait in the pool's queue.
                this.executor = Executors.newFixedThreadPool(2, new PoolThreadFactory((byte) 0));
                return;
        }
    }

    /**
     * Runs on the given executor (ProviderFactory2's log relay executor, kind 1 on its own
     * "LogRelay" thread).
     */
    public SharedExecutor(byte kind, ExecutorService executor) {
        this.kind = kind;
        this.executor = executor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                this.executor.execute(runnable);
                return;
            default:
                this.executor.execute(runnable);
                return;
        }
    }
}

/*
 * Executor that runs submitted tasks one at a time, in submission order, on a single background
 * thread. The thread factory is given the name string and this executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class NamedSingleThreadExecutor implements Executor {
    public final AtomicReference pendingThreadRef = new AtomicReference();
    public final ExecutorService executorService;

    public NamedSingleThreadExecutor(String str) {
        this.executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory((byte) 1, this, str));
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executorService.execute(runnable);
    }
}

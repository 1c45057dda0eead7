package unnamed;

import java.util.concurrent.Executor;

public final class ValueTask implements ResultListenable {
    /**
     * Shared task whose future is already completed with null.
     */
    public static final ValueTask EMPTY = new ValueTask(null);
    public final ImmediateFuture future;

    public ValueTask(Object value) {
        this.future = FutureChain.immediateFuture(value);
    }

    @Override
    public final CaptureFuture getSource() {
        return this.future;
    }

    @Override
    public final void addListener(ResultCallback3 listener) {
    }

    @Override
    public final void addListenerOn(Executor executor, ResultCallback3 listener) {
        TaskRunnable3 task = new TaskRunnable3(this, listener, (byte) 6);
        this.future.addListener(task, executor);
    }
}

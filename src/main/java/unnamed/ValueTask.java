/*
 * Exposes an already-completed future that holds a fixed value, and EMPTY holds null.
 * addListenerOn attaches a TaskRunnable3 to the future, and because the future is already done it
 * is handed to the executor at once. addListener without an executor does nothing.
 */
package unnamed;

import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ValueTask implements ResultListenable {
    public static final ValueTask EMPTY = new ValueTask(null);
    public final ListenableFuture future;

    public ValueTask(Object value) {
        this.future = Futures.immediateFuture(value);
    }

    @Override
    public final ListenableFuture getSource() {
        return this.future;
    }

    @Override
    public final void addListener(Observable.Observer listener) {
    }

    @Override
    public final void addListenerOn(Executor executor, Observable.Observer listener) {
        TaskRunnable3 task = new TaskRunnable3(this, listener, (byte) 6);
        this.future.addListener(task, executor);
    }
}

/*
 * Presents an RxJava Disposable as a java.util.concurrent.Future whose only effect is
 * cancellation.
 */
package unnamed;


import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureAdapter implements Future {
    public final Disposable disposable;

    public FutureAdapter(Disposable disposable) {
        this.disposable = disposable;
    }

    /**
     * Disposes the subscription but always reports false, and isCancelled stays false afterwards.
     */
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        this.disposable.dispose();
        return false;
    }

    /**
     * Returns null at once without blocking, whatever the state of the disposable.
     */
    @Override
    public final Object get() {
        return null;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
        return null;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return false;
    }
}

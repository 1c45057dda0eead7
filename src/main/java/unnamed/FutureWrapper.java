/*
 * Wraps a ListenableFuture and forwards every future method to it unchanged. The no-argument
 * constructor makes its own delegate through CallbackToFutureAdapter and keeps that future's
 * completer in the public field. Whoever holds the wrapper settles the result through that
 * completer.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that forwards to its delegate (CameraX's FutureChain). Made without one, the delegate is
 * a future that the completer settles, and the completer can be taken once.
 */
public class FutureWrapper implements ListenableFuture {
    public final ListenableFuture delegate;
    public CallbackToFutureAdapter.Completer completer;

    public FutureWrapper() {
        // getFuture runs this resolver at once, so the completer field is set before the
        // constructor returns; the returned string serves only as the future's debug tag.
        this.delegate = CallbackToFutureAdapter.getFuture(completer -> {
            if (this.completer != null) {
                PreconditionHelpers.throwIllegalState("The result can only set once!");
            }
            this.completer = completer;
            return "FutureChain[" + this + "]";
        });
    }

    public FutureWrapper(ListenableFuture delegate) {
        // Calling getClass on a null delegate throws NullPointerException, so a null is rejected
        // here rather than on first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    public static FutureWrapper from(ListenableFuture future) {
        // An existing wrapper is handed back as is, so repeated calls never stack wrappers.
        return future instanceof FutureWrapper ? (FutureWrapper) future : new FutureWrapper(future);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}

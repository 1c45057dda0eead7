/*
 * Pairs a coroutine context with a Throwable and forwards every CoroutineContext operation to the
 * delegate, so the error is reachable only through the error field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineContextWithError implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable error;

    public CoroutineContextWithError(CoroutineContext delegate, Throwable error) {
        this.delegate = delegate;
        this.error = error;
    }

    // --- Delegate methods ---
    @Override
    public Object fold(Object initial, Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public Element get(Key key) {
        return this.delegate.get(key);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return this.delegate.minusKey(key);
    }

    /**
     * The result is the delegate's own context, so the error does not carry over to it; minusKey
     * behaves the same way.
     */
    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return this.delegate.plus(context);
    }
}

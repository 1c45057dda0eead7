/*
 * Wraps a continuation in a scope coroutine that runs in the given context and turns down every
 * child cancellation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ContinuationCoroutine extends ScopeCoroutine {
    // Failures are never handled by this coroutine.
    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }

    public ContinuationCoroutine(Continuation continuation, CoroutineContext coroutineContext) {
        // The superclass takes the context first and then the continuation, the reverse of this
        // constructor's order.
        super(coroutineContext, continuation);
    }
}

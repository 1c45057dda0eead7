package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Only handleFailure is overridden. Both constructor arguments go straight to the superclass.
 */
public final class ContinuationCoroutine extends z2b {
    // Failures are never handled by this coroutine.
    @Override
    public final boolean handleFailure(Throwable th) {
        return false;
    }

    public ContinuationCoroutine(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}

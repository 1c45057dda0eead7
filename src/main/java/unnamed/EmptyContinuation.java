/*
 * A single shared Continuation whose context is the empty coroutine context and whose resumeWith
 * discards any value or exception it receives, so nothing runs after a resumption through it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE;
    public static final EmptyCoroutineContext EMPTY_CONTEXT;

    static {
        INSTANCE = new EmptyContinuation();
        EMPTY_CONTEXT = EmptyCoroutineContext.INSTANCE;
    }

    @Override  // kotlin.coroutines.Continuation
    public final CoroutineContext getContext() {
        return EmptyContinuation.EMPTY_CONTEXT;
    }

    @Override  // kotlin.coroutines.Continuation
    public final void resumeWith(Object result) {
    }
}

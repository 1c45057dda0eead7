/*
 * Wraps a continuation so it reports a supplied coroutine context, while results and failures go
 * straight to the wrapped continuation in resumeWith. getCallerFrame exposes the wrapped
 * continuation as the caller frame only when it is itself a CoroutineFrame; otherwise it returns
 * null, which ends the frame chain at this wrapper.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationWithContext implements Continuation, CoroutineFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public ContinuationWithContext(Continuation continuation, CoroutineContext coroutineContext) {
        this.delegate = continuation;
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineFrame) {
            return (CoroutineFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}

/*
 * Lets a cancellable continuation act as a coroutines Waiter: invokeOnCancellation passes the
 * segment and index unchanged to the wrapped continuation's own invokeOnCancellation, so
 * cancellation is registered on that continuation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

public final class ContinuationDelegate implements Waiter {
    public final CancellableContinuationImpl continuation;

    public ContinuationDelegate(CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override // kotlinx.coroutines.Waiter
    public final void invokeOnCancellation(Segment segmentBase, int i) {
        this.continuation.invokeOnCancellation(segmentBase, i);
    }
}

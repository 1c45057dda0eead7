package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationDelegate implements CancellationWaiter {
    public final CancellableContinuationImpl continuation;

    public ContinuationDelegate(CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    /**
     * Forwards the segment and index unchanged to the wrapped continuation.
     */
    @Override // unnamed.CancellationWaiter
    public final void dispatch(SegmentBase segmentBase, int i) {
        this.continuation.a(segmentBase, i);
    }
}

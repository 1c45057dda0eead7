/*
 * A segment of SemaphoreConstants.SEGMENT_SIZE atomic slots. processSegment overwrites slot i with
 * the CANCELLED marker and then calls retireIfFull, leaving the coroutine context unused.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends SegmentBase {
    public final AtomicReferenceArray segments;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        // One slot per position, sized by the same constant that getSegmentSize reports, so
        // indices range from 0 to SEGMENT_SIZE - 1.
        this.segments = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override // unnamed.SegmentBase
    public final int getSegmentSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override // unnamed.SegmentBase
    public final void processSegment(int i, CoroutineContext coroutineContext) {
        BracketedLabel bracketedLabel = SemaphoreConstants.CANCELLED;
        this.segments.set(i, bracketedLabel);
        retireIfFull();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}

/*
 * Yields each long from a first value through an inclusive last value, one step at a time, and
 * rejects removal.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class LongRangeIterator implements Iterator, KMappedMarker {
    public final long last;
    public boolean hasRemaining;
    public long next;

    public LongRangeIterator(long j, long j2) {
        this.last = j2;
        boolean z = true;
        if (Long.compare(j, j2) > 0) {
            z = false;
        }
        this.hasRemaining = z;
        // When first is above last, hasRemaining starts false and next holds last, so a later
        // next() call goes to the exhausted branch.
        this.next = !z ? j2 : j;
    }

    public final boolean hasNext() {
        return this.hasRemaining;
    }

    public final Object next() {
        long j = this.next;
        // The last value is returned by clearing hasRemaining instead of incrementing, so a range
        // ending at Long.MAX_VALUE never wraps; (3, 5) yields 3, 4, 5.
        if (j != this.last) {
            this.next = 1 + j;
        } else {
            if (!this.hasRemaining) {
                PreconditionHelpers.throwNoSuchElement();
                return null;
            }
            this.hasRemaining = false;
        }
        return j;
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

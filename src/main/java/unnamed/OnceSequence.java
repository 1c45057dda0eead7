/*
 * Lets a Kotlin Sequence be iterated once: iterator() atomically swaps the held sequence for null,
 * so only the first caller, even across threads, gets its iterator. Later calls go to
 * throwIllegalState.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

public final class OnceSequence implements Sequence {
    public final AtomicReference<Sequence> sequence;

    public OnceSequence(Sequence sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public final Iterator iterator() {
        Sequence andSet = this.sequence.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        PreconditionHelpers.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}

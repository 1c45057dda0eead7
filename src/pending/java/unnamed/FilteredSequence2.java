/*
 * Sequence that pairs a source sequence with a function and passes itself to a new
 * FilteredIterator on each iterator call, so every traversal starts fresh over the same source.
 * Variant 0 and all other variants use different FilteredIterator constructors.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilteredSequence2 implements Sequence {
    public final byte variant;
    public final Sequence source;
    public final Function1 transform;

    public FilteredSequence2(Sequence sequence, Function1 function1, byte variant) {
        this.variant = variant;
        // getClass throws NullPointerException for a null source. Both branches below store the
        // same two fields.
        sequence.getClass();
        switch (variant) {
            case 1:
                this.source = sequence;
                this.transform = function1;
                return;
            default:
                this.source = sequence;
                this.transform = function1;
                return;
        }
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                return new FilteredIterator(this);
            default:
                // Non-zero variants select the FilteredIterator constructor that takes an extra
                // byte.
                return new FilteredIterator(this, (byte) 0);
        }
    }
}

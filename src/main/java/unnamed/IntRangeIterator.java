/*
 * Yields first, first+step and so on up to last as an IntIterator, with hasNextValue as the only
 * end flag and nextValue as the cursor.
 */
package unnamed;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    public final int end;
    public boolean hasNextValue;
    public int nextValue;

    public IntRangeIterator(int first, int last, int step) {
        super();
        this.step = step;
        this.end = last;
        boolean z = false;
        // The range is non-empty when step is positive and first <= last, or otherwise first >=
        // last; for example (1, 3, 1) yields 1, 2, 3.
        if (step > 0 ? first <= last : first >= last) {
            z = true;
        }
        this.hasNextValue = z;
        this.nextValue = !z ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final int nextInt() {
        int i = this.nextValue;
        // Reaching end clears hasNextValue and returns end itself; the next call finds the flag
        // clear and throws.
        if (i != this.end) {
            this.nextValue = this.step + i;
            return i;
        }
        if (!this.hasNextValue) {
            PreconditionHelpers.throwNoSuchElement();
            return 0;
        }
        this.hasNextValue = false;
        return i;
    }
}

/*
 * Growable buffer of longs that builds a value holding exactly the filled prefix.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ranges.RangesKt;

public final class LongArrayBuilder extends ArrayBuilderHelper {
    public long[] values;
    public int size;

    @Override
    public final void ensureCapacity(int i) {
        long[] jArr = this.values;
        if (jArr.length < i) {
            // Grows to the larger of the request and double the current length; for example,
            // length 4 asked for 5 becomes 8, while asked for 20 it becomes 20.
            long[] copyOf = Arrays.copyOf(jArr, RangesKt.coerceAtLeast(i, jArr.length * 2));
            this.values = copyOf;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object build() {
        long[] copyOf = Arrays.copyOf(this.values, this.size);
        return new LongArrayValue(copyOf);
    }
}

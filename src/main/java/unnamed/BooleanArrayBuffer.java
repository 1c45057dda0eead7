package unnamed;

import java.util.Arrays;

import kotlin.ranges.RangesKt;

public final class BooleanArrayBuffer extends ArrayBuilderHelper {

    public boolean[] bits;

    public int size;

    @Override
    public Object toArray() {
        return Arrays.copyOf(this.bits, this.size);
    }

    /**
     * Grows to at least double the old length: length 8 asked for 10 becomes 16, asked for 40
     * becomes 40.
     */
    @Override
    public void ensureCapacity(int capacity) {
        boolean[] current = this.bits;
        if (current.length < capacity) {
            boolean[] barr = Arrays.copyOf(current, RangesKt.coerceAtLeast(capacity, current.length * 2));
            this.bits = barr;
        }
    }

    @Override
    public int getSize() {
        return this.size;
    }
}

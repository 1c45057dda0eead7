/*
 * Grows a boolean array for kotlinx.serialization's primitive array building, where size marks how
 * many leading slots belong to the result.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ranges.RangesKt;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class BooleanArrayBuffer extends PrimitiveArrayBuilder {

    public boolean[] bits;

    public int size;

    @Override
    public Object build$kotlinx_serialization_core() {
        // The copy is trimmed to size, so spare capacity never reaches the built array.
        return Arrays.copyOf(this.bits, this.size);
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int capacity) {
        boolean[] current = this.bits;
        // Growth at least doubles: an array of length 8 asked for 10 grows to 16, asked for 20
        // grows to 20.
        if (current.length < capacity) {
            boolean[] barr = Arrays.copyOf(current, RangesKt.coerceAtLeast(capacity, current.length * 2));
            this.bits = barr;
        }
    }

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return this.size;
    }
}

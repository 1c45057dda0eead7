/*
 * Growable float buffer for a serialization array builder. data holds the capacity, size counts
 * the used slots, and build returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ranges.RangesKt;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class FloatArrayBuilder extends PrimitiveArrayBuilder {
    public float[] data;
    public int size = 0;

    @Override
    public final Object build$kotlinx_serialization_core() {
        float[] data = this.data;
        int size = this.size;
        return Arrays.copyOf(data, size);
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int i) {
        float[] data = this.data;
        if (data.length < i) {
            // Grows to at least double the current length. For example, with 4 slots and a request
            // for 5, it copies into max(5, 8) = 8 slots, which keeps repeated single-step growth
            // amortized.
            float[] copyOf = Arrays.copyOf(data, RangesKt.coerceAtLeast(i, data.length * 2));
            this.data = copyOf;
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.size;
    }
}

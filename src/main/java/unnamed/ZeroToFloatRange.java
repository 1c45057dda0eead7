/*
 * Kotlin ClosedRange of floats that always starts at 0.0 and ends at the given inclusive bound. A
 * range whose end is below zero counts as empty, and equals and hashCode treat all empty ranges
 * alike.
 */
package unnamed;

import kotlin.ranges.ClosedRange;

public final class ZeroToFloatRange implements ClosedRange {
    public final float end;

    public ZeroToFloatRange(float end) {
        this.end = end;
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(0.0f);
    }

    @Override
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.end);
    }

    @Override
    public final boolean contains(Comparable comparable) {
        // The argument is cast to Number, so a Comparable that is not a Number throws
        // ClassCastException, and a NaN value fails both comparisons and is never contained.
        float floatValue = ((Number) comparable).floatValue();
        return floatValue >= 0.0f && floatValue <= this.end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ZeroToFloatRange)) {
            return false;
        }
        // Two empty ranges are equal whatever their ends, so ends -1 and -5 match; otherwise the
        // ends must be ==.
        if (!isEmpty() || !((ZeroToFloatRange) obj).isEmpty()) {
            if (this.end != ((ZeroToFloatRange) obj).end) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, which matches the way equals treats empty ranges.
            return -1;
        }
        return Float.hashCode(this.end) + (Float.hashCode(0.0f) * 31);
    }

    public final boolean isEmpty() {
        // A NaN end makes the comparison false, so that range is empty as well.
        return !lessOrEqual(Float.valueOf(0.0f), Float.valueOf(this.end));
    }

    @Override
    public final String toString() {
        return "0.0.." + this.end;
    }

    public static boolean lessOrEqual(Comparable a, Comparable b) {
        return ((Number) a).floatValue() <= ((Number) b).floatValue();
    }
}

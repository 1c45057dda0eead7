/*
 * Wraps a long value and compares, hashes and prints by that long alone, so two instances with the
 * same value are interchangeable.
 */
package unnamed;

public final class DurationNs {
    public final long value;

    public DurationNs(long value) {
        this.value = value;
    }

    /**
     * Returns -1, 0 or 1 on raw longs, for example compare(5, 9) gives -1 and compare(9, 5) gives
     * 1.
     */
    public static final int compare(long j, long j2) {
        if (j == j2) {
            return 0;
        }
        return j < j2 ? -1 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DurationNs) {
            if (this.value == ((DurationNs) obj).value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "DurationNs(value=" + this.value + ")";
    }
}

/*
 * An immutable wrapper around one long; equality, hash code and text all come from that value
 * alone.
 */
package unnamed;

public final class StreamUseCase2 {
    public final long value;

    public StreamUseCase2(long value) {
        this.value = value;
    }

    /**
     * Applies the same comparison as equals, for callers that hold raw longs.
     */
    public static final boolean valuesEqual(long first, long second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof StreamUseCase2) && this.value == ((StreamUseCase2) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "StreamUseCase(value=" + this.value + ")";
    }
}

/*
 * Immutable wrapper around a long with value equality: two hints are equal exactly when their
 * values are equal. hashCode uses Long.hashCode to stay consistent with that.
 */
package unnamed;

public final class StreamUseHint {
    public final long value;

    public StreamUseHint(long j) {
        this.value = j;
    }

    /**
     * Compares raw values without creating wrapper objects.
     */
    public static final boolean valuesEqual(long j, long j2) {
        return j == j2;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof StreamUseHint) {
            return this.value == ((StreamUseHint) other).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "StreamUseHint(value=" + this.value + ")";
    }
}

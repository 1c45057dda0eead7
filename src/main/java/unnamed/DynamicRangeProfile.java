/*
 * Wraps a single long with value-based equals, hashCode and toString; two profiles are equal
 * exactly when their longs are equal.
 */
package unnamed;

public final class DynamicRangeProfile {
    public final long value;

    public DynamicRangeProfile(long value) {
        this.value = value;
    }

    /**
     * Formats a raw long without building an instance, so 5 gives DynamicRangeProfile(value=5).
     */
    public static String toString(long value) {
        return "DynamicRangeProfile(value=" + value + ")";
    }

    public String toString() {
        return toString(this.value);
    }

    public int hashCode() {
        return Long.hashCode(this.value);
    }

    public boolean equals(Object other) {
        if (other instanceof DynamicRangeProfile) {
            return this.value == ((DynamicRangeProfile) other).value;
        }
        return false;
    }
}

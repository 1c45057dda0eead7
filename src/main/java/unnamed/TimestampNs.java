/*
 * Immutable wrapper for one long; two instances are equal only when their values match, and
 * hashCode uses Long's hash, so equal values always hash alike.
 */
package unnamed;

public final class TimestampNs {
    public final long value;

    public TimestampNs(long n) {
        this.value = n;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof TimestampNs && ((TimestampNs) object).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.valueOf(this.value).hashCode();
    }

    @Override
    public final String toString() {
        return "TimestampNs(value=" + this.value + ")";
    }
}

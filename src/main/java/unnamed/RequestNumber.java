/*
 * Value wrapper around a long: two instances are equal exactly when their values match, hashCode
 * follows Long.hashCode, and toString prints, for example, RequestNumber(value=5).
 */
package unnamed;

public final class RequestNumber {
    public final long value;

    public RequestNumber(long value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof RequestNumber) {
            long j = ((RequestNumber) obj).value;
            if (this.value == j) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return "RequestNumber(value=" + this.value + ")";
    }
}

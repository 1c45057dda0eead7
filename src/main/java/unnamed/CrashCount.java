/*
 * Immutable value holding a crash count, with equality, hashing and text all based on that one
 * number.
 */
package unnamed;

public final class CrashCount {
    public final long count;

    public CrashCount(long count) {
        this.count = count;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrashCount)) {
            return false;
        }
        return this.count == ((CrashCount) obj).count;
    }

    public int hashCode() {
        return Long.hashCode(this.count);
    }

    public String toString() {
        // A count of 3 prints as Crash(count=3).
        return "Crash(count=" + this.count + ")";
    }
}

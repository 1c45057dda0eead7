/*
 * Immutable pair of a start value and a duration; equality, hashing and text output all use both
 * fields.
 */
package unnamed;

public final class ConnectTiming {
    public final long duration;
    public final long start;

    public ConnectTiming(long duration, long start) {
        this.duration = duration;
        this.start = start;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectTiming)) {
            return false;
        }
        ConnectTiming connectTiming = (ConnectTiming) obj;
        if (this.duration != connectTiming.duration) {
            return false;
        }
        return this.start == connectTiming.start;
    }

    public final int hashCode() {
        // Duration is weighted by 31 and start is added, so equal objects hash alike: for example,
        // duration 1 and start 0 give 1 * 31 + 0 = 31.
        int hashCode = Long.hashCode(this.start) + (Long.hashCode(this.duration) * 31);
        return hashCode;
    }

    public final String toString() {
        // The text begins with the word Connect, not the class name.
        return FloatHashHelper.finish(new StringBuilder("Connect(duration=").append(this.duration).append(", start="), this.start, ")");
    }
}

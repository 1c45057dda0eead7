/*
 * Immutable value that pairs a start with a duration and is compared and hashed on both fields.
 */
package unnamed;

public final class SlowFrame {
    public final long start;
    public final long duration;

    public SlowFrame(long start, long duration) {
        this.start = start;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlowFrame)) {
            return false;
        }
        SlowFrame slowFrame = (SlowFrame) obj;
        if (this.start != slowFrame.start) {
            return false;
        }
        return this.duration == slowFrame.duration;
    }

    @Override
    public final int hashCode() {
        // The start hash is weighted by 31. For example, start 1 and duration 2 give 1 * 31 + 2 =
        // 33.
        return Long.hashCode(this.duration) + (Long.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return "SlowFrame(start=" + this.start + ", duration=" + this.duration + ")";
    }
}

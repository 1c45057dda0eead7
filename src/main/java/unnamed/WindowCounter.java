/*
 * Tracks a running total per stream and how much of it has been acknowledged, with all changes
 * made under the counter's own lock.
 */
package unnamed;

public final class WindowCounter {
    public final int streamId;
    public long total;
    public long acknowledged;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    /**
     * Flag bit 1 zeroes delta and flag bit 2 zeroes ackDelta, so a caller can move just one side.
     */
    public static void update(WindowCounter counter, long delta, long ackDelta, int flags) {
        if ((flags & 1) != 0) {
            delta = 0;
        }
        if ((flags & 2) != 0) {
            ackDelta = 0;
        }
        synchronized (counter) {
            // Negative deltas are rejected, so both counts only grow.
            if (delta < 0) {
                throw new IllegalStateException("Check failed.");
            }
            if (ackDelta < 0) {
                throw new IllegalStateException("Check failed.");
            }
            counter.total += delta;
            counter.acknowledged += ackDelta;

            // Acknowledged may never exceed total: with total 10 and 8 acknowledged, an ackDelta
            // of 5 gives 13 and throws, but only after both sums have been applied.
            if (counter.acknowledged > counter.total) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    /**
     * Reads both fields under the same lock as update, so it sees a consistent pair: total 10 and
     * acknowledged 8 give 2.
     */
    public final synchronized long getUnacknowledged() {
        return total - acknowledged;
    }

    public final String toString() {
        return "WindowCounter(streamId=" + streamId + ", total=" + total + ", acknowledged=" + acknowledged + ", unacknowledged=" + getUnacknowledged() + ")";
    }
}

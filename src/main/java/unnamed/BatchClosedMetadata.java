/*
 * Immutable value holding a batch's last-use time in milliseconds, its event count and a
 * forced-new flag, with equality, hashing and text form built from all three fields.
 */
package unnamed;

public final class BatchClosedMetadata {
    public final long eventsCount;
    public final boolean forcedNew;
    public final long lastTimeWasUsedInMs;

    /**
     * Parameters come in a different order from the field declarations: time, then count, then
     * flag.
     */
    public BatchClosedMetadata(long lastTimeWasUsedInMs, long eventsCount, boolean forcedNew) {
        this.lastTimeWasUsedInMs = lastTimeWasUsedInMs;
        this.forcedNew = forcedNew;
        this.eventsCount = eventsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchClosedMetadata)) {
            return false;
        }
        BatchClosedMetadata other = (BatchClosedMetadata) obj;
        return this.lastTimeWasUsedInMs == other.lastTimeWasUsedInMs && this.forcedNew == other.forcedNew && this.eventsCount == other.eventsCount;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares: the time hash is multiplied by 31 and
        // handed with the flag to FloatHashHelper.hashBoolean, and the count hash is added last.
        return Long.hashCode(this.eventsCount) + FloatHashHelper.hashBoolean(Long.hashCode(this.lastTimeWasUsedInMs) * 31, 31, this.forcedNew);
    }

    @Override
    public final String toString() {
        return "BatchClosedMetadata(lastTimeWasUsedInMs=" + this.lastTimeWasUsedInMs + ", forcedNew=" + this.forcedNew + ", eventsCount=" + this.eventsCount + ")";
    }
}

/*
 * Holds three optional replay counters as a value object whose equality compares all three fields,
 * with null equal only to null.
 */
package unnamed

class ReplayStats(
    val recordsCount: Long?,
    val segmentsCount: Long?,
    val segmentsTotalRawSize: Long?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReplayStats) return false

        if (recordsCount != other.recordsCount) return false
        if (segmentsCount != other.segmentsCount) return false
        if (segmentsTotalRawSize != other.segmentsTotalRawSize) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three hashes in declaration order with multiplier 31, using 0 for a null
        // field, so all fields null gives 0.
        var result = recordsCount?.hashCode() ?: 0
        result = 31 * result + (segmentsCount?.hashCode() ?: 0)
        result = 31 * result + (segmentsTotalRawSize?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReplayStats(recordsCount=$recordsCount, segmentsCount=$segmentsCount, segmentsTotalRawSize=$segmentsTotalRawSize)"
    }
}

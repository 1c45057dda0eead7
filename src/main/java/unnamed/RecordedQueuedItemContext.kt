/*
 * Immutable pairing of a timestamp with a session replay RUM context.
 */
package unnamed

data class RecordedQueuedItemContext(
    @JvmField val timestamp: Long,
    @JvmField val newRumContext: SessionReplayRumContext
)

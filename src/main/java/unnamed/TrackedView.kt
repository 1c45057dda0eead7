/*
 * Records a view URL, a start time, a duration, and whether the view has a replay.
 */
package unnamed

internal data class TrackedView(
    val viewUrl: String,
    val startMs: Long,
    val durationNs: Long,
    val hasReplay: Boolean,
)

/*
 * Holds one long-task entry, where only duration is required and every other field may be null.
 */
package unnamed

import com.datadog.android.rum.model.LongTaskEvent

/**
 * Long task entry with its timing details and the scripts reported for it.
 */
data class LongTaskRecord(
    val id: String?,
    val startTime: Number?,
    val entryType: LongTaskEvent.EntryType?,
    val duration: Long,
    val blockingDuration: Long?,
    val renderStart: Number?,
    val styleAndLayoutStart: Number?,
    val firstUiEventTimestamp: Number?,
    val isFrozenFrame: Boolean?,
    val scripts: List<Any?>?,
) {
    /**
     * Joining with + converts nulls to the text "null", and the output is labelled LongTask rather
     * than with the class name.
     */
    override fun toString(): String =
        "LongTask(id=" + id + ", startTime=" + startTime + ", entryType=" + entryType + ", duration=" + duration +
            ", blockingDuration=" + blockingDuration + ", renderStart=" + renderStart + ", styleAndLayoutStart=" +
            styleAndLayoutStart + ", firstUiEventTimestamp=" + firstUiEventTimestamp + ", isFrozenFrame=" +
            isFrozenFrame + ", scripts=" + scripts + ")"
}

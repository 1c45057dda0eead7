/*
 * Pairs a queue handler with a mutable lastItem that starts as null. Because lastItem is declared
 * in the body, equals, hashCode and copy ignore it.
 */
package unnamed

import com.datadog.android.sessionreplay.internal.async.RecordedDataQueueHandler
import com.datadog.android.sessionreplay.internal.async.SnapshotRecordedDataQueueItem

internal data class RecordedDataQueueRefs(
    val recordedDataQueueHandler: RecordedDataQueueHandler
) {

    var lastItem: SnapshotRecordedDataQueueItem? = null
}

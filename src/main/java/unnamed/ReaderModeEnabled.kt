/*
 * Logged reader-stream event recording an activity hash and an optional error message.
 */
package unnamed

import com.squareup.eventstream.v1.EventStream

data class ReaderModeEnabled(
    val activityHash: Int,
    val errorMessage: String?
) : LoggedEvent(
    EventStream.Name.READER, "Nfc Reader Mode: Enabled", 12
)

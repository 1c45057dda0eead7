package unnamed

import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * A firmware update the reader has scheduled for the window from [scheduledAt] to [endsAt] (a
 * reader's `pendingUpdateStatus`; [UnsupportedState] where the reader can't schedule one). Written
 * from CardreaderUtils and PendingUpdateResponseHandler.
 */
@Parcelize
data class PendingUpdateScheduled(val scheduledAt: Instant, val endsAt: Instant) : ParcelableMarker

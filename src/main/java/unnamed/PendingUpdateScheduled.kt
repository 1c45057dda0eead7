package unnamed

import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * A firmware update the reader has scheduled for [scheduledAt] (a reader's `pendingUpdateStatus`;
 * [UnsupportedState] where the reader can't schedule one). Written from CardreaderUtils; the
 * pending PendingUpdateResponseHandler also gives it the window's end.
 */
@Parcelize
data class PendingUpdateScheduled(val scheduledAt: Instant) : ParcelableMarker

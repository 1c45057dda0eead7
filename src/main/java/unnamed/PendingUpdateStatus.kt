package unnamed

import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalTime

/**
 * What the reader's pending update workflow ([com.squareup.cardreaders.PendingUpdateWorkflow])
 * takes: the reader's firmware update status (its readiness' `firmwareStatus`) and whether the
 * reader takes a preferred update time (its capability and the trigger offset flag). Written from
 * its callers.
 */
data class PendingUpdateProps(val update: Any?, val preferredTimeEnabled: Boolean)

/** The pending update workflow's state. Written from its callers. */
sealed interface PendingUpdateStatus

/**
 * No pending update is being looked at; also the rendering of a reader that answered it has no
 * valid update window.
 */
@Parcelize
data object PendingUpdateNone : PendingUpdateStatus, ParcelableMarker

/** The preferred update time [time] is to be sent to the reader. */
data class PreferredTimeChanged(val time: LocalTime?) : PendingUpdateStatus

/** The preferred time is sent: the reader's pending update status is being asked. */
data object PendingUpdateAction : PendingUpdateStatus

/** The reader answered: [rendering] is its pending update (scheduled, none, or unknown). */
data class PendingUpdateState(val rendering: ParcelableMarker) : PendingUpdateStatus

/** The rendering while the preferred time is sent or the reader is asked: nothing scheduled yet. */
@Parcelize
data object PendingUpdateNoneAlt : ParcelableMarker

object PreferredTimeUtils {
  /**
   * Whether the reader holds a firmware update waiting to be installed: its update has finished
   * transferring ([UpdateFinished]) and the reader installs it in its reset window.
   */
  fun isPending(update: Any?): Boolean = update is UpdateFinished
}

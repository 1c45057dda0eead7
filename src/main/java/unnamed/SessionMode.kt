package unnamed

import android.os.Parcelable
import com.squareup.cardreaders.ExpirationDetails
import com.squareup.connectivity.InternetState
import com.squareup.connectivity.RealConnectivityMonitor
import kotlinx.parcelize.Parcelize

/**
 * The offline mode of a reader's store-and-forward session, as the session workflow's steps set it
 * (`ConnectedOfflineModeAction`, `UnplannedOfflineAction`, `OnlineSessionAction`,
 * `ExpirationTimeAction` ...), each with the session's end where known. Written from those steps.
 */
sealed interface SessionMode

/** Offline payments are supported (the reader was told SUPPORTED). */
data class SupportedMode(val expirationDetails: ExpirationDetails?) : SessionMode

/** The network went while offline payments were on (the reader was told UNPLANNED_OFFLINE). */
data class UnplannedOfflineMode(val expirationDetails: ExpirationDetails?) : SessionMode

/** The reader takes payments offline until the session's end. */
data class OfflineMode(val expirationDetails: ExpirationDetails?) : SessionMode

/** No offline mode (the reader was told NONE). */
data object NotSupported : SessionMode

/** What the session's timer emits (`SecureSessionTimer`, whose steps name it `SessionEvent`): the time left, or the session's end. */
sealed class ReaderSessionEvent

/** The session's time is over (the steps' `SessionExpiredEvent`; that name is the SDK's login session's). */
data object ReaderSessionExpiredEvent : ReaderSessionEvent()

/** A reader's session that is online, with the end the reader reported (`ReaderOffline`'s counterpart). */
@Parcelize
data class ReaderOnline(val expirationDetails: ExpirationDetails?) : SessionBase(), Parcelable

/** Whether the monitor reads the internet as connected now. */
fun ConnectivityMonitor.isOnline(): Boolean =
    (this as RealConnectivityMonitor).internetStateFlow.value == InternetState.CONNECTED

package unnamed

import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import kotlinx.parcelize.Parcelize

// A reader's secure session states besides FatalError, OfflineSessionExpired and ReaderOffline
// (the tree's), on their base SessionBase (CardreaderUtils reads it as ScaleHandlerBase). Written
// from CardreaderUtils, which maps each to the reader's public status.

/** The session with Square is being established. */
@Parcelize
data object ConnectingSessionState : SessionBase()

/** Square refused the session: [innerState] is the server's reason. */
@Parcelize
data class WrappedSessionState(val innerState: SecureSessionServerError) : SessionBase()

/** The session could not be established for want of the network. */
@Parcelize
data object NetworkFailureState : SessionBase()

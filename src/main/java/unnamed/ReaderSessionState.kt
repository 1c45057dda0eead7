package unnamed

import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreaders.ExpirationDetails

/**
 * The state of a reader's secure session workflow (`StandardSecureSessionWorkflow`'s state type;
 * `WaitingForSecureSession` is one). Written from its callers; not
 * `com.squareup.cardreader.ReaderSessionState`, the remote messenger's holder.
 */
sealed class ReaderSessionState

// The standard secure session's states as its action steps set them (`ValidSessionAction`,
// `InvalidSessionAction`, `ResultStateAction`, `FailureActionBuilder`, `UnitStateClearer`, and the
// connectivity steps `ConnectedStateBuilder`/`OfflineStateBuilder`), which name this type
// `SessionState`. Written from those steps.

/** The reader said the session is valid; the session's end where the reader gave one. */
data class SessionReady(val expirationDetails: ExpirationDetails?) : ReaderSessionState()

/** A ready session that lost the network, keeping its end. */
data class SessionOffline(val expirationDetails: ExpirationDetails?) : ReaderSessionState()

/** The reader said the session is invalid. */
data object SessionInvalid : ReaderSessionState()

/** The reader's session outcome (`OnSecureSessionResult`) when it did not succeed: hint, texts, server error. */
data class SessionResult(val result: SecureSessionFeatureOutput.OnSecureSessionResult) : ReaderSessionState()

/** The reader answered a secure session message with a failure (`SecureSessionResult`). */
data object SessionFailed : ReaderSessionState()

/** The session was cleared. */
data object SessionCleared : ReaderSessionState()

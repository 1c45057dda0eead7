package unnamed

import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreaders.ExpirationDetails
import com.squareup.workflow1.Worker

/**
 * The state of a reader's secure session workflow (`StandardSecureSessionWorkflow`'s state type;
 * `WaitingForSecureSession` is one). Written from its callers; not
 * `com.squareup.cardreader.ReaderSessionState`, the remote messenger's holder.
 */
sealed class ReaderSessionState

/**
 * The states in which the workflow listens to the reader, the network and retry requests (all but
 * [SessionInitial] and [SessionFailed]), as `StandardSecureSessionWorkflow` tells them apart.
 */
sealed class ActiveSessionState : ReaderSessionState()

/** Before the reader's secure session feature answered (the workflow's first state, its `Initial`). */
data object SessionInitial : ReaderSessionState()

/**
 * A reader's message on its way to Square ([worker] the request, one per [sessionId]);
 * [fromReady] and [expirationDetails] keep a ready session to go back to if the server fails.
 */
data class SendingSession(
  val worker: Worker<StandardSuccessOrFailure<ByteArray>>,
  val sessionId: String,
  val fromReady: Boolean,
  val expirationDetails: ExpirationDetails?
) : ActiveSessionState()

/** Square could not be reached for a session that was not ready (the workflow's `Uncompleted`). */
data object NoSession : ActiveSessionState()

// The standard secure session's states as its action steps set them (`ValidSessionAction`,
// `InvalidSessionAction`, `ResultStateAction`, `FailureActionBuilder`, `UnitStateClearer`, and the
// connectivity steps `ConnectedStateBuilder`/`OfflineStateBuilder`), which name this type
// `SessionState`. Written from those steps.

/** The reader said the session is valid; the session's end where the reader gave one. */
data class SessionReady(val expirationDetails: ExpirationDetails?) : ActiveSessionState()

/** A ready session that lost the network, keeping its end. */
data class SessionOffline(val expirationDetails: ExpirationDetails?) : ActiveSessionState()

/** The reader said the session is invalid. */
data object SessionInvalid : ActiveSessionState()

/** The reader's session outcome (`OnSecureSessionResult`) when it did not succeed: hint, texts, server error. */
data class SessionResult(val result: SecureSessionFeatureOutput.OnSecureSessionResult) : ActiveSessionState()

/** The reader answered a secure session message with a failure (`SecureSessionResult`). */
data object SessionFailed : ReaderSessionState()

/** The session was cleared. */
data object SessionCleared : ActiveSessionState()

package unnamed

import com.squareup.cardreaders.ExpirationDetails

/**
 * The states of the store-and-forward secure session workflow (`RealStoreAndForwardSecureSessionWorkflow`,
 * which imports this type as `SecureSessionState`, the transport security session's name). Written
 * from its reads: it starts in [StoreAndForwardInitial]; a change of its props moves it to
 * [ConnectingSession], [OfflineCardDisabled] or [NoChange]; its workers run while it is
 * [StoreAndForwardConnected] or [Disconnected] and move it to [ConnectingSession],
 * [OfflineCardDisabled] or [Disconnected]. The workflow names `Initial`, `Connected`, `Paused`,
 * `Resumed` and `Stopped`, which other files' states hold in this package.
 */
sealed interface StoreAndForwardSessionState

/** The workflow's first state (its `Initial`). */
data object StoreAndForwardInitial : StoreAndForwardSessionState

/** A session being set up again; every caller passes null (what it carries is a guess: an end). */
data class ConnectingSession(val expirationDetails: ExpirationDetails?) : StoreAndForwardSessionState

/** Offline card payments are off, so no offline session is set up. */
data object OfflineCardDisabled : StoreAndForwardSessionState

/** A failed session right after connecting: the state is kept as it was. */
data object NoChange : StoreAndForwardSessionState

/** The session was dropped; it renders idle. */
data object Disconnected : StoreAndForwardSessionState

/** A session with the reader (the workflow's `Connected`; which states are connected is a guess). */
sealed interface StoreAndForwardConnected : StoreAndForwardSessionState

/** A connected session that ends at its timer's expiry. */
data class Expiring(val secureSessionId: String) : StoreAndForwardConnected

/** The session is paused (the workflow's `Paused`). */
data object StoreAndForwardPaused : StoreAndForwardSessionState

/** The session is resumed (the workflow's `Resumed`). */
data object StoreAndForwardResumed : StoreAndForwardSessionState

/** The session is stopped (the workflow's `Stopped`). */
data object StoreAndForwardStopped : StoreAndForwardSessionState

/** What the store-and-forward secure session workflow renders: its session's phase. */
sealed interface SecureSessionRendering

data object SessionIdle : SecureSessionRendering

data class SessionExpiring(val secureSessionId: String) : SecureSessionRendering

data object SessionPaused : SecureSessionRendering

data object SessionResumed : SecureSessionRendering

/** The role the store-and-forward secure session workflow implements (no member is called). */
interface SecureSessionWorkflowApi

/** The session's clock: now, and the wait for a session's end. Written from its callers. */
interface SessionTimer {
  fun currentTimeMillis(): Long

  suspend fun awaitExpiry(secureSessionId: String): SessionTimeout
}

/** A session's time ran out. */
data object SessionTimeout

/** An action of the store-and-forward secure session workflow, as its step renderers name it (`WorkflowAction`). */
typealias StoreAndForwardAction = com.squareup.workflow1.WorkflowAction<SessionBase, StoreAndForwardSessionState, Nothing>

package unnamed

/**
 * The states of the transport security secure session workflow
 * (`TransportSecuritySecureSessionWorkflow`): the reader's feature is initialized, then the session
 * is established, until the reader says it is valid (ready) or invalid (ended). Written from its
 * reads; its handlers name the same states `SessionInitializedState`, `SessionValidState` and
 * `SessionInvalidState`.
 */
sealed class SecureSessionState

data object InitializingFeature : SecureSessionState()

data object EstablishingSession : SecureSessionState()

data object SecureSessionReady : SecureSessionState()

data object SecureSessionEnded : SecureSessionState()

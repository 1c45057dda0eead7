package unnamed

/**
 * The states of the ECR secure session workflow (`ECRSecureSessionWorkflow`), written from its render
 * steps: the ECR key is fetched (forced when [SecureSessionOfflineMode.isEnabled]), the session is
 * activated once the key is ready, or it waits for the internet, or the server denied the key
 * (`ECRKeyDenied`, on the tree's `ParentBase`) or failed. Open, as the Java `ParentBase` extends it
 * (its `ParentRoot`).
 */
abstract class EcrSecureSessionState

data class SecureSessionOfflineMode(val isEnabled: Boolean) : EcrSecureSessionState()

data object NoInternet : EcrSecureSessionState()

data object ActivatedState : EcrSecureSessionState()

data object ServerErrorState : EcrSecureSessionState()

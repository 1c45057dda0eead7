package unnamed

/**
 * The state of a reader's secure session workflow (`StandardSecureSessionWorkflow`'s state type;
 * `WaitingForSecureSession` is one). Written from its callers; not
 * `com.squareup.cardreader.ReaderSessionState`, the remote messenger's holder.
 */
sealed class ReaderSessionState

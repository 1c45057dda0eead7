package unnamed

/**
 * The idle state under the one name its callers import (`unnamed.Idle`): the TCP backend's, once
 * its reader is ready, and the ECR NFC comm workflow's first state (no tag, no ECR request; its
 * actions' `ActionResults.completed`/`cancelled`/`DONE`). Written from its callers.
 */
object Idle : TcpBackendState, NfcCommState

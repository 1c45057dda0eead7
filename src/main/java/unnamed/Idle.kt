package unnamed

/**
 * The idle state under the one name its callers import (`unnamed.Idle`): the TCP backend's, once
 * its reader is ready. Written from its callers.
 */
object Idle : TcpBackendState

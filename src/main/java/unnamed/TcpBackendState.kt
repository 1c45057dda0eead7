package unnamed

/**
 * The TCP (virtual reader) backend's state: waiting for the reader's first ready signal, waiting
 * for it again after its secure processor restarted, or [Idle] once it is ready. Written from its
 * caller (TcpBackendWorkflow), which starts in [AwaitingReaderReady].
 */
sealed interface TcpBackendState

object AwaitingReaderReady : TcpBackendState

class SpeRestart : TcpBackendState

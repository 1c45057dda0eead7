package unnamed

/**
 * The state of the reader's LCR initialization (LcrInitializationWorkflow's state type): its steps
 * (LcrIdleState, ConnectRpcSuccessEvent, LcrRetryState, LcrInitRetryEvent, LcrInitEvent,
 * LcrInitStepEvent) and the reader's identity states SetReaderFeatureFlags, WaitingForTamperStatus and
 * TamperStatusReceived extend it. Written from its callers; the state logger and the stuck-state
 * monitor take it as a SafeToStringable.
 */
abstract class ReaderRequest : SafeToStringable {
  override fun safeToString(): String = defaultSafeToString()
}

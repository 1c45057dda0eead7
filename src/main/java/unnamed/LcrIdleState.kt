package unnamed

/**
 * The LCR initialization's first state (LcrInitializationWorkflow's initial state): the reader is
 * waiting for the cardreader feature to start. Written from its callers.
 */
object LcrIdleState : ReaderRequest()

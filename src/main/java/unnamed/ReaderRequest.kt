package unnamed

/**
 * The state of the reader's LCR initialization (LcrInitializationWorkflow's state type): the
 * reader's identity states SetReaderFeatureFlags and WaitingForTamperStatus extend it. Written from
 * its callers.
 */
abstract class ReaderRequest

package unnamed

/**
 * The LCR initialization waiting for the LCR feature flag result before it connects again over
 * RPC (the early-flags path). Written from its callers.
 */
object LcrRetryState : ReaderRequest()

package unnamed

/**
 * A request to retry the secure session, as the retry relay (`RelayHolder`) carries it: for one
 * reader (`SingleReader`) or for all. Written from its callers.
 */
sealed class RetryRequest

/** A retry for every reader. */
data object SystemEvent : RetryRequest()

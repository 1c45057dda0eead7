package unnamed

/**
 * The keys are in place; the next fetch is due in [nextKeyFetchDelay] milliseconds. Written from its
 * caller (KeyFetchStates).
 */
data class KeyFetchScheduled(val nextKeyFetchDelay: Long) : KeyFetchResult

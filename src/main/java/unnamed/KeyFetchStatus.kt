package unnamed

/**
 * The key fetch's outcomes that carry nothing: the fetch failed, it has been retried too often, or the
 * keys are (nearly) due and must be fetched now. Written from its caller (KeyFetchStates).
 */
enum class KeyFetchStatus : KeyFetchResult {
  FAILED,
  RETRIES_EXHAUSTED,
  FETCH_NOW,
}

package unnamed

/**
 * What one fetch of the encryption keys gave (KeyFetchStates emits them): KeyFetchDenied,
 * KeyFetchScheduled and the KeyFetchStatus values. Written from its callers.
 */
interface KeyFetchResult

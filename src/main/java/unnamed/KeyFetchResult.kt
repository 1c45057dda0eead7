package unnamed

/**
 * What one fetch of the encryption keys gave (KeyFetchStates emits them): KeyFetchDenied extends
 * it. Written from its callers.
 */
abstract class KeyFetchResult

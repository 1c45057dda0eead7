package unnamed

/**
 * The offline mode flag before and after its last change (no previous one at first), as
 * [InternetStateHistory] is for the internet state. Written from its callers (the store-and-forward
 * secure session workflow, its connectivity renderer and history steps).
 */
data class OfflineModeStateHistory(val previous: Boolean?, val current: Boolean)

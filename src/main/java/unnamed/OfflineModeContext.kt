package unnamed

/**
 * What a request to enter offline mode carries. Written from its caller (`OfflineModeUnsupported`,
 * which refuses every request), which reads no member of it.
 */
interface OfflineModeContext

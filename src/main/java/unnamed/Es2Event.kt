package unnamed

/**
 * Wraps a single ES2 event so the log relay can pass it anywhere a CdpLogger is expected.
 */
internal data class Es2Event(val event: Event3) : CdpLogger

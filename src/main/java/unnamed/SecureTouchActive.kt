package unnamed

/**
 * The secure touch mark of a payment on a connected reader ([ConnectedReaderState.secureTouchState]):
 * set once the reader's standalone PIN entry is ready, which starts it at 0; while it is set, the
 * reader's secure touch feature events are read. Written from its callers.
 */
data class SecureTouchActive(val value: Int)

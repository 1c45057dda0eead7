package unnamed

/**
 * The BLE connector's output once the reader is reached and the link is negotiated, before it is
 * connected: the name the reader gave, null until its hardware revision is read. It is the
 * connector status `CardreaderWorkflow` shows as connecting to Square (its `ConnectingToSquareStatus`,
 * `readerName`). Written from its callers.
 */
data class MtuRequestState(val readerName: String?) : ConnectionState()

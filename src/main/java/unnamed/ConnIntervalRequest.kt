package unnamed

/**
 * Asks the BLE connection's event loop to read the reader's connection interval (which it posts to
 * the state dispatcher). Written from its callers (RequestConnectionIntervalAfterDelay, ManageConnectionMessage).
 */
object ConnIntervalRequest : BleMessage()

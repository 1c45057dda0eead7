package unnamed

/**
 * The USB device could not be opened (it was gone); the connector waits for it to be plugged in again.
 * Written from its callers.
 */
data object WaitingForPlug : UsbConnectorState()

package unnamed

/** The USB reader is connected; the connector waits for the device to be unplugged. Written from its callers. */
data object WaitingForUnplug : UsbConnectorState()

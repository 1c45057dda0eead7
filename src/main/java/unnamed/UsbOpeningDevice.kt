package unnamed

/**
 * The USB connector's first state: the device is opened and its HID connection made. Written from its
 * callers.
 */
data object UsbOpeningDevice : UsbConnectorState()

package unnamed

/**
 * The state of a USB reader's connector (UsbConnector's state type): UsbOpeningDevice while the device is
 * opened, WaitingForUnplug once it is connected, WaitingForPlug after the device could not be opened; each
 * wait ends back in UsbOpeningDevice. Written from its callers.
 */
sealed class UsbConnectorState

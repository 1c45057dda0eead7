package unnamed

/**
 * The device has no Bluetooth LE.
 */
data object NotSupportedState : BluetoothUnavailable

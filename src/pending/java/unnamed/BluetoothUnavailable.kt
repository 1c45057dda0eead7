package unnamed

/**
 * Why BLE readers can't be paired or discovered.
 */
sealed interface BluetoothUnavailable : BluetoothAvailability

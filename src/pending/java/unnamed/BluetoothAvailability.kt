package unnamed

/**
 * Whether BLE readers can be paired or discovered: their states ([PairingStateAvailable]) or why
 * Bluetooth is unavailable ([BluetoothUnavailable]).
 */
sealed interface BluetoothAvailability

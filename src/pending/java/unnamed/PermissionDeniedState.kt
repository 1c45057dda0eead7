package unnamed

/**
 * The app lacks the permission BLE scanning needs (Bluetooth, or location before Android 12).
 */
data object PermissionDeniedState : BluetoothUnavailable

package unnamed

/** The permission watch handed to the continuous BLE scanner (the component hands it the BluetoothStateReceiver); its caller (ContinuousBleCardreaderScanner) reads no member. */
interface SystemPermissionsEffect

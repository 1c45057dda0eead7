package unnamed

/** The permission watch handed to the continuous BLE scanner; its caller (ContinuousBleCardreaderScanner) reads no member. */
interface SystemPermissionsEffect

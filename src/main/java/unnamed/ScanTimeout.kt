package unnamed

/** The continuous BLE scanner's timeout setting; its caller (ContinuousBleCardreaderScanner) reads no member. */
interface ScanTimeout

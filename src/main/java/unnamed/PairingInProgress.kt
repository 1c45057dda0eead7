package unnamed

/** A BLE pairing still running. */
data object PairingInProgress

package unnamed

/** A BLE pairing that ended with the reader paired. */
data object PairingComplete

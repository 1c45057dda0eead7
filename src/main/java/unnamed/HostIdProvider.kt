package unnamed

/**
 * Where the BLE connector learns whether this host may connect to its reader (BleConnector reads it as
 * the `HostIdController` it is). Written from its callers.
 */
interface HostIdProvider

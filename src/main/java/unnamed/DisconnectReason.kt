package unnamed

/**
 * Why a BLE reader last disconnected, as `IdleState` and `SearchingState` carry it: the BLE error, if
 * any. Written from its callers.
 */
data class DisconnectReason(val bleError: BleError2? = null)

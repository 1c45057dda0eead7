package unnamed

/**
 * Why a BLE reader last disconnected, as `IdleState` and `SearchingState` carry it: the BLE error, if
 * any, or a reason the BLE connector knows without one ([KnownDisconnectReason]; the connector's
 * steps name this class `IdleState2`). Written from its callers.
 */
data class DisconnectReason(
  val bleError: BleError2? = null,
  val knownDisconnectReason: KnownDisconnectReason? = null,
)

/**
 * A disconnect the BLE connector decided itself (a host id mismatch): whether the reader had been
 * disconnected before, and the cause to show.
 */
data class KnownDisconnectReason(val wasDisconnected: Boolean, val cause: ReaderErrorCause)

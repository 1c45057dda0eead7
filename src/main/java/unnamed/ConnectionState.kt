package unnamed

/**
 * Where a BLE reader's connection stands (the BLE connector's state and the connection state
 * machine's events): `IdleState` and `SearchingState` carry why the reader last disconnected,
 * `ConnectingState` and `Disconnection` don't. Written from its subclasses.
 */
abstract class ConnectionState {
  open val disconnectReason: DisconnectReason? = null
}

package unnamed

/**
 * What the BLE connector's waiting state makes of Bluetooth, the permission and the host id answer
 * ([connectionMode]). Written from its callers (BleConnector's waiting state and its handler).
 */
data class ConnectionDecision(val shouldConnect: Boolean, val connectionMode: ShouldConnectResult) {
  /** The reader is paired with another host. */
  val hostIdMismatch: Boolean get() = connectionMode == ShouldConnectResult.Block

  /** No pairing known for the reader: connect directly, without the auto connect. */
  val skipBond: Boolean get() = connectionMode == ShouldConnectResult.Ignore
}

package unnamed

/**
 * The BLE connector's state while it waits to connect: written from its callers (the connector's
 * steps; its `reason` passed on as it stands). [hasStarted]: an attempt was started and not yet
 * undone; [wasDisconnected]: the reader had been connected and dropped; [bluetoothDisabled]: set
 * when Bluetooth went off while waiting.
 */
data class PendingConnectionState(
  val reason: Int,
  val hasStarted: Boolean,
  val wasDisconnected: Boolean,
  val bluetoothDisabled: Boolean = false,
) : RenderState2 {
  /**
   * The key the connector runs this state's connection-condition worker under (BleConnector's render):
   * each pending state the connector enters gets a key of its own, so its conditions are watched
   * afresh. It takes no part in equality. Written from its caller.
   */
  @JvmField val workerKey: String = java.util.UUID.randomUUID().toString()

  override fun safeToString(): String = toString()
}

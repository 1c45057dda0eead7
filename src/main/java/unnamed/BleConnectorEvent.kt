package unnamed

import com.squareup.cardreader.ble.R12State
import com.squareup.cardreaders.BleConnectionHandle
import com.squareup.workflow1.Worker

/**
 * The BLE connector's state while its state machine connects: [resultWorker] follows the
 * connection's states, [stateWorker] the R12 states; the side channel scan and the reader's hardware
 * revision are watched once their flags are set; [wasDisconnected] carries over from the waiting
 * state. Written from its callers (BleConnector and its render actions).
 */
data class BleConnectorEvent(
  @JvmField val stateMachine: BleConnectionHandle,
  @JvmField val resultWorker: Worker<ConnectionState>,
  @JvmField val stateWorker: Worker<R12State>,
  @JvmField val sideChannelScanEnabled: Boolean,
  @JvmField val listenForHardwareRevision: Boolean,
  @JvmField val wasDisconnected: Boolean,
) : RenderState2, BleConnectionStateEvent {

  override val handle: BleConnectionHandle get() = stateMachine

  override fun stateMachine(): BleConnectionHandle = stateMachine

  /** Back to waiting (the attempt undone), Bluetooth marked off. */
  override fun previousState(): Any = PendingConnectionState(10, false, wasDisconnected, true)

  override fun requiresReset(): Boolean = false

  override fun safeToString(): String = toString()
}

package unnamed

import com.squareup.cardreaders.BleConnectionHandle

/**
 * A BLE connector state that holds a live connection ([handle], run by its state machine): the
 * connector logs it, plays its sounds and serves disconnect requests on it. A disconnect returns the
 * connector to [previousState]; a dropped connection asks for a reader reset where [requiresReset].
 * Written from its callers (BleConnector and its render actions).
 */
interface BleConnectionStateEvent {
  val handle: BleConnectionHandle

  fun stateMachine(): BleConnectionHandle

  fun previousState(): Any

  fun requiresReset(): Boolean
}

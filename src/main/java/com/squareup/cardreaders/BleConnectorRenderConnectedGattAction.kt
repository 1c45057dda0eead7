package com.squareup.cardreaders

import kotlin.Unit
import unnamed.BleConnectionStateEvent
import unnamed.BleError2
import unnamed.ConnectionState
import unnamed.Disconnection
import unnamed.IdleState
import unnamed.DisconnectReason
import unnamed.PendingConnectionState
import unnamed.RenderBuilder

internal class BleConnectorRenderConnectedGattAction(
  private val outer: BleConnector,
  private val connectionState: ConnectionState,
) : Function2<RenderBuilder, BleConnectionStateEvent, Unit> {
  override fun invoke(
    renderBuilder: RenderBuilder,
    event: BleConnectionStateEvent
  ) {
    // A reset is flagged when the event asks for one or Bluetooth is off (the receiver's one flow,
    // main's enabledState). For example, a clean event with Bluetooth off still resets.
    val resetHardware = event.requiresReset() || !(outer.connectionHolder.enabledState.value as Boolean)
    with(renderBuilder) {
      setOutput(
          IdleState(
              DisconnectReason(
                  BleError2((connectionState as Disconnection), resetHardware),
                  null
              )
          )
      )
      // After the error is reported, the state returns to pending with wasDisconnected true.
      state = PendingConnectionState(10, false, true)
    }
  }
}

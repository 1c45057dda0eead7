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

internal class BleConnectorRenderStateLambda11Action(
  private val outer: BleConnector,
  private val connectionState: ConnectionState,
) : Function2<RenderBuilder, BleConnectionStateEvent, Unit> {

  override fun invoke(
    renderBuilder: RenderBuilder,
    bleConnectionStateEvent: BleConnectionStateEvent,
  ) {
    // A reset is flagged when the event asks for one or when Bluetooth is off (the receiver's one
    // flow, main's enabledState), even if the event itself needs none.
    val resetHardware = bleConnectionStateEvent.requiresReset() ||
        !(outer.connectionHolder.enabledState.value as Boolean)
    with(renderBuilder) {
      setOutput(
          IdleState(
              DisconnectReason(
                  BleError2((connectionState as Disconnection), resetHardware),
                  null
              )
          )
      )
      state = PendingConnectionState(10, false, true)
    }
  }
}

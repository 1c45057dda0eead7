/*
 * Updates the workflow state when Bluetooth turns off. An active BleConnectionStateEvent
 * disconnects its state machine and falls back to its previous state, and a pending state is
 * rebuilt with a fourth flag set to true.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.RealBleConnectionStateMachine
import kotlin.Unit
import unnamed.BleConnectionStateEvent
import unnamed.PendingConnectionState
import unnamed.RenderBuilder
import unnamed.RenderState2
import unnamed.TimeoutDurations

internal object BleConnectorRenderStateLambda2Action : Function1<RenderBuilder, Unit> {

  override fun invoke(
    renderBuilder: RenderBuilder
  ) {
    val renderState = renderBuilder.state as RenderState2
    // Any other RenderState2 is left unchanged.
    when (renderState) {
      is BleConnectionStateEvent -> {
        (renderState.stateMachine() as RealBleConnectionStateMachine).disconnect(TimeoutDurations.timeout)
        // The disconnect request is made before the state steps back.
        renderBuilder.state = renderState.previousState()
      }
      is PendingConnectionState -> {
        // Keeps the reason and both flags and adds only the final true.
        renderBuilder.state = PendingConnectionState(
          renderState.reason,
          renderState.hasStarted,
          renderState.wasDisconnected,
          true
        )
      }
    }
  }
}

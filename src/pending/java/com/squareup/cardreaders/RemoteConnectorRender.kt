package com.squareup.cardreaders

import unnamed.ApduCommandEffect
import unnamed.EmptyBytes
import unnamed.IdleState
import unnamed.RenderAction
import unnamed.renderAction

internal class RemoteConnectorRender(
  private val workflow: RemoteConnector
) {
  /**
   * Acts only on a change: the same connected value received again leaves the state unchanged and
   * sends nothing.
   */
  operator fun invoke(connected: Boolean): RenderAction =
    workflow.renderAction("RemoteConnector.kt:50") {
      when (state) {
        // A connection observed while disconnected sends an ApduCommandEffect.
        RemoteConnectionState.Disconnected -> if (connected) {
          state = RemoteConnectionState.Connected
          send(
              ApduCommandEffect(
                  command = EmptyBytes.EMPTY,
                  connectionId = workflow.connectionId
              )
          )
        }
        // A disconnection after having established a connection notifies the parent.
        RemoteConnectionState.Connected -> if (!connected) {
          state = RemoteConnectionState.Disconnected
          send(IdleState())
        }

        // We don't need to handle any other state here.
        else -> Unit
      }
    }
}

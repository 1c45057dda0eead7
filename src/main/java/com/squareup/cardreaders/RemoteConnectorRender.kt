package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.ApduCommandEffect
import unnamed.EmptyBytes
import unnamed.IdleState

internal class RemoteConnectorRender(
  private val workflow: RemoteConnectorWorkflow
) {
  /**
   * Acts only on a change: the same connected value received again leaves the state unchanged and
   * sends nothing.
   */
  operator fun invoke(connected: Boolean): WorkflowAction<Any?, Any?, Any?> =
    workflow.action("RemoteConnector.kt:50") {
      when (state) {
        // A connection observed while disconnected sends an ApduCommandEffect.
        RemoteConnectionState.Disconnected -> if (connected) {
          state = RemoteConnectionState.Connected
          setOutput(
              ApduCommandEffect(
                  command = EmptyBytes.EMPTY,
                  connectionId = workflow.router
              )
          )
        }
        // A disconnection after having established a connection notifies the parent.
        RemoteConnectionState.Connected -> if (!connected) {
          state = RemoteConnectionState.Disconnected
          setOutput(IdleState())
        }

        // We don't need to handle any other state here.
        else -> Unit
      }
    }
}

package com.squareup.cardreaders

import unnamed.BleConnectionStateEvent
import unnamed.BleConnectorEvent
import unnamed.NegotiatedState
import unnamed.ConnectionState
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import unnamed.ConnectorAction
import unnamed.Disconnection
import unnamed.RenderBuilder

internal class BleConnectorRenderStateLambda9(
  private val outer: BleConnector,
) : Function1<ConnectionState, ConnectorAction> {

  override fun invoke(
    connectionState: ConnectionState
  ): ConnectorAction {
    // NegotiatedState (the state machine's connection negotiated) moves to connected, and
    // Disconnection reports an error and returns to pending. Each has its own action name and expected state type.
    return when (connectionState) {
      is NegotiatedState ->
          (outer as StatefulWorkflow<Any?, Any?, Any?, Any?>).safeAction<BleConnectorEvent>("BleConnector.kt:351") { st ->
            BleConnectorRenderConnectedAction(connectionState, outer)(this as RenderBuilder, st)
          }
      is Disconnection -> (outer as StatefulWorkflow<Any?, Any?, Any?, Any?>).safeAction<BleConnectionStateEvent>("BleConnector.kt:367") { st ->
        BleConnectorRenderConnectedGattAction(outer, connectionState)(this as RenderBuilder, st)
      }
      else -> {
        // Other connection states need no action here.
        WorkflowAction.noAction()
      }
    }
  }
}

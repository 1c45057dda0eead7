package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import unnamed.ActionNames
import unnamed.ConnectingState
import unnamed.ConnectionState
import unnamed.ConnectionState2
import com.squareup.workflow1.WorkflowAction
import unnamed.ConnectorAction
import unnamed.Disconnection
import com.squareup.workflow1.action
import unnamed.TypedStateUpdate

internal class BleConnectorRenderStateLambda9(
  private val outer: BleConnector,
) : Function1<ConnectionState, ConnectorAction> {

  override fun invoke(
    connectionState: ConnectionState
  ): ConnectorAction {
    // ConnectingState moves to connected, and Disconnection reports an error and returns to
    // pending. Each has its own action name and update slot.
    return when (connectionState) {
      is ConnectingState ->
        TypedStateUpdate(
            BleConnectorRenderConnectedAction(connectionState, outer),
            StatefulWorkflow.Companion,
            1
        ).let { effect ->
          outer.action(
              ActionNames(15),
            effect
          )
        }
      is Disconnection -> outer.action(
        ActionNames(16),
        TypedStateUpdate(
            BleConnectorRenderConnectedGattAction(outer, connectionState),
            StatefulWorkflow.Companion,
            2
        )
      )
      is ConnectionState2 -> {
        // ConnectionState2 needs no action here.
        WorkflowAction.noAction()
      }
    }
  }
}

package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import unnamed.ActionNames
import unnamed.ConnectionState
import com.squareup.workflow1.WorkflowAction
import unnamed.ConnectorAction
import unnamed.Disconnection
import com.squareup.workflow1.action
import unnamed.TypedStateUpdate

internal class BleConnectorRenderStateLambda11(
  private val outer: BleConnector,
) : Function1<ConnectionState, ConnectorAction> {

  /**
   * Only a Disconnection produces an action; every other connection state returns NO_ACTION, so
   * nothing is changed here.
   */
  override fun invoke(
    connectionState: ConnectionState
  ): ConnectorAction {
    if (connectionState is Disconnection) {
      return outer.action(
          ActionNames(14),
          TypedStateUpdate(
              BleConnectorRenderStateLambda11Action(outer, connectionState),
              StatefulWorkflow.Companion,
              0
          ),
      )
    }
    return WorkflowAction.noAction()
  }
}

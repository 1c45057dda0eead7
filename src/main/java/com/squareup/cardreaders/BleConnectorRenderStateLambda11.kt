/*
 * Maps a connection state to an action: a Disconnection becomes a named action that hands the
 * current state, typed as a BleConnectionStateEvent, to BleConnectorRenderStateLambda11Action,
 * which reports the error and returns to a pending state.
 */
package com.squareup.cardreaders

import unnamed.BleConnectionStateEvent
import unnamed.ConnectionState
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import unnamed.ConnectorAction
import unnamed.Disconnection
import unnamed.RenderBuilder

internal class BleConnectorRenderStateLambda11(
  private val outer: BleConnector,
) : Function1<ConnectionState, ConnectorAction> {

  override fun invoke(
    connectionState: ConnectionState
  ): ConnectorAction {
    if (connectionState is Disconnection) {
      return (outer as StatefulWorkflow<Any?, Any?, Any?, Any?>).safeAction<BleConnectionStateEvent>("BleConnector.kt:409") { st ->
          BleConnectorRenderStateLambda11Action(outer, connectionState)(this as RenderBuilder, st)
      }
    }
    // Any state other than Disconnection needs no action here.
    return WorkflowAction.noAction()
  }
}

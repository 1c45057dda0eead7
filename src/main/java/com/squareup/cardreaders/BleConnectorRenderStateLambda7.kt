/*
 * Maps each R12State to an output action: CREATED and WAITING_FOR_CONNECTION_TO_READER report
 * searching, WAITING_FOR_MTU_REQUEST reports an MTU request, and
 * WAITING_FOR_BOND_STATUS_FROM_READER turns on listening for the hardware revision.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.R12State
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.ConnectorAction

internal class BleConnectorRenderStateLambda7(
  private val outer: BleConnector,
) : Function1<R12State, ConnectorAction> {

  override fun invoke(
    state: R12State
  ): ConnectorAction {
    // Every state is logged, including those that give no action.
    outer.connectionLogger.onRendered(state)
    return when (state) {
      R12State.CREATED, R12State.WAITING_FOR_CONNECTION_TO_READER -> outer.action(
          "BleConnector.kt:309",
        BleConnectorRenderStateLambda7Idle
        )
      R12State.WAITING_FOR_MTU_REQUEST -> outer.action(
          "BleConnector.kt:314",
        BleConnectorRenderStateLambda7Handshake
        )
      R12State.WAITING_FOR_BOND_STATUS_FROM_READER -> outer.action(
          "BleConnector.kt:319",
        BleConnectorRenderStateLambda7Bond
        )
      else -> WorkflowAction.noAction()
    }
  }
}

package com.squareup.cardreaders

import com.squareup.connectivity.InternetState
import com.squareup.workflow1.StatefulWorkflow
import unnamed.RenderActions
import unnamed.RenderKey
import unnamed.StateUpdate
import unnamed.WorkflowAction

internal class NetworkStateMapper(private val outer: SecureSessionWorkflow) :
  (InternetState) -> WorkflowAction<*, *> {

  /**
   * Only a drop in connectivity acts here. Reconnection is handled by NetworkRecoveryMapper.
   */
  override operator fun invoke(state: InternetState): WorkflowAction<*, *> {
    return when (state) {
      InternetState.NOT_CONNECTED -> {
        RenderActions.keyedAction(
          outer,
          RenderKey(17.toByte()),
          StateUpdate(ConnectedStateBuilder, StatefulWorkflow.Companion, 3.toByte()),
        )
      }

      InternetState.CONNECTED -> {
        WorkflowAction.noAction
      }
    }
  }
}

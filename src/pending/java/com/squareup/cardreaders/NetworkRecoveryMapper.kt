package com.squareup.cardreaders

import com.squareup.connectivity.InternetState
import com.squareup.workflow1.StatefulWorkflow
import unnamed.RenderActions
import unnamed.RenderKey
import unnamed.StateUpdate
import unnamed.WorkflowAction

internal class NetworkRecoveryMapper(private val outer: SecureSessionWorkflow) :
  (InternetState) -> WorkflowAction<*, *> {

  /**
   * Mirror of NetworkStateMapper: only a return of connectivity acts here.
   */
  override operator fun invoke(state: InternetState): WorkflowAction<*, *> {
    return when (state) {
      InternetState.NOT_CONNECTED -> {
        WorkflowAction.noAction
      }

      InternetState.CONNECTED -> {
        RenderActions.keyedAction(
          outer,
          RenderKey(18.toByte()),
          StateUpdate(OfflineStateBuilder, StatefulWorkflow.Companion, 4.toByte()),
        )
      }
    }
  }
}

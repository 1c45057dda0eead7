/*
 * Maps connectivity changes to workflow actions for getting the network back. A CONNECTED event
 * turns a SessionOffline back into SessionReady with the same expiration details, and
 * NOT_CONNECTED leaves the state alone. NetworkStateMapper handles the opposite direction.
 */
package com.squareup.cardreaders

import com.squareup.connectivity.InternetState
import unnamed.ReaderSessionState as SessionState
import unnamed.RenderBuilder
import unnamed.SessionOffline
import com.squareup.workflow1.WorkflowAction

internal class NetworkRecoveryMapper(private val outer: StandardSecureSessionWorkflow) :
  (InternetState) -> WorkflowAction<Unit, SessionState, Nothing> {

  override operator fun invoke(state: InternetState): WorkflowAction<Unit, SessionState, Nothing> {
    return when (state) {
      InternetState.NOT_CONNECTED -> {
        WorkflowAction.noAction()
      }

      InternetState.CONNECTED -> {
        outer.safeAction<SessionOffline>("") { st -> OfflineStateBuilder(this as RenderBuilder, st) }
      }
    }
  }
}

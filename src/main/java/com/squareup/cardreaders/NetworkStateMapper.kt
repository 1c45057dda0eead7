/*
 * Maps connectivity changes to workflow actions for losing the network. NOT_CONNECTED turns a
 * SessionReady into SessionOffline and keeps its expiration details, while CONNECTED changes
 * nothing. Together with NetworkRecoveryMapper, a ready session moves offline and back as the
 * connection drops and returns.
 */
package com.squareup.cardreaders

import com.squareup.connectivity.InternetState
import unnamed.ReaderSessionState as SessionState
import unnamed.RenderBuilder
import unnamed.SessionReady
import com.squareup.workflow1.WorkflowAction

internal class NetworkStateMapper(private val outer: StandardSecureSessionWorkflow) :
  (InternetState) -> WorkflowAction<Unit, SessionState, Nothing> {

  override operator fun invoke(state: InternetState): WorkflowAction<Unit, SessionState, Nothing> {
    return when (state) {
      InternetState.NOT_CONNECTED -> {
        outer.safeAction<SessionReady>("") { st -> ConnectedStateBuilder(this as RenderBuilder, st) }
      }

      InternetState.CONNECTED -> {
        WorkflowAction.noAction()
      }
    }
  }
}

package com.squareup.cardreaders

import com.squareup.connectivity.InternetState
import unnamed.EcrSecureSessionState
import unnamed.NoInternet
import unnamed.SecureSessionOfflineMode
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

/**
 * Maps the internet state and the offline mode flag to the secure session state.
 */
internal class ECRSecureSessionWorkflowRender2(private val workflow: ECRSecureSessionWorkflow) {
  operator fun invoke(state: Pair<InternetState, Boolean>): WorkflowAction<Unit, EcrSecureSessionState, Nothing> {
    val (internetState, offlineMode) = state
    return when {
      // Without offline mode, a lost connection leads to NoInternet.
      internetState == InternetState.NOT_CONNECTED && !offlineMode -> {
        workflow.action("ECRSecureSessionWorkflow.kt:126") {
          this.state = NoInternet
        }
      }
      internetState != InternetState.CONNECTED && offlineMode -> {
        WorkflowAction.noAction()
      }
      else -> {
        // Leaves the no-internet state once the connection is back.
        workflow.action("ECRSecureSessionWorkflow.kt:129") {
          // Any state other than NoInternet is kept as it is, so activation and error states stay.
          if (this.state is NoInternet) this.state = SecureSessionOfflineMode(false)
        }
      }
    }
  }
}

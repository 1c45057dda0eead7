package com.squareup.cardreaders

import com.squareup.connectivity.InternetState
import unnamed.NoInternet
import unnamed.SecureSessionOfflineMode
import unnamed.exd
import unnamed.tl8

/**
 * Maps the internet state and the offline mode flag to the secure session state.
 */
class ECRSecureSessionWorkflowRender2(private val workflow: ECRSecureSessionWorkflow) {
  operator fun invoke(state: Pair<InternetState, Boolean>): exd {
    val (internetState, offlineMode) = state
    return when {
      // This is checked first, so offline mode alone leads to NoInternet whatever the connection
      // state is.
      internetState == InternetState.NOT_CONNECTED || offlineMode -> {
        tl8.a(workflow, "ECRSecureSessionWorkflow.kt:126") {
          it.b = NoInternet
        }
      }
      internetState != InternetState.CONNECTED && offlineMode -> {
        exd.b
      }
      else -> {
        // Leaves the no-internet state once the connection is back.
        tl8.a(workflow, "ECRSecureSessionWorkflow.kt:129") {
          // Any state other than NoInternet is kept as it is, so activation and error states stay.
          if (it.b is NoInternet) it.b = SecureSessionOfflineMode(false)
        }
      }
    }
  }
}

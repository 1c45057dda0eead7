/*
 * Reacts to a valid secure session by recomputing the session mode: a supported session with a
 * known expiry becomes OfflineMode while the internet monitor reports NOT_CONNECTED, and an
 * unplanned-offline session becomes OfflineMode.
 */
package com.squareup.cardreaders

import com.squareup.connectivity.InternetState
import com.squareup.connectivity.RealConnectivityMonitor
import unnamed.OfflineMode
import unnamed.RenderBuilder
import unnamed.SessionMode
import unnamed.SupportedMode
import unnamed.UnplannedOfflineMode

internal class OnlineSessionAction(
  private val workflow: RealStoreAndForwardSecureSessionWorkflow
) : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    val sessionState = builder.state as SessionMode
    val isSupportedMode = sessionState is SupportedMode
    val isOffline = isSupportedMode &&
      (workflow.internetState as RealConnectivityMonitor).internetStateFlow.value == InternetState.NOT_CONNECTED

    val expirationDetails = if (isOffline) {
      (sessionState as SupportedMode).expirationDetails
    } else {
      null
    }

    builder.state = when {
      // Example: SupportedMode(d) with d non-null and no internet yields OfflineMode(d); with d
      // null it falls through and stays SupportedMode(null).
      isOffline && expirationDetails != null -> OfflineMode(expirationDetails)
      isSupportedMode -> SupportedMode((sessionState as SupportedMode).expirationDetails)
      // All other modes pass through unchanged.
      sessionState is UnplannedOfflineMode -> OfflineMode(sessionState.expirationDetails)
      else -> sessionState
    }
  }
}

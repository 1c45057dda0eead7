/*
 * Tells the reader which offline mode its secure session feature should start with. The choice
 * depends on whether retry is allowed, on the offline card payments feature flag, and on the
 * current internet state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionOfflineMode
import com.squareup.connectivity.InternetState
import com.squareup.connectivity.RealConnectivityMonitor

internal class OfflineModeWorker(private val outer: StandardSecureSessionWorkflow) : () -> Unit {

  override operator fun invoke() {
    // For example, allowRetry true, the flag on and NOT_CONNECTED give UNPLANNED_OFFLINE. If
    // either allowRetry or the flag is false, the internet state is not read and NONE is sent.
    val offlineMode = if (outer.allowRetry && outer.featureFlagsHolder.areOfflineCardPaymentsEnabled()) {
      when ((outer.connectivityState as RealConnectivityMonitor).internetStateFlow.value as InternetState) {
        InternetState.CONNECTED -> SecureSessionOfflineMode.SUPPORTED
        InternetState.NOT_CONNECTED -> SecureSessionOfflineMode.UNPLANNED_OFFLINE
      }
    } else {
      SecureSessionOfflineMode.NONE
    }
    (outer.featureHost as CardreaderMessenger)
      .send(SecureSessionFeatureMessage.InitializeSecureSessionFeature(offlineMode))
  }
}

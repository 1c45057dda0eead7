/*
 * Counts consecutive network and server errors and declares a potential outage once either count
 * reaches its configured threshold. While the outage lasts, it reports the connectivity state of
 * the error type that triggered it. Expiry is checked lazily on each status or clear call rather
 * than by a timer. Outage start and resolution are both logged to analytics.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentWorkflowLogEvent.PotentialOutageResolved
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentWorkflowLogEvent.PotentialOutageStart
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver.ClearReason
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver.ErrorType
import org.threeten.bp.Instant
import unnamed.CurrentTime
import javax.inject.Inject

internal class RealOutageObserver @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val currentTime: CurrentTime,
  private val offlineFeatures: OfflineFeatures
) : OutageObserver {

  private var consecutiveNetworkErrorCount = 0
  private var consecutiveServerErrorCount = 0
  private var potentialOutageExpiration: Instant? = null
  private var outageConnectivity: ConnectivityState? = null

  /**
   * Returns the expiration as it stood on entry, even when that expiration has just been cleared.
   * An expiration equal to now still counts as active because the comparison is strict.
   */
  private fun expireOutageIfOld(): Instant? = potentialOutageExpiration?.also {
    if (it < currentTime.now()) {
      potentialOutageExpiration = null
      outageConnectivity = null

      analytics.logEvent(
          PotentialOutageResolved(it.toString(), PotentialOutageResolved.Reason.EXPIRED)
      )
    }
  }

  /**
   * Expiring first means a stale outage is logged as EXPIRED, and only a still-live outage is
   * logged with the given reason. Both counters reset in every case.
   */
  override fun clearAnyOutage(reason: ClearReason) {
    expireOutageIfOld()
    potentialOutageExpiration?.let {
      analytics.logEvent(PotentialOutageResolved(it.toString(), reason.toAnalyticsReason()))
    }

    potentialOutageExpiration = null
    outageConnectivity = null
    consecutiveNetworkErrorCount = 0
    consecutiveServerErrorCount = 0
  }

  /**
   * Yields CONNECTED whenever no outage is set or the outage has just expired.
   */
  override fun currentStatus(): ConnectivityState {
    expireOutageIfOld()
    return outageConnectivity ?: ConnectivityState.CONNECTED
  }

  override fun reportError(error: ErrorType) {
    error.also {
      // A server error resets the network streak, but a network error leaves the server streak
      // intact. A threshold of 0 disables the trigger. With a threshold of 3, the first two errors
      // return early and the third starts an outage. The counter keeps growing afterward, so each
      // further error restarts the outage with a later expiration.
      if (it == ErrorType.SERVER_ERROR) {
        consecutiveNetworkErrorCount = 0

        if (offlineFeatures.serverErrorThresholdForOutage == 0
            || ++consecutiveServerErrorCount < offlineFeatures.serverErrorThresholdForOutage
        ) {
          return
        }
      } else {
        if (offlineFeatures.networkErrorThresholdForOutage == 0
            || ++consecutiveNetworkErrorCount < offlineFeatures.networkErrorThresholdForOutage
        ) {
          return
        }
      }
    }

    // The expiration is now plus outageDurationMillis. The log event receives the new expiration
    // and the previous one, which is read before assignment and logged as the text "null" when
    // absent.
    with(currentTime.now().plusMillis(offlineFeatures.outageDurationMillis)) {
      analytics.logEvent(PotentialOutageStart(toString(), potentialOutageExpiration.toString(), error.toReason()))
      potentialOutageExpiration = this
    }

    // Connectivity is taken from the triggering error type and kept until the outage expires or is
    // cleared.
    outageConnectivity = error.connectivity
  }
}

/*
 * Decides whether a payment is processed online, processed offline, or rejected with a fatal
 * error. The inputs are the requested ProcessingMode, the current connectivity, whether offline
 * features are enabled, and whether the amount is eligible offline. howToProcessPayment gathers
 * only the inputs a mode needs and passes them to one private helper per mode. Each helper
 * computes its decision in a when expression, then through also logs a ProcessingDecision
 * analytics event with its inputs and returns the decision unchanged. So every call produces
 * exactly one log event.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.ProcessingMode.AUTO_DETECT
import com.squareup.sdk.mobilepayments.payment.ProcessingMode.OFFLINE_ONLY
import com.squareup.sdk.mobilepayments.payment.ProcessingMode.ONLINE_ONLY
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState.CONNECTED
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState.NETWORK_OUTAGE
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState.NOT_CONNECTED
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState.SERVER_OUTAGE
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility
import com.squareup.sdk.mobilepayments.payment.orchestrator.ProcessingDecider.ProcessingDecision

import javax.inject.Inject

internal class RealProcessingDecider @Inject constructor(
    private val networkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor,
    private val offlinePaymentEligibilityChecker: OfflinePaymentEligibilityChecker,
    private val offlineFeatures: OfflineFeatures,
    private val analytics: MobilePaymentsSdkAnalytics
) : ProcessingDecider {

  /**
   * Decides from connectivity alone. The merchant and payment eligibility fields are logged as
   * null because this mode never reads them.
   */
  private fun processingDeciderWhenOnlineOnly(
    currentConnectivity: ConnectivityState
  ) = when (currentConnectivity) {
    // Having no connectivity is fatal in this mode. wantedToProcessOffline is false here, unlike
    // every other fatal error this class returns.
    NOT_CONNECTED, NETWORK_OUTAGE -> ProcessingDecision.FatalError(
      fatalErrorReason = ClientFatalErrorReason.NoNetwork,
      wantedToProcessOffline = false
    )
    // A server outage still sends the payment online.
    CONNECTED, SERVER_OUTAGE -> ProcessingDecision.Online
  }.also { preEngineDecision ->
    analytics.logEvent(
        OfflinePaymentAppLogEvent.ProcessingDecision(
            processingMode = ONLINE_ONLY.toString(),
            connectivity = currentConnectivity.toString(),
            isMerchantEligibleForOfflineProcessing = null,
            isPaymentEligibleOffline = null,
            processingDecision = preEngineDecision.toLogString()
        )
    )
  }

  /**
   * Connectivity is never consulted here, so Offline is chosen even when the device is connected,
   * and connectivity is logged as null.
   */
  private fun processingDeciderWhenOfflineOnly(
    isMerchantEligibleForOffline: Boolean,
    paymentEligibility: PaymentEligibility
  ) = when {
    // Merchant opt-in is tested before payment eligibility. A disabled merchant therefore reports
    // MerchantNotOptedIntoOfflineProcessing even when the amount is also ineligible.
    !isMerchantEligibleForOffline -> ProcessingDecision.FatalError(
      fatalErrorReason = ClientFatalErrorReason.OfflineReason.MerchantNotOptedIntoOfflineProcessing,
      wantedToProcessOffline = true
    )
    // The reason from the eligibility checker's Ineligible result is passed through unchanged, so
    // the caller sees why that payment could not go offline.
    paymentEligibility is PaymentEligibility.Ineligible -> {
      ProcessingDecision.FatalError(
          fatalErrorReason = paymentEligibility.fatalErrorReason,
          wantedToProcessOffline = true
      )
    }
    else -> ProcessingDecision.Offline
  }.also { preEngineDecision ->
    analytics.logEvent(
        OfflinePaymentAppLogEvent.ProcessingDecision(
            processingMode = OFFLINE_ONLY.toString(),
            connectivity = null,
            isMerchantEligibleForOfflineProcessing = isMerchantEligibleForOffline,
            isPaymentEligibleOffline = paymentEligibility.toLogString(),
            processingDecision = preEngineDecision.toLogString()
        )
    )
  }

  /**
   * Connectivity picks the branch first, and eligibility matters only when the network or the
   * server is down.
   */
  private fun processingDeciderWhenAutoDetect(
    currentConnectivity: ConnectivityState,
    isMerchantEligibleForOffline: Boolean,
    paymentEligibility: PaymentEligibility
  ) = when (currentConnectivity) {
    // A connected device goes online whatever the offline eligibility is.
    CONNECTED -> {
      ProcessingDecision.Online
    }
    NOT_CONNECTED, NETWORK_OUTAGE -> {
      when {
        // Both conditions are needed. For example, with offline features enabled but the amount
        // Ineligible, the else branch is taken and the payment fails with NoNetwork.
        isMerchantEligibleForOffline && paymentEligibility is PaymentEligibility.Eligible -> {
          ProcessingDecision.Offline
        }
        else -> {
          // Without a network and without both kinds of eligibility, the payment fails with
          // NoNetwork, marked as one that wanted to go offline.
          ProcessingDecision.FatalError(
              fatalErrorReason = ClientFatalErrorReason.NoNetwork,
              wantedToProcessOffline = true
          )
        }
      }
    }
    // During a server outage the payment goes offline when eligible, otherwise it is still sent online.
    SERVER_OUTAGE -> {
      // This is the same eligibility test as the no-network branch, but its fallback is Online
      // instead of a fatal error.
      if (isMerchantEligibleForOffline && paymentEligibility is PaymentEligibility.Eligible) {
        ProcessingDecision.Offline
      } else {
        ProcessingDecision.Online
      }
    }
  }.also { preEngineDecision ->
    analytics.logEvent(
        OfflinePaymentAppLogEvent.ProcessingDecision(
            processingMode = AUTO_DETECT.toString(),
            isMerchantEligibleForOfflineProcessing = isMerchantEligibleForOffline,
            isPaymentEligibleOffline = paymentEligibility.toLogString(),
            processingDecision = preEngineDecision.toLogString(),
            connectivity = currentConnectivity.toString()
        )
    )
  }

  /**
   * paymentAmount is read only on the OFFLINE_ONLY and AUTO_DETECT paths, where it goes to the
   * eligibility checker.
   */
  override fun howToProcessPayment(
    processingMode: ProcessingMode,
    paymentAmount: Long
  ): ProcessingDecision {
    // The when is used as the return value with no else branch, so it must cover every
    // ProcessingMode. A new mode will not compile until it gets a branch here.
    return when (processingMode) {
      ONLINE_ONLY -> {
        // Connectivity is read once per call, so the value the decision is based on is the same
        // value that gets logged.
        processingDeciderWhenOnlineOnly(networkAndSystemHealthMonitor.currentPaymentConnectivityState())
      }

      OFFLINE_ONLY -> {
        // Payment eligibility is checked even when offline features are disabled, because both
        // arguments are evaluated before the helper runs. Its result is then only logged.
        processingDeciderWhenOfflineOnly(
            isMerchantEligibleForOffline = offlineFeatures.enabled,
            paymentEligibility = offlinePaymentEligibilityChecker.isEligible(paymentAmount)
        )
      }

      AUTO_DETECT -> {
        // All three inputs are queried before deciding, so connectivity and eligibility are both
        // read even when the device turns out to be CONNECTED.
        processingDeciderWhenAutoDetect(
            currentConnectivity = networkAndSystemHealthMonitor.currentPaymentConnectivityState(),
            isMerchantEligibleForOffline = offlineFeatures.enabled,
            paymentEligibility = offlinePaymentEligibilityChecker.isEligible(paymentAmount)
        )
      }
    }
  }
}

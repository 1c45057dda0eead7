/*
 * Drives RealProcessingDecider through the three processing modes using fakes that answer from
 * three mutable fields. Each assertion changes one field and asks again. The health monitor
 * reports the connectivity field. The eligibility checker returns the eligibility field for any
 * amount. The offline features report merchantEnabled, and every other OfflineFeatures member
 * comes from a proxy whose calls return null.
 */
package parts.mobilepayments

import com.squareup.sdk.mobilepayments.payment.ProcessingMode.AUTO_DETECT
import com.squareup.sdk.mobilepayments.payment.ProcessingMode.OFFLINE_ONLY
import com.squareup.sdk.mobilepayments.payment.ProcessingMode.ONLINE_ONLY
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.NoNetwork
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.MerchantNotOptedIntoOfflineProcessing
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver
import com.squareup.sdk.mobilepayments.payment.orchestrator.ProcessingDecider.ProcessingDecision
import com.squareup.sdk.mobilepayments.payment.orchestrator.RealProcessingDecider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The offline decision per payment: auto-detect goes offline in an outage only for an eligible merchant and payment, and
 * without a network fails (wanting offline); online-only without a network fails without; offline-only needs the merchant.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProcessingDeciderTest {
  /**
   * Starts in a server outage with an eligible payment and an opted-in merchant, the state in
   * which the first assertion expects Offline.
   */
  private var connectivity = ConnectivityState.SERVER_OUTAGE
  private var eligibility: PaymentEligibility = PaymentEligibility.Eligible
  private var merchantEnabled = true

  private val decider = RealProcessingDecider(
    object : NetworkAndSystemHealthMonitor {
      // Both connectivity queries return the same field, so the outcome does not depend on which
      // one the decider reads.
      override suspend fun currentQueuebertConnectivityState() = connectivity
      override fun forcePaymentConnectivityCheck(error: OutageObserver.ErrorType?) = Unit
      override fun observedOnline200FromServer() = Unit
      override fun currentPaymentConnectivityState() = connectivity
    },
    object : OfflinePaymentEligibilityChecker {
      // The amount is ignored: the answer is whatever the test last assigned.
      override fun isEligible(offlineTransactionAmount: Long) = eligibility
    },
    object : OfflineFeatures by silent<OfflineFeatures>() {
      override val enabled get() = merchantEnabled
    },
    quietAnalytics(),
  )

  @Test
  fun outageGoesOfflineOnlyWhenEligibleAndNoNetworkFails() {
    assertEquals(ProcessingDecision.Offline, decider.howToProcessPayment(AUTO_DETECT, 500))
    // With the payment ineligible, the same outage and amount now yield Online instead of Offline.
    eligibility = PaymentEligibility.Ineligible(NoNetwork)
    assertEquals(ProcessingDecision.Online, decider.howToProcessPayment(AUTO_DETECT, 500))

    connectivity = ConnectivityState.NOT_CONNECTED
    // With no connection, auto-detect and online-only both fail with NoNetwork and differ only in
    // the boolean, true for auto-detect and false for online-only.
    assertEquals(ProcessingDecision.FatalError(NoNetwork, true), decider.howToProcessPayment(AUTO_DETECT, 500))
    assertEquals(ProcessingDecision.FatalError(NoNetwork, false), decider.howToProcessPayment(ONLINE_ONLY, 500))

    connectivity = ConnectivityState.CONNECTED
    // Connectivity is back and eligibility is still Ineligible from above; with the merchant
    // switched off, offline-only fails naming the opt-in, with the flag true.
    merchantEnabled = false
    assertEquals(
      ProcessingDecision.FatalError(MerchantNotOptedIntoOfflineProcessing, true),
      decider.howToProcessPayment(OFFLINE_ONLY, 500)
    )
  }
}

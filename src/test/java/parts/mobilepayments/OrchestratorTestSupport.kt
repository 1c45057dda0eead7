/*
 * Builds the SDK's payment orchestrator with fixed answers in place of its device and network
 * dependencies. The location monitor is built first and passed to realOrchestrator, which wraps it
 * in a ValidatedLocationCache. A single health monitor object gives the same fixed connectivity to
 * both the orchestrator and its RealProcessingDecider. The journey tracker hands every call except
 * start to a silent instance and records each started variant in the caller's list, so a test can
 * see which branch was taken.
 */
package parts.mobilepayments

import android.app.Application
import android.location.LocationManager
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.location.AndroidGeoLocationMonitor
import com.squareup.money.MoneyTextFormatter
import com.squareup.owners.Team
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPaymentUserJourney
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker
import com.squareup.sdk.mobilepayments.payment.offline.OfflineUiHelper
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver
import com.squareup.sdk.mobilepayments.payment.offline.StorePaymentOfflineWorkflow
import com.squareup.sdk.mobilepayments.payment.orchestrator.RealPaymentOrchestratorWorkflow
import com.squareup.sdk.mobilepayments.payment.orchestrator.RealProcessingDecider
import com.squareup.sdk.mobilepayments.payment.ui.PaymentUiWorkflow
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CardReaderInfo
import unnamed.Cardreaders
import unnamed.GeoLocationSettings
import unnamed.LocalizedMoneyFormatter
import unnamed.LogMessage
import unnamed.MetronLogger
import unnamed.ValidatedLocationCache
import unnamed.UserStateProvider

/** The location monitor over the app's location manager, taking every fix. */
internal fun locationMonitor(app: Application) = AndroidGeoLocationMonitor(
  object : GeoLocationSettings { override fun locationIsViable(location: android.location.Location) = true },
  app.getSystemService(LocationManager::class.java),
  object : UserStateProvider { override val application = app },
  emptySet(), Dispatchers.Unconfined,
  object : MetronLogger {
    // Logs and error reports are dropped, so failures inside the monitor leave nothing in the
    // output.
    override fun log(logMessage: LogMessage) = Unit
    override fun reportWithMessage(error: Throwable, team: Team, message: String) = Unit
  },
)

/**
 * The SDK's orchestrator over [paymentUi], with no card reader, no offline processing and the given
 * connectivity; the journeys it starts go to [journeys].
 */
internal fun realOrchestrator(
  paymentUi: PaymentUiWorkflow,
  monitor: AndroidGeoLocationMonitor,
  connectivity: ConnectivityState,
  journeys: MutableList<String>,
): RealPaymentOrchestratorWorkflow {
  // Both connectivity queries return the same fixed state, and the forced check and the online-200
  // notice do nothing, so connectivity never changes during a run.
  val health = object : NetworkAndSystemHealthMonitor {
    override suspend fun currentQueuebertConnectivityState() = connectivity
    override fun forcePaymentConnectivityCheck(error: OutageObserver.ErrorType?) = Unit
    override fun observedOnline200FromServer() = Unit
    override fun currentPaymentConnectivityState() = connectivity
  }
  return RealPaymentOrchestratorWorkflow(
    paymentUi, silent<StorePaymentOfflineWorkflow>(), health,
    OfflineUiHelper(Locale.US, LocalizedMoneyFormatter({ Locale.US }, MoneyTextFormatter())), ValidatedLocationCache(monitor, null, null),
    object : Cardreaders {
      override val readers = MutableStateFlow(emptyList<CardReaderInfo>())
      // A secure-session request is ignored whatever the identifier, null included.
      override fun requestSecureSession(identifier: CardreaderIdentifier?) = Unit
    },
    RealProcessingDecider(health, silent<OfflinePaymentEligibilityChecker>(), silent<OfflineFeatures>(), quietAnalytics()),
    object : MpsdkPaymentUserJourney by silent<MpsdkPaymentUserJourney>() {
      // Appends the variant the orchestrator passes when it starts a journey; for example,
      // PaymentOrchestratorTest expects online for an online-only payment.
      override fun start(variant: String) { journeys += variant }
    },
  )
}

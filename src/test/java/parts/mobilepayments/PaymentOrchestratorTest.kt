/*
 * Runs the real orchestrator with renderWorkflowIn inside runBlocking. The props are fixed in a
 * MutableStateFlow, outputs go into an unbounded channel, and the current rendering is read
 * straight after start-up. Connectivity is fixed at NOT_CONNECTED and the payment is online-only,
 * so the first rendering is already the status screen and nothing has to be awaited before
 * inspecting it. Only the cancel output is awaited, with a 10-second timeout. The scope is
 * cancelled in finally, whether the assertions pass or fail.
 */
package parts.mobilepayments

import android.app.Application
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.NoNetwork
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterFatalError
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput.PaymentResult.PaymentCanceled
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties.PaymentOrchestratorCreateProperties
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph
import com.squareup.workflow1.renderWorkflowIn
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.squareup.sdk.mobilepayments.payment.CurrencyCode as ApiCurrency
import com.squareup.sdk.mobilepayments.payment.Money as ApiMoney

/**
 * The orchestrator's fatal branch: an online-only payment without a network never reaches the
 * payment UI; it shows the failure screen, and its cancel ends the payment with the fatal reason.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentOrchestratorTest {
  @Test
  fun onlineOnlyWithoutNetworkShowsTheFailureAndCancelsWithItsReason() = runBlocking {
    val journeys = mutableListOf<String>()
    val app = RuntimeEnvironment.getApplication() as Application
    // NOT_CONNECTED feeds both the orchestrator and its processing decider through the same health
    // monitor.
    val workflow = realOrchestrator(silent(), locationMonitor(app), ConnectivityState.NOT_CONNECTED, journeys)
    // 1500 in USD, ONLINE_ONLY, with attempt-2 and a key provider that returns key-2.
    val props: PaymentOrchestratorProperties = PaymentOrchestratorCreateProperties(
      Locale.US, PaymentParameters.Builder(ApiMoney(1500L, ApiCurrency.USD), ProcessingMode.ONLINE_ONLY, false, "attempt-2").build(),
      PaymentAttribution(null, "app-1", emptyList(), emptyList(), null, null, null), { "key-2" }, null,
    )
    // UNLIMITED, so send in the output handler never suspends the workflow runtime.
    val outputs = Channel<PaymentOrchestratorOutput>(Channel.UNLIMITED)
    // A fresh Job replaces runBlocking's, so cancelling this scope does not cancel the test's own
    // coroutine.
    val scope = CoroutineScope(coroutineContext + Job())
    val renderings = renderWorkflowIn(workflow, scope, MutableStateFlow(props)) { outputs.send(it) }
    try {
      val failure = renderings.value.rendering.body as GenericStatusScreen
      assertEquals(Glyph.ERROR, failure.glyph)
      // Exactly one journey, online, was started before the failure screen.
      assertEquals(listOf("online"), journeys)
      // cancel is nullable; !! throws if the screen offers no cancel.
      failure.cancel!!.onCancel()
      // The fatal NoNetwork reason travels inside UserCanceledAfterFatalError.
      assertEquals(PaymentCanceled(UserCanceledAfterFatalError(NoNetwork), false), withTimeout(10_000) { outputs.receive() })
    } finally {
      // Stops the workflow runtime whether the assertions passed or threw.
      scope.cancel()
    }
  }
}

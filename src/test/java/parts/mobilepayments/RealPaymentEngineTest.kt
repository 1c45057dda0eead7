/*
 * Runs RealPaymentEngine in the workflow runtime against a local Connect payments server, a fake
 * card reader, a controllable app lifecycle and an Rx TestScheduler. The paying helper renders the
 * engine with given properties and exposes the latest rendering and an unlimited output channel.
 * It cancels the run's scope when the block ends or times out. Tests trigger a method from the
 * Starting rendering, call handlers on the following renderings and read outputs in order, while
 * the server's recorded payments and requests show what was sent. Scheduler time moves only when a
 * test advances it, which is how the approved-screen delay is checked.
 */
package parts.mobilepayments

import android.app.Application
import android.util.Base64
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.squareup.protos.clientnotifier.service.EntryMethod
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CompletePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.FirstPartyParameters
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.RealPaymentEngine
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason.NetworkError
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.schedulers.TestScheduler
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import squareapi.ConnectPaymentsApi
import unnamed.CashAppScanResult
import unnamed.GiftCardEligibility
import unnamed.GiftCardSettings

/**
 * A payment through the payment engine, run by the workflow runtime (a cash payment authorized on the payments server runs
 * from the facade in SdkPaymentTest): a card keyed in
 * through the manual entry workflow is authorized the same way, a network failure there can be retried; sending
 * the app to the background while the buyer is at a cancelable step cancels the payment. A payment that does not
 * skip the approved screen shows it (the cash change due) before it finishes. A scanned Cash App buyer is paid
 * through the QR scan workflow (a card dipped on a reader runs from the facade in SdkCardPaymentTest). A delayed
 * payment completed through the engine is captured on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealPaymentEngineTest {
  /**
   * Started per test instance and closed by stopServer; one test closes it early so that calls
   * fail.
   */
  private val api = ConnectPaymentsApi("token-1").start()
  // Held here: the registry keeps its owner only weakly, and a collected owner stops its state changes.
  private val appOwner = object : LifecycleOwner {
    override val lifecycle: Lifecycle get() = this@RealPaymentEngineTest.appLifecycle
  }
  /**
   * createUnsafe skips the main-thread check so the test thread can change the state; it starts
   * RESUMED so the app counts as in the foreground.
   */
  private val appLifecycle: LifecycleRegistry =
    LifecycleRegistry.createUnsafe(appOwner).apply { currentState = Lifecycle.State.RESUMED }
  /**
   * Nothing the engine schedules on this runs until a test calls advanceTimeBy.
   */
  private val time = TestScheduler()
  private val reader = TestCardReader()
  /**
   * Gift card eligibility gets a proxy settings object whose every call returns null.
   */
  private val engine = paymentEngine(api, "token-1", appLifecycle, time, GiftCardEligibility(silent<GiftCardSettings>()), reader)
  /**
   * 1500 in the smallest USD unit, with skipApprovedRendering true, so the approved screen is
   * skipped by default; the cash test clears firstPartyParameters to see it.
   */
  private val props = CreatePaymentProperties(
    InternalPaymentParameters(Money(1500L, Currency.USD)),
    PaymentAttribution(null, "app-1", emptyList(), emptyList(), null, null, null),
    Locale.US,
    firstPartyParameters = FirstPartyParameters(skipApprovedRendering = true, additionalAuthRequestDetails = Unit),
    location = null, idempotencyKeyProvider = { "key-1" }, clientTrackingId = "t-1",
  )

  @After
  fun stopServer() = api.close()

  /**
   * Properties and engine default to this instance's, so most tests pass only the block.
   */
  private fun paying(
    props: PaymentEngineProperties = this.props,
    engine: RealPaymentEngine = this.engine,
    block: suspend (renderings: () -> PaymentEngineRendering, outputs: Channel<PaymentEngineOutput>) -> Unit,
  ) = runBlocking {
      val outputs = Channel<PaymentEngineOutput>(Channel.UNLIMITED)
      val scope = CoroutineScope(coroutineContext + Job())
      // The returned state flow holds the latest rendering, read through the lambda handed to
      // block.
      val renderings = renderWorkflowIn(engine, scope, MutableStateFlow(props)) { outputs.send(it) }
      try {
        // 10 s bounds every wait in a test, including the delay loops that poll for Success.
        withTimeout(10_000) { block({ renderings.value.rendering }, outputs) }
      } finally {
        // Cancelled in finally, so the engine stops even when an assertion inside the block fails.
        scope.cancel()
      }
    }

  /** Lets the runtime take the actions sent and render again. */
  private suspend fun settle() = repeat(5) { yield() }

  /**
   * Casting to Starting fails the test on any other rendering, and single() fails if the method is
   * absent or listed twice.
   */
  private inline fun <reified M : InternalAdditionalPaymentMethod> PaymentEngineRendering.method() =
    (this as PaymentEngineRendering.Starting).paymentMethods.filterIsInstance<M>().single()

  private fun PaymentEngineRendering.cash() = method<InternalAdditionalPaymentMethod.CashMethod>()

  /**
   * Null firstPartyParameters means the approved screen is not skipped.
   */
  @Test
  fun anApprovedCashPaymentShowsTheChangeDueThenFinishes() = paying(props.copy(firstPartyParameters = null)) { rendering, outputs ->
    rendering().cash().trigger()
    settle()
    (rendering() as PaymentEngineRendering.CashPaymentInProgress).completePaymentHandler(Money(2000L, Currency.USD))
    // The first output is taken and not checked.
    outputs.receive()
    while (rendering() !is PaymentEngineRendering.Success) delay(10)
    assertEquals(PaymentEngineRendering.Success.CashSuccess(Money(500L, Currency.USD)), rendering())
    settle()
    // One scheduler second gives no output, and the finished output comes only after the second,
    // so the approved screen holds for between one and two seconds.
    time.advanceTimeBy(1, TimeUnit.SECONDS)
    settle()
    assertTrue(outputs.isEmpty)
    time.advanceTimeBy(1, TimeUnit.SECONDS)
    val finished = outputs.receive() as PaymentEngineOutput.Result.FinishedOnlinePayment
    // The server's only payment is the one the finished output names.
    assertEquals(api.payments.values.single().id, finished.authResponse.payment.id)
  }

  @Test
  fun aKeyedCardIsAuthorizedOnTheServerWhileBackingOutReturnsToMethodSelection() = paying { rendering, outputs ->
    rendering().method<InternalAdditionalPaymentMethod.ManualEntryMethod>().trigger()
    settle()
    (rendering() as PaymentEngineRendering.ManualEntryInProgress).cancelHandler()
    settle()
    rendering().method<InternalAdditionalPaymentMethod.ManualEntryMethod>().trigger()
    settle()
    (rendering() as PaymentEngineRendering.ManualEntryInProgress).resultHandler(keyedVisa())
    assertEquals(PaymentEngineOutput.Event.Processing(PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo), outputs.receive())
    val finished = outputs.receive() as PaymentEngineOutput.Result.FinishedOnlinePayment
    val recorded = api.payments.values.single()
    // The recorded payment is a CARD payment of 1500 whose id matches the output's.
    assertEquals(listOf(recorded.id, "CARD", 1500L), listOf(finished.authResponse.payment.id, recorded.source_type, recorded.amount_money!!.amount))
  }

  @Test
  fun aNetworkFailureIsRetryableAndRetryAsksTheServerAgain() = paying { rendering, outputs ->
    api.close()
    rendering().method<InternalAdditionalPaymentMethod.ManualEntryMethod>().trigger()
    settle()
    (rendering() as PaymentEngineRendering.ManualEntryInProgress).resultHandler(keyedVisa())
    assertEquals(PaymentEngineOutput.Event.Processing(PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo), outputs.receive())
    assertEquals(NetworkError, (outputs.receive() as PaymentEngineOutput.Event.RetryableError).reason)
    (rendering() as PaymentEngineRendering.RetryableError).retryHandler()
    assertEquals(NetworkError, (outputs.receive() as PaymentEngineOutput.Event.RetryableError).reason)
    (rendering() as PaymentEngineRendering.RetryableError).cancelHandler()
    // Cancelling after the retryable error ends the payment with a reason that keeps that error.
    assertEquals(CanceledReason.UserCanceledAfterRetryableError(NetworkError), (outputs.receive() as PaymentEngineOutput.Result.Canceled).reason)
  }

  @Test
  fun aScannedCashAppBuyerIsChargedOnTheServerThroughTheQrScanWorkflow() = paying { rendering, outputs ->
    rendering().method<InternalAdditionalPaymentMethod.QrScanAuthorizationMethod>()
      .trigger(CashAppScanResult("\$alice", "txn-7", "auth-7", EntryMethod.QR_CODE))
    // No rendering step is needed between the trigger and the finished output.
    val finished = outputs.receive() as PaymentEngineOutput.Result.FinishedOnlinePayment
    assertEquals(api.payments.values.single().id, finished.authResponse.payment.id)
    // The payment's source is the server-completed Cash App transaction the buyer authorized.
    val sourceId = CreatePaymentRequest.ADAPTER.decode(api.requests.single().body.clone().readByteArray()).source_id!!
    // The source id minus its prefix is Base64; the check needs only that the decoded text holds
    // the scanned transaction id and the wallet name.
    val completed = String(Base64.decode(sourceId.removePrefix("scte:"), Base64.DEFAULT))
    assertTrue(completed, sourceId.startsWith("scte:") && "txn-7" in completed && "CASH_APP" in completed)
  }

  @Test
  fun goingToTheBackgroundCancelsAtMethodSelectionAndCashEntry() {
    paying { rendering, outputs ->
      settle()
      // Dropping from RESUMED to STARTED counts as going to the background.
      appLifecycle.currentState = Lifecycle.State.STARTED
      assertEquals(CanceledReason.ApplicationBackgrounded, (outputs.receive() as PaymentEngineOutput.Result.Canceled).reason)
    }
    // Restored between the runs because both share this lifecycle registry.
    appLifecycle.currentState = Lifecycle.State.RESUMED
    paying { rendering, outputs ->
      rendering().cash().trigger()
      settle()
      (rendering() as PaymentEngineRendering.CashPaymentInProgress)
      appLifecycle.currentState = Lifecycle.State.STARTED
      assertEquals(CanceledReason.ApplicationBackgrounded, (outputs.receive() as PaymentEngineOutput.Result.Canceled).reason)
    }
  }

  @Test
  fun aDelayedPaymentIsCapturedOnTheServerAndOfflineItsRequestIsThePayload() {
    val total = Money(1500L, Currency.USD)
    // Seeds an approved payment so the complete call has one to capture.
    api.payments["pay-9"] = Payment(id = "pay-9", status = "APPROVED", amount_money = total, total_money = total, source_type = "CARD")
    paying(CompletePaymentProperties("t-1", "pay-9", Locale.US)) { rendering, outputs ->
      while (rendering() !is PaymentEngineRendering.Success) delay(10)
      settle()
      // Two scheduler seconds let the finished output through.
      time.advanceTimeBy(2, TimeUnit.SECONDS)
      val finished = outputs.receive() as PaymentEngineOutput.Result.FinishedOnlinePayment
      assertEquals("pay-9" to "COMPLETED", finished.authResponse.payment.id to finished.authResponse.payment.status)
      // Only the complete call reached the server; no new payment was created.
      assertEquals(listOf("/v2/payments/pay-9/complete"), api.requests.map { it.path })
    }
    // Offline, nothing is sent: the complete request goes up as the payment's payload.
    paying(CompletePaymentProperties("t-3", "pay-9", Locale.US, processOffline = true)) { _, outputs ->
      val payload = outputs.receive() as PaymentEngineOutput.Result.PaymentPayload.CompletePaymentPayload
      assertEquals("pay-9", payload.completePaymentRequest.payment_id)
      // The count is still the single request from the first run.
      assertEquals(1, api.requests.size)
    }
  }
}

package parts.mobilepayments

import android.app.Application
import com.squareup.cardreader.CardreaderType
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.CanceledByReader
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvActionFactory
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder
import com.squareup.settings.server.Features
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CardReaderInfo
import unnamed.CardreaderPayments
import unnamed.Cardreaders
import unnamed.InteractionReadiness
import unnamed.PaymentInteractionTerminated
import unnamed.PaymentService
import unnamed.ReaderController
import unnamed.ReaderReady

/**
 * D3's card payment on the EMV workflow, run by the workflow runtime against a reader whose payment interaction sends
 * the events the test gives: the workflow starts the interaction for the payment's amount and waits for the card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmvWorkflowTest {
  private val tapReady = InteractionReadiness.DEFAULT.copy(emvTapReady = ReaderReady)
  private val readiness = MutableStateFlow(tapReady)
  private val readerEvents = ReplaySubject.create<Any>()
  private val started = mutableListOf<EmvPaymentInteractionRequest>()

  private val interaction = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReaderController::class.java)) { proxy, m, args ->
    when (m.name) {
      "getEvents" -> readerEvents
      "hashCode" -> System.identityHashCode(proxy)
      "equals" -> proxy === args[0]
      "toString" -> "reader interaction"
      else -> null
    }
  } as ReaderController
  private val payments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CardreaderPayments::class.java)) { _, m, args ->
    when (m.name) {
      "getReadinessFlow" -> readiness
      "getSwipes" -> Observable.never<Any>()
      "startSession" -> interaction.also { started += args[0] as EmvPaymentInteractionRequest }
      else -> null
    }
  } as CardreaderPayments
  private val readers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Cardreaders::class.java)) { _, m, _ ->
    if (m.name == "getReaders") MutableStateFlow(emptyList<CardReaderInfo>()) else null
  } as Cardreaders
  private val features = object : Features() { override fun latest(feature: Feature) = MutableStateFlow<Boolean?>(false) }
  private val requests = paymentRequestFactory()
  private val workflow = EmvWorkflow(
    payments, readers,
    EmvActionFactory(quietAnalytics(), requests, RealBase64Encoder(), payments, readers, features, silent()),
    quietAnalytics(), PaymentServiceClient(silent<PaymentService>(), RealBase64Encoder(), requests), features,
  )
  private val props = CreatePaymentProperties(
    InternalPaymentParameters(Money(1250L, Currency.USD)),
    PaymentAttribution(null, "app-1", emptyList(), emptyList(), null, null, null),
    Locale.US, location = null, idempotencyKeyProvider = { "key-1" }, clientTrackingId = "t-1",
  )

  /** Runs the workflow until its first output, after [then] while it waits for the card. */
  private fun firstOutput(then: () -> Unit): EmvWorkflowOutput = runBlocking {
    val outputs = Channel<EmvWorkflowOutput>(Channel.UNLIMITED)
    val scope = CoroutineScope(coroutineContext + Job())
    val renderings = renderWorkflowIn(workflow, scope, MutableStateFlow(props)) { outputs.send(it) }
    try {
      assertTrue(renderings.value.rendering is EmvRendering.Starting)
      then()
      withTimeout(10_000) { outputs.receive() }
    } finally {
      scope.cancel()
    }
  }

  @Test
  fun theReaderEndingTheInteractionWhileWaitingForTheCardEndsThePaymentWithItsReason() {
    val output = firstOutput {
      readerEvents.onNext(PaymentInteractionTerminated(emptyList(), null, TerminatedReason.Declined, null, CardreaderType.T2))
    }
    val reason = (output as EmvWorkflowOutput.Result.FatalError).reason
    assertEquals(TerminatedReason.Declined, (reason as CanceledByReader).terminatedReason)
    val request = started.single() as EmvPaymentInteractionRequest.PaymentInteraction
    assertEquals(1250L, request.amount)
  }

  @Test
  fun losingTheLastReadyReaderIsReportedWithTheLatestReadiness() {
    val output = firstOutput { readiness.value = InteractionReadiness.DEFAULT }
    assertEquals(EmvWorkflowOutput.Event.NoReadersAvailable(InteractionReadiness.DEFAULT), output)
  }
}

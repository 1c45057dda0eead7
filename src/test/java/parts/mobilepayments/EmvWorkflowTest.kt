/*
 * Tests the EMV payment workflow alone, against a test card reader. The class builds the workflow
 * with its action factory and a payment service client, all sharing one request factory.
 * firstOutput starts the runtime, checks that the first screen is Starting, runs the test's action
 * on the reader and returns the first output. Two paths are checked: the reader ending the
 * interaction, and the last ready reader going away.
 */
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
import unnamed.InteractionReadiness
import unnamed.PaymentInteractionTerminated
import unnamed.PaymentService

/**
 * A card payment on the EMV workflow, run by the workflow runtime against a reader whose payment interaction sends
 * the events the test gives: the workflow starts the interaction for the payment's amount and waits for the card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmvWorkflowTest {
  /**
   * The reader's payments and readers are given to both the workflow and its action factory. That
   * way, events pushed on reader.events reach the interaction the workflow started.
   */
  private val reader = TestCardReader()
  private val features = object : Features() { override fun latest(feature: Feature) = MutableStateFlow<Boolean?>(false) }
  /**
   * The action factory and the service client share one request factory.
   */
  private val requests = paymentRequestFactory()
  private val workflow = EmvWorkflow(
    reader.payments, reader.readers,
    EmvActionFactory(quietAnalytics(), requests, RealBase64Encoder(), reader.payments, reader.readers, features, silent()),
    quietAnalytics(), PaymentServiceClient(silent<PaymentService>(), RealBase64Encoder(), requests), features,
  )
  /**
   * A payment of 1250 in USD's smallest unit; the started interaction must carry this same amount.
   */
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
      // This is checked before then(), on the state renderWorkflowIn returns, so the first render
      // must already be Starting.
      assertTrue(renderings.value.rendering is EmvRendering.Starting)
      // then() does not suspend. The runtime's coroutines on runBlocking's thread get to run only
      // once receive suspends below.
      then()
      // Only the first output is returned; a timeout after 10,000 ms fails the test.
      withTimeout(10_000) { outputs.receive() }
    } finally {
      // Cancelling here stops the runtime, so runBlocking can return even when the assertion or
      // the timeout throws.
      scope.cancel()
    }
  }

  @Test
  fun theReaderEndingTheInteractionWhileWaitingForTheCardEndsThePaymentWithItsReason() {
    val output = firstOutput {
      // The reader ends its interaction with Declined before any card is read.
      reader.events.onNext(PaymentInteractionTerminated(emptyList(), null, TerminatedReason.Declined, null, CardreaderType.T2))
    }
    // The fatal error's reason is CanceledByReader, carrying the reader's terminated reason
    // unchanged.
    val reason = (output as EmvWorkflowOutput.Result.FatalError).reason
    assertEquals(TerminatedReason.Declined, (reason as CanceledByReader).terminatedReason)
    // single() proves exactly one interaction was started, and it was for the props' amount of
    // 1250.
    val request = reader.started.single() as EmvPaymentInteractionRequest.PaymentInteraction
    assertEquals(1250L, request.amount)
  }

  @Test
  fun losingTheLastReadyReaderIsReportedWithTheLatestReadiness() {
    // Setting readiness to DEFAULT while the workflow waits makes the entry's reader no longer
    // ready.
    val output = firstOutput { reader.readiness.value = InteractionReadiness.DEFAULT }
    // The event carries the readiness value that was just set.
    assertEquals(EmvWorkflowOutput.Event.NoReadersAvailable(InteractionReadiness.DEFAULT), output)
  }
}

/*
 * Tests the refund engine with its real EMV child, against a test card reader and a local Connect
 * server. Construction wires the server, the reader, a proxy reader list and the feature flags
 * into the EMV refund workflow and then the engine. It also records one 1500 cash payment that
 * every refund refers to. Most tests drive reader events through refund(...); the swipe
 * pass-through test runs the EMV child alone. Each test checks two things: the output the workflow
 * produced, and what the server stored and received. JUnit builds a new instance for each test, so
 * the server, the reader and the payment are fresh every time.
 */
package parts.mobilepayments

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardIssuerBank
import com.squareup.cardreader.CardreaderType
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.refund.engine.CreateRefundCallWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.RealRefundEngine_Factory
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionFactory
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundActionFactory_Factory
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput
import com.squareup.sdk.mobilepayments.refund.engine.emv.RealEmvRefundWorkflow_Factory
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder
import com.squareup.settings.server.Features
import com.squareup.workflow1.renderWorkflowIn
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shadow.com.squareup.Card
import squareapi.ConnectPaymentsApi
import unnamed.AuthorizeWithResponseData
import unnamed.CancelRequested
import unnamed.CardReaderEntry
import unnamed.Cardreaders
import unnamed.EmvAuthRequest
import unnamed.EmvSwipeSource
import unnamed.IgnoredPaymentEvent
import unnamed.PaymentApprovedByCard
import unnamed.PaymentInteractionTerminated
import unnamed.SimplePaymentService
import unnamed.SimpleRefundService

/**
 * A refund with a card: the refund engine collects the refund's card through its EMV child on the test reader, then
 * refunds on the server (the Connect stand-in) with the card's destination id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmvRefundWorkflowTest {
  private val api = ConnectPaymentsApi("token-1").start()
  private val services = connectServiceCreator(api.server, "token-1")
  /**
   * This one reader is shared by the EMV child, its action factory and the entry below. Tests push
   * events through its events, and inspect its started and sent lists.
   */
  private val reader = TestCardReader()

  /** One connected reader the refund may start its session on. */
  private val entry = object : CardReaderEntry() {
    override fun getLabel() = "T2"
    override fun getState() = null
    // The reader's readiness is read on every call, so the entry follows later changes to it.
    override fun getPaymentProvider() = reader.readiness.value
    override fun getController() = null
    override fun getReaderType() = CardreaderType.T2
    override fun getDisplayName() = "T2"
    override fun getSerialNumber() = "serial-1"
  }
  /**
   * A dynamic proxy implements Cardreaders. Only getReaders gets an answer: a flow holding the
   * single entry. Every other method returns null.
   */
  private val readers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Cardreaders::class.java)) { _, m, _ ->
    if (m.name == "getReaders") MutableStateFlow(listOf(entry)) else null
  } as Cardreaders
  /**
   * Every feature flag reads as false for every feature.
   */
  private val features = object : Features() { override fun latest(feature: Feature) = MutableStateFlow<Boolean?>(false) }
  /**
   * The workflow and its action factory get the same reader.payments, so both act on the same
   * reader interaction.
   */
  private val emvRefund = RealEmvRefundWorkflow_Factory.newInstance(
    quietAnalytics(), reader.payments,
    EmvRefundActionFactory_Factory.newInstance(RealBase64Encoder(), readers, reader.payments, features),
  )
  /**
   * The engine is given the emvRefund built above, so the engine tests run that same child end to
   * end.
   */
  private val engine = RealRefundEngine_Factory.newInstance(
    CreateRefundCallWorkflow(SimpleRefundService(services)), null, silent(), emvRefund, quietAnalytics(),
    RefundEngineActionFactory(quietAnalytics(), RealBase64Encoder()), features,
  )
  /**
   * A 1500 cash payment is created at construction. single() throws unless the server holds
   * exactly one payment; its id is then what every refund in the class refers to.
   */
  private val paymentId = runBlocking {
    SimplePaymentService(services).createPayment(CreatePaymentRequest(source_id = "CASH", idempotency_key = "pay-key", amount_money = usd(1500L)))
    api.payments.keys.single()
  }
  /**
   * The described card ends in 1111. A refund naming last four 1111 matches this card; one naming
   * 4242 does not.
   */
  private val visa = CardDescription(CardBrand.VISA, "1111", null, CardIssuerBank.BANK_UNKNOWN, "411111", "04", "27", null, null)

  /** Runs the engine on a card-present refund of 1000 for a Visa ending in [lastFour]; [card] plays the reader's part. */
  private fun refund(lastFour: String, card: suspend () -> Unit): RefundEngineOutput = runBlocking {
    // Builds a card-present refund of 1000 against the 1500 payment. The last four is included in
    // the refund id.
    val params = RefundParameters.builderForCardPresentRefund("r-$lastFour", usd(1000L), Card.Brand.VISA, lastFour, paymentId, null).build()
    val outputs = Channel<RefundEngineOutput>(Channel.UNLIMITED)
    val scope = CoroutineScope(coroutineContext + Job())
    // The engine's props hold a list with this one refund.
    val renderings = renderWorkflowIn(engine, scope, MutableStateFlow(RefundEngineProperties(listOf(params), Locale.US))) { outputs.send(it) }
    // Waiting for the card and waiting for the output each get their own 5,000 ms limit.
    withTimeout(5_000) {
      // The EMV child starts a refund interaction on the reader and waits for a card.
      while (renderings.value.rendering !is RefundEngineRendering.StartingCardPresentRefund) delay(10)
      card()
    }
    // Only the engine's first output is read and returned.
    val output = withTimeout(5_000) { outputs.receive() }
    scope.cancel()
    output
  }

  @Test
  fun aTappedCardIsRefundedOnTheServer() {
    val finished = refund("1111") {
      // A contactless authorization request for the Visa described above, with arbitrary tap
      // bytes.
      reader.events.onNext(EmvAuthRequest("tap data".toByteArray().toList(), visa, true, CardreaderType.T2, false))
      // Approval is sent only after the child has answered the reader with
      // AuthorizeWithResponseData.
      while (reader.sent.none { it is AuthorizeWithResponseData }) delay(10)
      reader.events.onNext(PaymentApprovedByCard(emptyList(), false, false, CardreaderType.T2, null, null))
    }
    // Exactly one interaction was started on the reader, and it was a Refund transaction rather
    // than a payment.
    assertEquals("Refund", reader.started.single().let { (it as com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction).transactionType.name })
    val recorded = api.refunds.values.single()
    // Finished maps the payment id to the refund the server stored, with null as its second value.
    assertEquals(RefundEngineOutput.Result.Finished(mapOf(paymentId to recorded), null), finished)
    assertEquals(1000L, recorded.amount_money!!.amount)
    // The server got the card's destination id, the contactless source the EMV child built from the tap.
    val asked = api.requests.filter { it.path == "/v2/refunds" }.map { RefundPaymentRequest.ADAPTER.decode(it.body.clone()) }
    assertTrue(asked.single().destination_id!!.isNotEmpty())
  }

  @Test
  fun anotherCardThanThePaymentsEndsTheRefundUnrefunded() {
    // The refund names last four 4242, but the tapped card described above ends in 1111.
    val failed = refund("4242") {
      reader.events.onNext(EmvAuthRequest("tap data".toByteArray().toList(), visa, true, CardreaderType.T2, false))
    }
    // A mismatched card ends the engine with an UnexpectedCard fatal error. The reader interaction
    // is cancelled, and no refund reaches the server.
    assertEquals(RefundFatalErrorReason.UnexpectedCard, (failed as RefundEngineOutput.Event.FatalError).reason)
    assertTrue(reader.sent.any { it is CancelRequested })
    assertTrue(api.refunds.isEmpty())
  }

  @Test
  fun aSwipeWhileWaitingForTheCardIsPassedThroughToTheEngine() = runBlocking {
    // The swipe is built from the hand-keyed Visa, so it carries a card source and not just a
    // description.
    val swipe = EmvSwipeSource(keyedVisa(), visa, CardreaderType.T2, byteArrayOf(5, 6))
    val params = RefundParameters.builderForCardPresentRefund("r-swipe", usd(1000L), Card.Brand.VISA, "1111", paymentId, null).build()
    val outputs = Channel<EmvRefundWorkflowOutput>(Channel.UNLIMITED)
    val scope = CoroutineScope(coroutineContext + Job())
    // Here the EMV child runs alone, with the refund parameters as its props, so the test sees the
    // child's own output rather than the engine's.
    renderWorkflowIn(emvRefund.asStatefulWorkflow(), scope, MutableStateFlow(params)) { outputs.send(it) }
    val passed = withTimeout(5_000) {
      // The swipe is pushed only once an interaction has started, so the swipe arrives while the
      // child waits for a card.
      while (reader.started.isEmpty()) delay(10)
      // The reader's interaction is cancelled for the swipe; once it ends, the ready reader hands the swipe on.
      reader.events.onNext(IgnoredPaymentEvent(CardreaderType.T2, swipe))
      // The test waits for the cancel before ending the interaction, the same order a real reader
      // would follow.
      while (reader.sent.none { it is CancelRequested }) delay(10)
      reader.events.onNext(PaymentInteractionTerminated(emptyList(), null, TerminatedReason.GenericDecline, null, CardreaderType.T2))
      outputs.receive()
    }
    scope.cancel()
    // The reader received exactly one command: a cancel tagged with the swipe pass-through reason.
    assertEquals(listOf(CancelRequested("EmvRefundActionFactory.swipe-passthrough-detected")), reader.sent)
    // assertSame checks that the output carries the very swipe object that was pushed, not a copy.
    assertSame(swipe, (passed as EmvRefundWorkflowOutput.SwipePassthroughDetected).successfulSwipe)
  }

  @Test
  fun aRegularSwipeDuringTheRefundIsRefundedOnTheServer() {
    // The same swipe sequence as the test above, but run through the whole engine, which goes on
    // to refund on the server.
    val finished = refund("1111") {
      reader.events.onNext(IgnoredPaymentEvent(CardreaderType.T2, EmvSwipeSource(keyedVisa(), visa, CardreaderType.T2, byteArrayOf(5, 6))))
      while (reader.sent.none { it is CancelRequested }) delay(10)
      reader.events.onNext(PaymentInteractionTerminated(emptyList(), null, TerminatedReason.GenericDecline, null, CardreaderType.T2))
    }
    // The engine takes the passed-through swipe's contact source as the destination and refunds with it.
    assertEquals(RefundEngineOutput.Result.Finished(mapOf(paymentId to api.refunds.values.single()), null), finished)
    // The refunds request sent to the server carried a non-empty destination id.
    val asked = api.requests.filter { it.path == "/v2/refunds" }.map { RefundPaymentRequest.ADAPTER.decode(it.body.clone()) }
    assertTrue(asked.single().destination_id!!.isNotEmpty())
  }

  /**
   * Connect Money amounts are in the currency's smallest unit, so usd(1000L) is ten dollars.
   */
  private fun usd(amount: Long) = Money(amount, Currency.USD)

  /**
   * Closes the local server after each test.
   */
  @After
  fun stop() = api.close()
}

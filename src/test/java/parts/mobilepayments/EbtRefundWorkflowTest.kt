/*
 * Runs RealEbtRefundWorkflow under the workflow runtime. It uses a proxied CardreaderPayments
 * whose every method returns one ReaderController replaying the given events. run() builds props
 * from an EBT food account and a card made from eight swipe bytes. It then takes the first
 * rendering and the first output, and cancels the runtime whether or not an output arrived. One
 * test checks the PIN-collection rendering and the prefixed Base64 JSON destination id; the other
 * checks that a terminated interaction becomes a fatal error.
 */
package parts.mobilepayments

import android.util.Base64
import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardIssuerBank
import com.squareup.cardreader.CardreaderType
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundActionFactory
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowProps
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering
import com.squareup.sdk.mobilepayments.refund.engine.ebt.RealEbtRefundWorkflow
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.Observable
import java.lang.reflect.Proxy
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
import shadow.com.squareup.Card
import unnamed.CardReaderInfo
import unnamed.CardreaderPayments
import unnamed.EmvInput
import unnamed.PaymentInteractionTerminated
import unnamed.PinOnlyDataCollected
import unnamed.ReaderController
import unnamed.SecureTouchPinStarted
import unnamed.SwipeMessageCardFactory

/**
 * An EBT refund (run by the workflow runtime): the EBT card swiped during the EMV refund is asked for its PIN on the
 * reader, and the PIN the reader collects becomes the refund's destination id, or the reader's termination its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EbtRefundWorkflowTest {
  /**
   * These bytes are the swipe data, and the expected destination id's ciphertext field is built
   * from them.
   */
  private val swipe = (1..8).map { it.toByte() }
  private val ebtCard = CardDescription(CardBrand.EBT, "4321", null, CardIssuerBank.BANK_UNKNOWN, "507680", "09", "29", null, null)

  private fun reader(vararg events: Any): CardreaderPayments {
    val pinOnly = object : ReaderController {
      override fun getActiveReader(): CardReaderInfo? = null
      override fun setActiveReader(reader: CardReaderInfo?) = Unit
      // fromArray emits every event on subscription, in the order passed to run, and then
      // completes.
      override fun getEvents(): Observable<Any> = Observable.fromArray(*events)
      override fun sendAction(action: EmvInput?) = Unit
    }
    // The handler ignores the method and its arguments and returns pinOnly for every call.
    return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CardreaderPayments::class.java)) { _, _, _ -> pinOnly }
      as CardreaderPayments
  }

  /** The first rendering and the first output of the workflow over a reader sending [events]. */
  private fun run(vararg events: Any): Pair<EbtRefundWorkflowRendering, EbtRefundWorkflowOutput> = runBlocking {
    // The channel is unlimited, so send in the output handler never suspends the runtime.
    val outputs = Channel<EbtRefundWorkflowOutput>(Channel.UNLIMITED)
    val scope = CoroutineScope(coroutineContext + Job())
    val workflow = RealEbtRefundWorkflow(EbtRefundActionFactory(RealBase64Encoder(), reader(*events)), quietAnalytics())
    val props = EbtRefundWorkflowProps(EbtAccountType.EBT_FOOD, SwipeMessageCardFactory.buildCard(swipe, ebtCard, CardreaderType.X2B))
    val renderings = renderWorkflowIn(workflow, scope, MutableStateFlow(props)) { outputs.send(it) }
    try {
      // renderings.value, read before any output is awaited, is the first rendering. The output is
      // then awaited for at most ten seconds.
      renderings.value.rendering to withTimeout(10_000) { outputs.receive() }
    } finally {
      // Cancelling in finally also runs after a timeout, so runBlocking can return either way.
      scope.cancel()
    }
  }

  /**
   * Turns the Base64 body of the id back into text so the JSON can be compared as a string.
   */
  private fun decode(s: String) = String(Base64.decode(s, Base64.NO_WRAP))

  @Test
  fun theCollectedPinAndTheSwipeBecomeTheDestinationId() {
    val pin = listOf<Byte>(9, 8, 7)
    val (rendering, output) = run(SecureTouchPinStarted(CardreaderType.X2B, null), PinOnlyDataCollected(pin, CardreaderType.X2B))
    val card = (rendering as EbtRefundWorkflowRendering.SecureTouchPinCollectionInProgress).cardInfo
    assertEquals(Card.Brand.EBT to "4321", card.brand to card.lastFourDigits)
    val id = (output as EbtRefundWorkflowOutput.EbtRefundDestinationId).destinationId
    // The id is "ccet:" followed by Base64 JSON. The X2B reader appears there as source X2, and
    // the account type appears by name.
    assertTrue(id.startsWith("ccet:"))
    assertEquals(
      """{"swiped_card":{"source":"X2","account_type":"EBT_FOOD","pin_data":"CQgH","ciphertext":"AQIDBAUGBwg="}}""",
      decode(id.removePrefix("ccet:")),
    )
  }

  @Test
  fun aReaderThatTerminatesTheInteractionIsAFatalError() {
    // The TryAgain reason and the null value are expected unchanged inside TerminatedByReader.
    val terminated = PaymentInteractionTerminated(emptyList(), ebtCard, TerminatedReason.TryAgain, null, CardreaderType.X2B)
    val (_, output) = run(terminated)
    assertEquals(
      EbtRefundWorkflowOutput.EbtRefundFatalError(RefundFatalErrorReason.TerminatedByReader(TerminatedReason.TryAgain, null)),
      output,
    )
  }
}

/*
 * Renders RealReadCardWorkflow with the workflow runtime over a TestCardReader. The test pushes
 * values into the reader's readiness, event and swipe streams, and the workflow's outputs are
 * collected in an unlimited channel. Each test sets reader state, runs the workflow with
 * ReadCardProps, feeds events and receives outputs in order under a 10 s timeout, then the
 * workflow's scope is cancelled. The reader's started list records each request the workflow
 * starts. Tests use it to check that a card in the slot starts a read, that an Amex termination
 * starts a second payment interaction, and that inserts and removals alone start nothing.
 */
package parts.mobilepayments

import android.app.Application
import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardIssuerBank
import com.squareup.cardreader.CardreaderType
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput
import com.squareup.sdk.mobilepayments.cardreader.ReadCardProps
import com.squareup.sdk.mobilepayments.cardreader.RealReadCardWorkflow
import com.squareup.time.RealCurrentTime
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CardDataRead
import unnamed.ChipCardSwipeEvent
import unnamed.EmvSwipeSource
import unnamed.MultipleDippedCardsObject
import unnamed.PaymentInteractionTerminated
import unnamed.ReadCardRequest

/**
 * The read-card workflow on a reader whose readiness and interaction events the test gives: a card read from the
 * slot, an Amex card read again through a one-unit payment, swipes, and the inserts and removals it reports.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadCardWorkflowTest {
  /**
   * Shared by both sides: the workflow gets its payments part, while the tests drive its streams
   * and read its started requests.
   */
  private val reader = TestCardReader()
  private val workflow = RealReadCardWorkflow(reader.payments, RealCurrentTime(null))

  /**
   * Only the brand varies; the last four digits and all other fields are fixed.
   */
  private fun card(brand: CardBrand) =
    CardDescription(brand, "4242", null, CardIssuerBank.BANK_UNKNOWN, null, null, null, null, null)

  /** Runs the workflow on [props], does [steps] with its outputs, then stops it. */
  private fun run(props: ReadCardProps, steps: suspend (Channel<ReadCardOutput>) -> Unit) = runBlocking {
    // Unlimited, so sending an output never suspends the runtime while a test is not yet
    // receiving.
    val outputs = Channel<ReadCardOutput>(Channel.UNLIMITED)
    // A new Job, not a child of runBlocking's, so cancelling this scope stops only the workflow.
    val scope = CoroutineScope(coroutineContext + Job())
    renderWorkflowIn(workflow, scope, MutableStateFlow(props)) { outputs.send(it) }
    try {
      withTimeout(10_000) { steps(outputs) }
    } finally {
      // Cancelled in finally, so a failed or timed-out step still stops the workflow and lets
      // runBlocking return.
      scope.cancel()
    }
  }

  @Test
  fun aCardInTheSlotAtStartIsReadAndReportedDipped() {
    // Set before run, so the card is already in the slot when the workflow first renders.
    reader.readiness.value = reader.readiness.value.copy(cardInserted = true)
    run(ReadCardProps(readDips = true)) { outputs ->
      assertEquals(listOf(ReadCardRequest.INSTANCE), reader.started.toList())
      reader.events.onNext(CardDataRead(card(CardBrand.VISA), listOf<Byte>(1, 2), CardreaderType.T2, isTap = false))
      val dipped = outputs.receive() as ReadCardOutput.CardDipped
      assertEquals(CardBrand.VISA, dipped.card.cardBrand)
      assertArrayEquals(byteArrayOf(1, 2), dipped.cardBytes)
      assertEquals(CardreaderType.T2, dipped.cardReaderType)
    }
  }

  @Test
  fun anAmexDipIsReadAgainThroughAOneUnitPaymentAndKeepsItsDippedDescription() {
    reader.readiness.value = reader.readiness.value.copy(cardInserted = true)
    run(ReadCardProps(readDips = true)) { outputs ->
      val amex = card(CardBrand.AMERICAN_EXPRESS)
      // The terminated interaction carries the Amex description, and the loop below waits for the
      // second interaction that follows it.
      reader.events.onNext(PaymentInteractionTerminated(listOf(9), amex, TerminatedReason.GenericDecline, null, CardreaderType.T2))
      // Yields until a second request is started; the 10 s timeout bounds the loop.
      while (reader.started.size < 2) yield()
      val payment = reader.started[1] as PaymentInteraction
      assertEquals(1L, payment.amount)
      assertEquals(PaymentInteraction.TransactionType.Payment, payment.transactionType)
      // The reread reports a Visa tap, yet the output keeps the Amex description from the earlier
      // dip.
      reader.events.onNext(CardDataRead(card(CardBrand.VISA), listOf<Byte>(7), CardreaderType.T2, isTap = true))
      val tapped = outputs.receive() as ReadCardOutput.CardTapped
      assertEquals(amex, tapped.card)
    }
  }

  @Test
  fun aSwipedCardIsReportedWithItsDataAndAChipCardSwipeAsAFailedSwipe() {
    run(ReadCardProps(readDips = false)) { outputs ->
      yield()
      reader.swipes.onNext(EmvSwipeSource(keyedVisa(), card(CardBrand.VISA), CardreaderType.R12, byteArrayOf(5)))
      val swiped = outputs.receive() as ReadCardOutput.CardSwiped
      assertEquals(CardBrand.VISA, swiped.card.cardBrand)
      assertArrayEquals(byteArrayOf(5), swiped.cardBytes)
      assertEquals(CardreaderType.R12, swiped.cardReaderType)
      reader.swipes.onNext(ChipCardSwipeEvent)
      // A chip card swipe is reported as a failed swipe with reason SwipedChipCard rather than as
      // card data.
      assertEquals(ReadCardOutput.FailedAttemptToSwipe(ReadCardOutput.FailedAttemptToSwipe.Reason.SwipedChipCard), outputs.receive())
    }
  }

  @Test
  fun insertsRemovalsAndSeveralCardsAreReported() {
    run(ReadCardProps(readDips = false)) { outputs ->
      yield()
      reader.readiness.value = reader.readiness.value.copy(cardInserted = true)
      assertEquals(ReadCardOutput.CardInserted, outputs.receive())
      reader.readiness.value = reader.readiness.value.copy(cardInserted = false)
      assertEquals(ReadCardOutput.CardRemoved, outputs.receive())
      // A readiness whose dip state is MultipleDippedCardsObject is reported as
      // MultipleInsertedCards.
      reader.readiness.value = reader.readiness.value.copy(emvDipReady = MultipleDippedCardsObject.INSTANCE)
      assertEquals(ReadCardOutput.MultipleInsertedCards, outputs.receive())
      // With readDips false, none of these readiness changes started a request.
      assertEquals(emptyList<Any>(), reader.started.toList())
    }
  }
}

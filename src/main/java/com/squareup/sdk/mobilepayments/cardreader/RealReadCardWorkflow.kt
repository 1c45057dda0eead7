/*
 * Turns card swipes, dips and taps into ReadCardOutput values for the parent workflow. Every
 * render runs a swipe worker and a reader-readiness worker. While the state holds a
 * ReaderController, render also runs a worker over that controller's events and a
 * PaymentCancelWorker that cancels the controller once it stops being rendered. Readiness changes
 * and props changes start read-card sessions, and most payment events clear the stored controller.
 * For Amex cards when props.requireFullCard is set, a declined dip starts a one-cent payment and
 * keeps the dipped card description for the later output. State is never snapshotted.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction.TransactionType
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.time.RealCurrentTime
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.reactive.asFlow
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.Card
import unnamed.BadSwipeEvent
import unnamed.CancelRequested
import unnamed.CardDataRead
import unnamed.brand
import unnamed.CardErrorEvent
import unnamed.CardPresenceChanged
import unnamed.CardReaderEntry
import unnamed.CardReaderInfo
import unnamed.CardreaderPayments
import unnamed.ChipCardSwipeEvent
import unnamed.CurrentTime
import unnamed.DipCancelledEvent
import unnamed.DipFailureEvent
import unnamed.DipRejectedEvent
import unnamed.EmvAuthRequest
import unnamed.EmvEvent
import unnamed.EmvSwipeSource
import unnamed.IgnoredPaymentEvent
import unnamed.InteractionReadiness
import unnamed.MultipleDippedCardsObject
import unnamed.PaymentAbortEvent
import unnamed.PaymentErrorEvent
import unnamed.PaymentFailureEvent
import unnamed.PaymentInteractionTerminated
import unnamed.PinRequest
import unnamed.ReadCardRequest
import unnamed.ReaderConnected
import unnamed.ReaderController
import unnamed.ReaderSelection
import unnamed.SelectAccountRequest
import unnamed.SwipeEvent
import unnamed.TechnicalFallbackRequired
import unnamed.VasErrorResponse

internal class RealReadCardWorkflow @Inject constructor(
  private val cardreaderPayments: CardreaderPayments,
  private val currentTime: CurrentTime
) : StatefulWorkflow<ReadCardProps, ReadCardState, ReadCardOutput, ReadCardRendering>(),
  ReadCardWorkflow {

  /**
   * Built once as a field so every render passes the same worker instance. drop(1) skips the first
   * emitted readiness, because initialState and onPropsChanged already read the current value
   * through readinessFlow.value.
   */
  private val dipTapEventsWorker =
    cardreaderPayments.readinessFlow.drop(1)
      .asWorker<InteractionReadiness>()

  override fun initialState(
    props: ReadCardProps,
    snapshot: Snapshot?
  ): ReadCardState {
    // Only an already-inserted card with readDips starts a session here. With readTaps alone, the
    // session starts later, when the readiness worker sees tap readiness.
    return if (props.readDips && cardreaderPayments.readinessFlow.value.cardInserted) {
      // If we're intercepting card inserts, we need to start a read card payment.
      val emvPaymentInteraction = startReadCardPayment()
      ReadCardState(
        cardInserted = cardreaderPayments.readinessFlow.value.cardInserted,
        emvPaymentInteraction = emvPaymentInteraction,
        activeCardReaderType = emvPaymentInteraction.activeReader?.getCardReaderType()
      )
    } else {
      // Either we're ignoring card inserts or no card is inserted yet.
      ReadCardState(
        cardInserted = cardreaderPayments.readinessFlow.value.cardInserted
      )
    }
  }

  override fun onPropsChanged(
    old: ReadCardProps,
    props: ReadCardProps,
    state: ReadCardState
  ): ReadCardState {
    // Any props change cancels the current interaction. A new one starts when readTaps is set, or
    // when readDips is set and a card is already inserted.
    val newEmvInteraction = if (props.readTaps ||
      (props.readDips && cardreaderPayments.readinessFlow.value.cardInserted)
    ) {
      // Both branches cancel the old interaction before anything else, so at most one read session
      // is left running.
      state.emvPaymentInteraction?.sendAction(CancelRequested("RealReadCardWorkflow.props-changed"))
      startReadCardPayment()
    } else {
      state.emvPaymentInteraction?.sendAction(CancelRequested("RealReadCardWorkflow.props-changed"))
      null
    }

    // The state is rebuilt rather than copied, so a stored Amex card description is not carried
    // across a props change.
    return ReadCardState(
      cardInserted = cardreaderPayments.readinessFlow.value.cardInserted,
      emvPaymentInteraction = newEmvInteraction,
      activeCardReaderType = newEmvInteraction?.activeReader?.getCardReaderType()
    )
  }

  override fun render(
    renderProps: ReadCardProps,
    renderState: ReadCardState,
    context: RenderContext<ReadCardProps, ReadCardState, ReadCardOutput>
  ): ReadCardRendering {
    // These two workers run on every render under fixed keys, so they keep running whatever the
    // state holds.
    listenForSwipeEvents(context)
    listenForDipTapEvents(context)
    if (renderState.emvPaymentInteraction != null) {
      listenForPaymentEvents(context, renderState.emvPaymentInteraction)
      // PaymentCancelWorker cancels the payment if we exit this workflow.
      cancelPaymentOnExit(context, renderState.emvPaymentInteraction)
    }
    // The rendering reflects only cardInserted; outputs carry everything else.
    return if (renderState.cardInserted) {
      ReadCardRendering.CardInsertedRendering
    } else {
      ReadCardRendering.CardNotInsertedRendering
    }
  }

  override fun snapshotState(state: ReadCardState): Snapshot? = null

  private fun cancelPaymentOnExit(
    context: RenderContext<ReadCardProps, ReadCardState, ReadCardOutput>,
    emvPaymentInteraction: ReaderController
  ) {
    // One cancel worker at a time, so a constant key is enough. The handler can never run because
    // a LifecycleWorker emits nothing.
    context.runningWorker(
      worker = PaymentCancelWorker(emvPaymentInteraction),
      key = ""
    ) { nothing ->
      throw AssertionError("Worker<Nothing> emitted $nothing")
    }
  }

  private fun listenForSwipeEvents(context: RenderContext<ReadCardProps, ReadCardState, ReadCardOutput>) {
    context.runningWorker(
      worker = cardreaderPayments.swipes
        .toFlowable(BackpressureStrategy.BUFFER).asFlow()
        .asWorker<SwipeEvent>(),
      key = SWIPES_WORKER
    ) { swipeEvent ->
      swipeCard(swipeEvent)
    }
  }

  private fun listenForDipTapEvents(context: RenderContext<ReadCardProps, ReadCardState, ReadCardOutput>) {
    context.runningWorker(
      worker = dipTapEventsWorker,
      key = DIPS_TAPS_WORKER
    ) { newReadiness ->
      cardReaderStateChanged(newReadiness)
    }
  }

  private fun listenForPaymentEvents(
    context: RenderContext<ReadCardProps, ReadCardState, ReadCardOutput>,
    emvPaymentInteraction: ReaderController
  ) {
    // Including the controller's hash in the key gives each new controller its own event worker.
    // The previous controller's worker stops when its key is no longer rendered.
    context.runningWorker(
      worker = emvPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow().filterIsInstance<EmvEvent>()
        .asWorker<EmvEvent>(),
      key = "READ_CARD_FROM_DIP_TAP_WORKER:${emvPaymentInteraction.hashCode()}"
    ) { result ->
      action("ReadCardWorkflow Action: Dip Tap event") {
        logcat(LogPriority.VERBOSE) { "Received payment event $result" }
        // The current payment interaction is dropped from the state on every event except the
        // ignored non-final ones.
        if (result !is EmvAuthRequest && result !is CardPresenceChanged && result !is IgnoredPaymentEvent) {
          // Dropping the controller means render stops running its cancel worker. That worker's
          // onStopped then sends CancelRequested to the controller that just finished.
          state = state.copy(emvPaymentInteraction = null)
        }
        when (result) {
          is PaymentInteractionTerminated -> {
            val cardDescription = result.cardDescription
            // A successful read-card dip ends as a GenericDecline that still carries card data and
            // a description. Empty data or any other reason is treated as a failure below.
            if (result.cardData.isNotEmpty() && cardDescription != null &&
              result.terminatedReason == TerminatedReason.GenericDecline
            ) {
              // The new controller replaces the old one in state. This replaces the cancel worker,
              // so the finished session gets a CancelRequested too.
              if (cardDescription.isAmex() && props.requireFullCard) {
                // Read the full Amex card through a one cent payment.
                state = ReadCardState(
                  cardInserted = true,
                  emvPaymentInteraction = startOneCentTransactionToReadAmexCard(),
                  amexDippedCardDescription = cardDescription
                )
              } else {
                // Falls back to the reader type stored in state when the controller no longer
                // reports an active reader. The !! throws if neither is available.
                val cardReaderType = emvPaymentInteraction.activeReader?.getCardReaderType()
                  ?: state.activeCardReaderType!!
                setOutput(
                  ReadCardOutput.CardDipped(
                    cardDescription,
                    result.cardData.toByteArray(),
                    cardReaderType
                  )
                )
              }
            } else if (result.terminatedReason == TerminatedReason.NfcTimeout) {
              // Only an NFC timeout counts as a failed tap. Every other termination, including
              // GenericDecline without card data, reports a failed dip.
              setOutput(ReadCardOutput.FailedAttemptToTap)
            } else {
              setOutput(ReadCardOutput.FailedAttemptToDip)
            }
          }
          is CardDataRead -> {
            // After the Amex one-cent payment, the description saved from the first dip is
            // reported in place of the one in this event.
            val amexDippedCardDescription = state.amexDippedCardDescription ?: result.cardDescription
            if (result.isTap) {
              setOutput(
                ReadCardOutput.CardTapped(
                  amexDippedCardDescription,
                  result.cardData.toByteArray(),
                  result.cardReaderType
                )
              )
            } else {
              setOutput(
                ReadCardOutput.CardDipped(
                  amexDippedCardDescription,
                  result.cardData.toByteArray(),
                  result.cardReaderType
                )
              )
            }
            // Cleared after output so a later read does not reuse the saved Amex description.
            state = state.copy(amexDippedCardDescription = null)
          }
          is TechnicalFallbackRequired,
          is PaymentAbortEvent,
          is DipFailureEvent,
          is VasErrorResponse,
          is PaymentFailureEvent,
          is DipRejectedEvent,
          is CardErrorEvent,
          is PaymentErrorEvent -> {
            // All of these error events report a dip failure, even when the interaction was
            // started for a tap.
            setOutput(ReadCardOutput.FailedAttemptToDip)
          }
          is EmvAuthRequest,
          is CardPresenceChanged,
          is IgnoredPaymentEvent,
          is DipCancelledEvent -> {
            // Ignore.
          }
          is PinRequest -> TODO()
          is SelectAccountRequest -> TODO()
        }
      }
    }
  }

  /**
   * An empty ReaderSelection is passed; which reader gets used is decided by CardreaderPayments.
   */
  private fun startReadCardPayment(): ReaderController {
    logcat(LogPriority.VERBOSE) { "Starting payment to read card" }
    return cardreaderPayments.startSession(ReadCardRequest.INSTANCE, ReaderSelection(emptySet()))
  }

  /**
   * Ties a controller's lifetime to rendering. onStopped runs when the workflow exits or when
   * render stops passing this controller.
   */
  class PaymentCancelWorker(private val emvPaymentInteraction: ReaderController) : LifecycleWorker() {
    override fun onStopped() {
      logcat(LogPriority.VERBOSE) { "Cancelling the payment since ReadCardWorkflow has been stopped" }
      emvPaymentInteraction.sendAction(CancelRequested(sourceId = "RealReadCardWorkflow.PaymentCancelWorker.stopped"))
    }

    /**
     * Equality on the controller keeps the running worker across renders of the same interaction.
     * A different controller makes this return false, which stops the old worker and so cancels
     * it.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
      return otherWorker is PaymentCancelWorker &&
        emvPaymentInteraction == otherWorker.emvPaymentInteraction
    }
  }

  /**
   * Checks run in order: multiple inserted cards win outright, then tap readiness with no card,
   * then an insert edge, then a removal edge. For example, if the old state had no card and the
   * new readiness has cardInserted true with tap ReaderConnected, the first branch is skipped
   * because a card is in. The insert branch then runs.
   */
  private fun cardReaderStateChanged(newReadiness: InteractionReadiness) = action("ReadCardWorkflow Action: Card reader State Changed") {
    if (newReadiness.emvDipReady is MultipleDippedCardsObject) {
      setOutput(ReadCardOutput.MultipleInsertedCards)
    } else {
      if (newReadiness.emvTapReady is ReaderConnected &&
        !newReadiness.cardInserted && !state.cardInserted
      ) {
        // Start a new payment to read a card from the first tap.
        val payment = if (props.readTaps && state.emvPaymentInteraction == null) {
          startReadCardPayment()
        } else {
          state.emvPaymentInteraction
        }
        // A full rebuild, so any saved Amex description is dropped here.
        state = ReadCardState(
          cardInserted = false,
          emvPaymentInteraction = payment,
          activeCardReaderType = payment?.activeReader?.getCardReaderType()
        )
      } else if (newReadiness.cardInserted && !state.cardInserted) {
        // Start a new payment to read a card from the first insert.
        val payment = if (props.readDips && state.emvPaymentInteraction == null) {
          startReadCardPayment()
        } else {
          state.emvPaymentInteraction
        }
        state = ReadCardState(
          cardInserted = true,
          emvPaymentInteraction = payment,
          activeCardReaderType = payment?.activeReader?.getCardReaderType()
        )
        // CardInserted is reported even when readDips is off and no session was started.
        setOutput(ReadCardOutput.CardInserted)
      } else if (!newReadiness.cardInserted && state.cardInserted) {
        // Removal keeps any running interaction. It clears only the insert flag and the saved Amex
        // description.
        state = state.copy(
          cardInserted = false,
          amexDippedCardDescription = null
        )
        setOutput(ReadCardOutput.CardRemoved)
      }
    }
  }

  /**
   * Reads the reader type through a cast to CardReaderEntry.
   */
  private fun CardReaderInfo.getCardReaderType(): CardreaderType =
    (this as CardReaderEntry).readerType

  /**
   * Maps each swipe straight to an output; swipes never touch state or the EMV interaction.
   */
  private fun swipeCard(swipeEvent: SwipeEvent) = action("ReadCardWorkflow Action: Swipe event ${swipeEvent::class.java.simpleName}") {
    when (swipeEvent) {
      is EmvSwipeSource -> {
        setOutput(
          ReadCardOutput.CardSwiped(
            swipeEvent.cardDescription,
            swipeEvent.cardBytes,
            swipeEvent.readerType
          )
        )
      }
      BadSwipeEvent -> {
        setOutput(ReadCardOutput.FailedAttemptToSwipe(ReadCardOutput.FailedAttemptToSwipe.Reason.BadSwipe))
      }
      ChipCardSwipeEvent -> {
        setOutput(ReadCardOutput.FailedAttemptToSwipe(ReadCardOutput.FailedAttemptToSwipe.Reason.SwipedChipCard))
      }
    }
  }

  /**
   * Builds a payment request with an amount of 1 and no store-and-forward. The start time is taken
   * through a cast to RealCurrentTime.
   */
  private fun startOneCentTransaction(): ReaderController {
    val request = PaymentInteraction(
      transactionType = TransactionType.Payment,
      transactionStartTimeMillis = (currentTime as RealCurrentTime).now().toEpochMilli(),
      amount = 1L,
      isStoreAndForward = false
    )
    // Uses the same empty ReaderSelection as the read-card session.
    return cardreaderPayments.startSession(request, ReaderSelection(emptySet()))
  }

  private fun startOneCentTransactionToReadAmexCard(): ReaderController {
    logcat(LogPriority.VERBOSE) { "Starting payment to read Amex card" }
    return startOneCentTransaction()
  }

  private fun CardDescription.isAmex() : Boolean {
    // Compares the card brand to AMERICAN_EXPRESS; this decides whether a declined dip needs the
    // extra one-cent read.
    return brand == Card.Brand.AMERICAN_EXPRESS
  }

  companion object {
    /**
     * Fixed worker keys used by render, so the readiness and swipe workers keep running across
     * renders.
     */
    const val DIPS_TAPS_WORKER = "dipsAndTaps"
    const val SWIPES_WORKER = "swipes"
  }
}

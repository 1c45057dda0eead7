/*
 * Runs a card-present EMV refund as a state machine on top of the workflow library. Each render
 * starts the worker that fits the current state: a one-shot start, a wait for a ready reader, or a
 * listener on the EMV interaction's events. It then maps the state to a rendering whose handlers
 * come from the action factory. Worker outputs become actions built by the action factory, so the
 * state moves through those actions; this class changes state directly only when the props change.
 * Every render logs the state to analytics, and since nothing is snapshotted a restored workflow
 * starts over at Initializing.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason.AccountSelectionCanceled
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason.ApplicationSelectionCanceled
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason.PinEntryCanceled
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason.UserCanceled
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundWorkflowLogEvent
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.Finishing
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.FinishingSwipePassthrough
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.Initializing
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader.WaitingForReaderReason
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReaderAfterSwipe
import com.squareup.sdk.mobilepayments.shared.toAccountType
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.reactive.asFlow
import logcat.LogPriority
import logcat.logcat
import unnamed.CardActionRequired
import unnamed.CardPresenceChanged
import unnamed.CardreaderPayments
import unnamed.DipFailureEvent
import unnamed.EcrPanEncryptedData
import unnamed.EcrPinEncrypted
import unnamed.EcrPinRequest
import unnamed.EmvAuthRequest
import unnamed.EmvEvent
import unnamed.IgnoredPaymentEvent
import unnamed.InPayment
import unnamed.InteractionReadiness
import unnamed.NotReadyState
import unnamed.PaymentAbortEvent
import unnamed.PaymentApprovedByCard
import unnamed.PaymentCompletedBySuccessfulSwipe
import unnamed.PaymentFailureEvent
import unnamed.PaymentInteractionTerminated
import unnamed.PinOnlyDataCollected
import unnamed.PinRequest
import unnamed.ReaderDisconnected
import unnamed.ReaderReady
import unnamed.PinEntryRenderingHelper
import unnamed.SecureSessionRequired
import unnamed.SelectAccountRequest
import unnamed.SelectApplicationRequest
import unnamed.SecureTouchPinStarted
import unnamed.StaleDippedCard
import unnamed.TechnicalFallbackRequired
import unnamed.UnsupportedTapEvent
import unnamed.VasErrorResponse
import unnamed.WorkflowAction
import com.squareup.workflow1.Snapshot

/** The workflow's render context, as the action factory's handlers take it. */
private typealias EmvRefundRenderContext =
  StatefulWorkflow.RenderContext<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>

/**
 * Reads the card reader's readiness both as a flow, to wait for a ready reader, and as a current
 * value, to decide on a props change and to fill renderings.
 */
internal class RealEmvRefundWorkflow @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val cardreaderPayments: CardreaderPayments,
  private val actionFactory: EmvRefundActionFactory
) : StatefulWorkflow<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput, RefundEngineRendering>(),
  EmvRefundWorkflow {

  // The snapshot is ignored because snapshotState never writes one, so every start and every
  // restore begins at Initializing.
  override fun initialState(
    props: RefundParameters,
    snapshot: Snapshot?
  ): EmvRefundWorkflowState = Initializing

  // Nothing is persisted, which is why initialState can ignore its snapshot argument.
  override fun snapshotState(state: EmvRefundWorkflowState): Snapshot? = null

  override fun render(
    renderProps: RefundParameters,
    renderState: EmvRefundWorkflowState,
    context: EmvRefundRenderContext
  ): RefundEngineRendering {
    // The side effect is keyed by the state's hash code, so re-rendering an equal state does not
    // log again, while a state with a different hash starts a new log entry.
    context.logState(renderState)
    when {
      // Initializing is matched by equality and the other states by type; states with no matching
      // branch start no worker but still get a rendering below.
      renderState == Initializing -> context.initialize()
      renderState is WaitingForReader -> context.waitForReadyReader()
      renderState is WaitingForReaderAfterSwipe -> {
        // The state is passed in so the worker's handler can hand the stored swipe to the action
        // factory.
        context.waitForReaderReadyAfterSwipe(
          renderState
        )
        noopHandledByRendering()
      }

      renderState is InRefund -> {
        context.listenForEmvMessages(renderState)
        noopHandledByRendering()
      }
    }
    // A rendering is produced for every state, including those that start no worker.
    return renderState.toRefundEngineRendering(renderProps, context)
  }

  // Any change of props restarts the refund flow for the new parameters; the old state is dropped
  // either way.
  override fun onPropsChanged(
    old: RefundParameters,
    new: RefundParameters,
    state: EmvRefundWorkflowState
  ): EmvRefundWorkflowState {
    // Props are expected to change only once the previous refund is Finishing; any other state is
    // reported to analytics but handled the same way.
    if (state !is Finishing) {
      analytics.logEvent(RefundWorkflowLogEvent.EmvRenderPropsChangedInWrongState(state.toLogString()))
    }

    // Uses the reader's readiness at this moment. For example, if the card from the last refund is
    // still inserted, emvDipReady is StaleDippedCard and the workflow waits with the old props
    // kept, so the rendering can refer to the previous refund.
    return if (cardreaderPayments.readinessFlow.value.emvDipReady is StaleDippedCard) {
      // The card from the previous refund is still dipped and has to be removed first.
      WaitingForReader(WaitingForReaderReason.StaleDipFromPreviousRefund(old))
    } else {
      Initializing
    }
  }

  // Passes on only readiness values in which dip or tap is ReaderReady; each such value starts the
  // EMV interaction through the action factory. The key keeps this worker in place across
  // re-renders while the state stays WaitingForReader.
  private fun EmvRefundRenderContext.waitForReadyReader() {
    runningWorker(
      (
        cardreaderPayments.readinessFlow.filter { readiness ->
          readiness.emvDipReady is ReaderReady || readiness.emvTapReady is ReaderReady
        }
      ).asWorker(),
      WAIT_FOR_READY_READER_KEY
    ) {
      log { "Received ready reader event, starting EMV interaction" }
      actionFactory.startEmvInteraction()
    }
  }

  // Uses the same readiness filter as waitForReadyReader, but under its own key and with a handler
  // that resumes from the swipe held in the state instead of starting a fresh interaction.
  private fun EmvRefundRenderContext.waitForReaderReadyAfterSwipe(state: WaitingForReaderAfterSwipe) {
    runningWorker(
      (
        cardreaderPayments.readinessFlow.filter { readiness ->
          readiness.emvDipReady is ReaderReady || readiness.emvTapReady is ReaderReady
        }
      ).asWorker(),
      WAIT_FOR_READY_READER_AFTER_SWIPE_KEY
    ) {
      log { "Received ready reader event, proceeding to prompt for card actions" }
      actionFactory.handleReaderReadyAfterSwipe(state.swipe)
    }
  }

  // The interaction's Rx events are turned into a Flowable with the BUFFER strategy, so events
  // that arrive faster than they are handled are queued rather than dropped, and then into a
  // coroutine flow for the worker.
  private fun EmvRefundRenderContext.listenForEmvMessages(state: InRefund) {
    runningWorker(
      (
        state.emvPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow()
      ).asWorker(),
      LISTEN_FOR_EMV_MESSAGES_KEY
    ) {
      log { "Received EmvEvent.$it" }

      // While a swipe passthrough is finishing, only events that end the interaction matter; every
      // other event is ignored.
      if (state is FinishingSwipePassthrough) {
        when (it) {
          // Any termination of the interaction completes the swipe cancellation.
          is DipFailureEvent,
          is PaymentInteractionTerminated,
          is PaymentAbortEvent -> actionFactory.handleSwipeCancellationComplete(state.swipe)

          else -> WorkflowAction.noAction()
        }
      } else {
        when (it) {

          is PaymentFailureEvent -> actionFactory.waitForReadyReader(it.details as NotReadyState)

          is CardPresenceChanged -> {
            // Only an inserted card starts chip authorization; a removal event produces no action
            // here.
            if (it.present) {
              actionFactory.authorizeChipCard()
            } else {
              WorkflowAction.noAction()
            }

          }

          is EmvAuthRequest -> {
            if (it.cardreaderType == CardreaderType.ECR) {
              // ECR readers deliver the PAN separately, so it has to be extracted first.
              actionFactory.extractEcrPan(it)
            } else {
              // Readers other than ECR include what is needed in the auth request itself, so it is
              // saved and the refund moves to finishing.
              actionFactory.saveAuthRequestAndFinish(it)
            }
          }

          // A tap request is ignored on ECR readers.
          is CardActionRequired -> {
            if (it.cardAction == PaymentFeatureOutput.CardAction.RequestTap && it.cardreaderType == CardreaderType.ECR) {
              WorkflowAction.noAction()
            } else {
              actionFactory.handleCardActionRequired(it.cardAction)
            }
          }

          is TechnicalFallbackRequired -> TODO("Handle technical fallback with no reader connected")

          is PaymentInteractionTerminated -> actionFactory.handlePaymentTerminated(
            it.terminatedReason,
            it.cardAction
          )

          is PaymentAbortEvent -> {
            // An abort is treated as a disconnected reader, so the refund waits for the reader to
            // become ready again.
            actionFactory.waitForReadyReader(ReaderDisconnected)
          }

          is PaymentApprovedByCard -> {
            actionFactory.handlePaymentApprovedByCard()
          }

          is DipFailureEvent -> {
            // A failed dip ends the refund as canceled instead of returning to the wait for a
            // reader.
            actionFactory.handlePaymentCanceled()
          }
          is PinRequest -> {
            actionFactory.askToEnterPin(it)
          }
          is SelectApplicationRequest -> {
            actionFactory.askToSelectApplication(it.applications)
          }
          is SelectAccountRequest -> {
            // The action factory either shows the account list or picks an account without asking,
            // depending on the accounts given.
            actionFactory.askToSelectAccountOrSelectAccountAutomatically(it.accounts)
          }
          is PaymentCompletedBySuccessfulSwipe -> {
            actionFactory.handleSwipeTerminalEvent(it.successfulSwipe)
          }

          is IgnoredPaymentEvent -> actionFactory.handleSwipeRequestEvent(it.swipeOnly)

          is UnsupportedTapEvent -> WorkflowAction.noAction()

          is VasErrorResponse -> WorkflowAction.noAction()

          is SecureSessionRequired -> actionFactory.requestSecureSessionAndOutputFatalError()

          is EcrPanEncryptedData -> actionFactory.handleEcrPanData(it)
          is EcrPinEncrypted -> TODO("CKOUT-3610: Handle ECR PIN")
          is EcrPinRequest -> TODO("CKOUT-3610: Handle ECR PIN")

          is PinOnlyDataCollected -> WorkflowAction.noAction()

          is SecureTouchPinStarted -> WorkflowAction.noAction()

          else -> throw NoWhenBranchMatchedException()
        }
      }
    }
  }

  // The key combines a fixed prefix with the state's hash code, so the side effect is tied to one
  // state and restarts only when the hash changes.
  private fun EmvRefundRenderContext.logState(
    renderState: EmvRefundWorkflowState
  ) = runningSideEffect("$LOG_EMV_REFUND_WORKFLOW_STATE@${renderState.hashCode()}") {
    analytics.logEvent(RefundWorkflowLogEvent.EmvRefundWorkflowRenderEvent(renderState.toLogString()))
  }


  // flowOf(Unit) emits exactly once, so the interaction is started once per worker; the fixed key
  // stops a re-render in Initializing from starting it again.
  private fun EmvRefundRenderContext.initialize() {
    runningWorker(
      flowOf(Unit).asWorker(),
      START_EMV_INTERACTION_KEY
    ) {
      actionFactory.startEmvInteraction()
    }
  }

  // Maps each state to what the caller shows. Every rendering that can be dismissed gets a cancel
  // handler whose reason matches the step: UserCanceled in general, and a specific reason during
  // application selection, account selection and PIN entry.
  private fun EmvRefundWorkflowState.toRefundEngineRendering(
    renderProps: RefundParameters,
    context: EmvRefundRenderContext
  ): RefundEngineRendering = when {

    this is Initializing -> RefundEngineRendering.StartingCardPresentRefund(
      currentRefund = renderProps,
      cancelHandler = actionFactory.cancelHandler(context, UserCanceled),
      latestReadiness = cardreaderPayments.readinessFlow.value
    )

    // The reason kept in WaitingForReader decides the screen: removing a stale dip, a reader
    // error, or the normal start screen.
    this is WaitingForReader -> when (val reason = reason) {

      is WaitingForReaderReason.StaleDipFromPreviousRefund ->
        RefundEngineRendering.RemoveStaleDipAfterPreviousRefund(
          previousRefund = reason.previousRefundParameters,
          cancelHandler = actionFactory.cancelHandler(context, UserCanceled)
        )

      is WaitingForReaderReason.ReaderNotReady -> when (reason.notReady) {
        // The card in the reader has to be removed before this refund can go on.
        is StaleDippedCard -> {
          RefundEngineRendering.RetryableErrorRendering(
            currentRefund = renderProps,
            reason = RefundRetryableErrorReason.RetryableReaderErrorReason.RemoveCard,
            cancelHandler = actionFactory.cancelHandler(context, UserCanceled)
          )
        }
        is InPayment -> RefundEngineRendering.RetryableErrorRendering(
          currentRefund = renderProps,
          reason = RefundRetryableErrorReason.RetryableReaderErrorReason.RemoveCard,
          cancelHandler = actionFactory.cancelHandler(context, UserCanceled)
        )
        else -> RefundEngineRendering.StartingCardPresentRefund(
          currentRefund = renderProps,
          cancelHandler = actionFactory.cancelHandler(context, UserCanceled),
          latestReadiness = cardreaderPayments.readinessFlow.value
        )
      }
      is WaitingForReaderReason.NfcTimedOut -> RefundEngineRendering.StartingCardPresentRefund(
        currentRefund = renderProps,
        cancelHandler = actionFactory.cancelHandler(context, UserCanceled),
        latestReadiness = cardreaderPayments.readinessFlow.value
      )
      else -> throw NoWhenBranchMatchedException()
    }

    this is InRefund.WaitingForDipOrTap -> {
      RefundEngineRendering.StartingCardPresentRefund(
        currentRefund = renderProps,
        cancelHandler = actionFactory.cancelHandler(context, UserCanceled),
        latestReadiness = cardreaderPayments.readinessFlow.value
      )
    }

    // The reader error stored in the state is shown as a retryable error; the user can still
    // cancel.
    this is InRefund.WaitingForCardAction -> {
      RefundEngineRendering.RetryableErrorRendering(
        currentRefund = renderProps,
        reason = this.readerError,
        cancelHandler = actionFactory.cancelHandler(context, UserCanceled)
      )
    }

    // States that wait on the reader or on the finishing step, with no user input, all show the
    // same data-collection rendering.
    this is InRefund.AuthorizingWithChipCard -> {
      RefundEngineRendering.CollectingRefundData(renderProps)
    }

    this is InRefund.WaitingForEncryptedEcrPan -> {
      RefundEngineRendering.CollectingRefundData(renderProps)
    }

    this is InRefund.ApplicationSelection -> {
      // Only the labels are sent to the rendering; the selection handler from the action factory
      // handles the user's choice.
      val applicationLabels = applications.map { it.label }
      val canceledHandler =
        actionFactory.cancelHandler(context, ApplicationSelectionCanceled)
      val applicationSelectedHandler = actionFactory.applicationSelectedHandler(context)

      RefundEngineRendering.ApplicationSelectionInProgress(
        applications = applicationLabels,
        cancelHandler = canceledHandler,
        selectionHandler = applicationSelectedHandler
      )
    }

    this is InRefund.AccountSelection -> {
      RefundEngineRendering.AccountSelectionInProgress(
        accounts = accounts.map { it.toAccountType() },
        cancelHandler = actionFactory.cancelHandler(context, AccountSelectionCanceled),
        selectionHandler = actionFactory.accountSelectedHandler(context)
      )
    }

    this is InRefund.PinEntry -> {
      // The skip, final-attempt and retry flags come straight from the PinEntry state, and each
      // key press goes to its own handler from the action factory.
      RefundEngineRendering.RefundPinEntryInProgress(
        cardInfo = PinEntryRenderingHelper(cardDescription),
        cancelHandler = actionFactory.cancelHandler(context, PinEntryCanceled),
        clearHandler = actionFactory.pinClearedHandler(context),
        digitHandler = actionFactory.pinDigitSelectedHandler(context),
        submitHandler = actionFactory.pinSubmittedHandler(context),
        canSkipPinEntry = this.canSkip,
        finalPinAttempt = this.finalPinAttempt,
        isRetry = this.isRetry
      )
    }

    this is InRefund.Finishing -> {
      RefundEngineRendering.CollectingRefundData(renderProps)
    }

    this is InRefund.FinishingSwipePassthrough -> {
      RefundEngineRendering.CollectingRefundData(renderProps)
    }

    this is WaitingForReaderAfterSwipe -> {
      RefundEngineRendering.CollectingRefundData(renderProps)
    }

    else -> throw NoWhenBranchMatchedException()
  }

  private fun noopHandledByRendering() {
    // The rendering for this state is produced by toRefundEngineRendering.
  }

  // Inline with a message lambda, so the string is built only when logcat actually logs the
  // message at VERBOSE priority.
  internal inline fun log(message: () -> String) {
    logcat(LogPriority.VERBOSE, message = message)
  }

  companion object {
    /**
     * Each worker has its own key, so a worker from one state is never taken for another state's
     * worker when the state changes.
     */
    const val START_EMV_INTERACTION_KEY = "start-emv-interaction"
    const val WAIT_FOR_READY_READER_KEY = "wait-for-ready-reader"
    const val WAIT_FOR_READY_READER_AFTER_SWIPE_KEY = "wait-for-ready-reader-after-swipe"
    const val LISTEN_FOR_EMV_MESSAGES_KEY = "listen-for-emv-messages"

    /**
     * Prefix of the per-state side-effect key used by logState.
     */
    private const val LOG_EMV_REFUND_WORKFLOW_STATE = "log-emv-refund-workflow-render-state"
  }
}

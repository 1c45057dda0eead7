/*
 * Runs the e-money miryo step of a payment as a workflow state machine driven by props and reader
 * events. initialState and onPropsChanged pick the state, and render maps it to a
 * PaymentEngineRendering. On every render, a keyed worker also listens to the reader's TMN events.
 * Display messages from the reader switch between WaitingForTap and CheckingBalance, or finish the
 * step with MoneyMoved, NoMoneyMoved or Restart. Retry handlers send a MiryoRequest to the reader
 * before moving to CheckingResult, and state is never snapshotted.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import com.squareup.cardreader.TmnMessage
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.CancelMiryoAfterFatalError
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.CancelMiryoAfterRetryableError
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.MoneyMoved
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.NoMoneyMoved
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.Restart
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput.StartMiryoOnReader
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoState.CheckingBalance
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoState.CheckingResult
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoState.Unresolved
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoState.WaitingForTap
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.workflow1.StatefulWorkflow
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat
import com.squareup.workflow1.RenderContext
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.reactive.asFlow
import unnamed.DisplayRequest as DisplayRequestEvent
import unnamed.EmvInteraction
import unnamed.MiryoRequest
import unnamed.TmnEvent

/**
 * Takes no injected dependencies, so every input arrives through props.
 */
internal class RealEmoneyMiryoWorkflow @Inject constructor(

) : StatefulWorkflow<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput, PaymentEngineRendering>(),
    EmoneyMiryoWorkflow {

  /**
   * Returning null stores no snapshot, so a restored workflow starts again from initialState using
   * the current props.
   */
  override fun snapshotState(state: EmoneyMiryoState): Nothing? = null

  override fun initialState(
      props: EmoneyMiryoProps,
      snapshot: Snapshot?
  ): EmoneyMiryoState {
    // With shouldShowUnresolved true, the state is Unresolved(isFirstMiryo = true), which renders
    // HasNotAttemptedMiryo with a retry handler and no cancel handler.
    return if (props.shouldShowUnresolved) {
      EmoneyMiryoState.Unresolved(isFirstMiryo = true)
    } else {
      EmoneyMiryoState.CheckingResult
    }
  }

  override fun onPropsChanged(
      old: EmoneyMiryoProps,
      props: EmoneyMiryoProps,
      state: EmoneyMiryoState
  ): EmoneyMiryoState {
    // Unresolved is sticky here: prop changes never move out of it, and only the retry handler
    // leaves it.
    if (state is EmoneyMiryoState.Unresolved) return state

    // Counts only a change from connected to disconnected. For example, old true and new false
    // gives true, while false to false gives false.
    val readerUnexpectedlyDisconnected =
      old.hasValidReaderConnected != props.hasValidReaderConnected && props.hasValidReaderConnected.not()

    // Counts only a change of shouldShowUnresolved from false to true.
    val showUnresolvedStateAfterRetry =
      old.shouldShowUnresolved != props.shouldShowUnresolved && props.shouldShowUnresolved

    // Either change gives Unresolved(isFirstMiryo = false). That renders as a fatal error if no
    // valid reader is connected, and otherwise as HasAttemptedMiryo with both cancel and retry.
    return if (readerUnexpectedlyDisconnected || showUnresolvedStateAfterRetry) {
      EmoneyMiryoState.Unresolved(isFirstMiryo = false)
    } else {
      state
    }
  }

  override fun render(
      renderProps: EmoneyMiryoProps,
      renderState: EmoneyMiryoState,
      context: RenderContext<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput>
  ): PaymentEngineRendering {
    // CheckingBalance and CheckingResult share one processing rendering, so the screen does not
    // distinguish the two.
    val rendering: PaymentEngineRendering = when (renderState) {
      is EmoneyMiryoState.CheckingBalance, is EmoneyMiryoState.CheckingResult -> {
        Processing(
            ProcessingReason.ProcessingEmoney.CheckingBalanceEmoneyProcessing(
                brandId = renderProps.brandId,
                isForSingleTap = false,
            ),
        )
      }
      is EmoneyMiryoState.WaitingForTap -> {
        PaymentEngineRendering.Emoney.MiryoReadyForTap(
            brandId = renderProps.brandId,
        )
      }
      is EmoneyMiryoState.Unresolved -> {
        // A missing reader takes precedence over isFirstMiryo, and then only a cancel is offered
        // because a retry could not reach the reader.
        if (renderProps.hasValidReaderConnected.not()) {
          val reason = EmoneyFatalErrorReason.NoValidReaderConnectedInMiryo(
              previousBalance = renderProps.previousBalance
          )
          val cancel = context.setOutputCancelAfterFatalError(reason)
          EmoneyFatalError(
              brandId = renderProps.brandId,
              reason = reason,
              cancelHandler = cancel,
          )
        } else {
          // On a first attempt only retry is offered (cancelHandler is null). After a failed or
          // interrupted attempt, cancel is offered as well.
          if (renderState.isFirstMiryo) {
            val reason = EmoneyRetryableErrorReason.HasNotAttemptedMiryo(
                brandId = renderProps.brandId,
                isCheckBalance = false,
                previousBalance = renderProps.previousBalance
            )
            EmoneyRetryableError(
                reason = reason,
                cancelHandler = null,
                retryHandler = context.setOutputStartMiryoMoveToCheckingResult()
            )
          } else {
            val reason = EmoneyRetryableErrorReason.HasAttemptedMiryo(
                brandId = renderProps.brandId,
                isCheckBalance = false,
                previousBalance = renderProps.previousBalance
            )
            EmoneyRetryableError(
                reason = reason,
                cancelHandler = context.setOutputCancelMiryoAfterRetryableError(reason),
                retryHandler = context.setOutputStartMiryoMoveToCheckingResult()
            )
          }
        }
      }
    }
    // Runs after the when in every state, so reader events are handled whichever state is
    // rendered.
    context.handleTmnEvents(renderProps.tmnPaymentInteraction)
    return rendering
  }

  private fun RenderContext<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput>.handleTmnEvents(
      tmnPaymentInteraction: EmvInteraction,
  ) {
    // BUFFER keeps every reader event instead of dropping any while the collector is slow.
    val events = tmnPaymentInteraction.responses
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
    // The fixed key lets the workflow runtime treat each render's worker as the same one, so the
    // subscription keeps running across renders instead of restarting. Each incoming event yields
    // exactly one action.
    runningWorker(
        events.asWorker(),
        TMN_PAYMENT_INTERACTION_MIRYO_EVENT_WORKER_KEY,
    ) { event: TmnEvent ->
      if (event is DisplayRequestEvent) {
        when (event.displayMessage) {
          // The reader is waiting for a card tap.
          TmnMessage.TMN_MSG_WAITING -> {
            action("RealEmoneyMiryoWorkflow.kt:158") {
              state = WaitingForTap
            }
          }
          // Both processing messages map to CheckingBalance, which renders the same processing
          // screen as CheckingResult.
          TmnMessage.TMN_MSG_PROCESSING_TRANSACTION,
          TmnMessage.TMN_MSG_ONLINE_PROCESSING -> {
            action("RealEmoneyMiryoWorkflow.kt:161") {
              state = CheckingBalance
            }
          }
          // Ends the step, with the triggering event carried in the output.
          TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS -> {
            action("RealEmoneyMiryoWorkflow.kt:163") {
              setOutput(MoneyMoved(event))
            }
          }
          // Ends the step with no money moved, again passing the event along.
          TmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE -> {
            action("RealEmoneyMiryoWorkflow.kt:165") {
              setOutput(NoMoneyMoved(event))
            }
          }
          else -> {
            // Any other message returns to Unresolved state
            // to prompt the merchant to Retry or Cancel.
            action("RealEmoneyMiryoWorkflow.kt:167") {
              // Sets Unresolved and emits Restart in one action, so the parent sees the restart
              // while this workflow shows the retry-or-cancel prompt.
              state = Unresolved(isFirstMiryo = false)
              setOutput(Restart)
            }
          }
        }
      } else {
        // Events other than display requests are only logged at VERBOSE and change nothing.
        log { "Ignoring TMN event: $event" }
        WorkflowAction.noAction()
      }
    }
  }

  /**
   * Returns a callback that the fatal-error rendering calls when cancelled, emitting the same
   * reason that was displayed.
   */
  private fun RenderContext<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput>.setOutputCancelAfterFatalError(
      reason: EmoneyFatalErrorReason
  ) = eventHandler("RealEmoneyMiryoWorkflow.kt:185") {
    setOutput(CancelMiryoAfterFatalError(reason))
  }

  /**
   * Returns the cancel callback for the retryable error, passing the shown reason back in the
   * output.
   */
  private fun RenderContext<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput>.setOutputCancelMiryoAfterRetryableError(
      reason: EmoneyRetryableErrorReason
  ) = eventHandler("RealEmoneyMiryoWorkflow.kt:189") {
    setOutput(CancelMiryoAfterRetryableError(reason))
  }

  /**
   * The retry callback runs three steps in order: send MiryoRequest to the reader, emit
   * StartMiryoOnReader, then move to CheckingResult until reader events arrive.
   */
  private fun RenderContext<EmoneyMiryoProps, EmoneyMiryoState, EmoneyMiryoOutput>.setOutputStartMiryoMoveToCheckingResult() = eventHandler("RealEmoneyMiryoWorkflow.kt:193") {
    // Reads the props current when the handler fires, not the props captured at render time.
    val props = props
    props.tmnPaymentInteraction.emitRequest(MiryoRequest)
    setOutput(StartMiryoOnReader)
    state = CheckingResult
  }

  companion object {
    /**
     * Key that identifies the single TMN event worker across renders.
     */
    internal const val TMN_PAYMENT_INTERACTION_MIRYO_EVENT_WORKER_KEY =
      "tmn-payment-interaction-miryo-event-worker-key"
  }
}

/**
 * Logs with this workflow's tag at VERBOSE priority, taking the message lazily as a lambda.
 */
private inline fun log(message: () -> String) {
  logcat("RealEmoneyMiryoWorkflow", LogPriority.VERBOSE, message)
}

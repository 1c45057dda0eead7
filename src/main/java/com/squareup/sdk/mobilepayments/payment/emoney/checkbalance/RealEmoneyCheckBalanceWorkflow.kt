/*
 * Runs an e-money card balance check on a card reader as a state machine that starts by waiting
 * for a tap. render maps each state to a PaymentEngineRendering with its handlers. On every render
 * it also keeps one worker subscribed to the reader's responses on the TMN payment interaction,
 * and that worker turns reader events into new states or outputs. A user cancel sends a cancel
 * request to the reader and moves to CancelRequested. The Complete output then comes only when the
 * reader answers with TmnPaymentCanceled. State is never snapshotted.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

import com.squareup.cardreader.TmnBrandId.TMN_BRAND_ID_SUICA
import com.squareup.cardreader.TmnMessage
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.CancelRequested
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.CheckBalanceComplete
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.CheckBalanceFatalError
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.CheckBalanceRetryableError
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.CheckingBalance
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.ReaderDisconnected
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.WaitingForRetap
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceState.WaitingForTapBalance
import com.squareup.sdk.mobilepayments.payment.emoney.toMoney
import com.squareup.sdk.mobilepayments.payment.emoney.toRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney.Canceling
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney.CheckBalanceReadyForTap
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney.CheckBalanceRetap
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.UnsupportedCheckBalanceCardBrand
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.UnsupportedCheckBalanceState
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyCheckBalancePollingTimeout
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyMalformedBalance
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyNetworkError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.FatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.EmoneyCheckBalanceSuccess
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import io.reactivex.BackpressureStrategy

import javax.inject.Inject

import kotlinx.coroutines.reactive.asFlow

import unnamed.AuthRequest
import unnamed.CancelRequested as CancelRequestEvent
import unnamed.CardReaderUnsupportedEvent
import unnamed.CheckBalanceUnsupportedEvent
import unnamed.DisplayRequest as DisplayRequestEvent
import unnamed.IgnoredReaderEvent
import unnamed.PaymentAbortEvent
import unnamed.PaymentFailureEvent
import unnamed.TmnEvent
import unnamed.TmnNetworkErrorEvent
import unnamed.TmnPaymentCanceled

/**
 * Holds no fields of its own, so each run's progress lives only in EmoneyCheckBalanceState and the
 * props passed into render.
 */
internal class RealEmoneyCheckBalanceWorkflow @Inject constructor() :
  StatefulWorkflow<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput, PaymentEngineRendering>(),
  EmoneyCheckBalanceWorkflow {
  override fun initialState(
    props: EmoneyCheckBalanceInput,
    snapshot: Snapshot?
  ): EmoneyCheckBalanceState {
    // Props and snapshot are not read, so every run, restored or not, begins waiting for a tap.
    return EmoneyCheckBalanceState.WaitingForTapBalance
  }

  /**
   * A null snapshot means nothing is persisted, so a restored workflow starts again from
   * initialState.
   */
  override fun snapshotState(state: EmoneyCheckBalanceState) = null

  override fun render(
    renderProps: EmoneyCheckBalanceInput,
    renderState: EmoneyCheckBalanceState,
    context: RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>
  ): PaymentEngineRendering {
    // Registered on every render under a constant key, so the runtime matches it to the existing
    // worker instead of subscribing to the reader responses again.
    context.handleTmnEvents(renderProps)
    // Processing and Canceling carry no handlers, so the user cannot leave those screens. Only the
    // reader's next event moves the workflow on from them.
    return when (renderState) {
      is EmoneyCheckBalanceState.WaitingForTapBalance -> {
        // Brand support is checked only while waiting for the first tap. Any brand other than
        // Suica shows a fatal error whose cancel emits the Cancel output.
        when (renderProps.brandId) {
          TMN_BRAND_ID_SUICA -> CheckBalanceReadyForTap(
            brandId = renderProps.brandId,
            cancelHandler = context.cancelRequested()
          )
          else -> EmoneyFatalError(
            brandId = renderProps.brandId,
            reason = UnsupportedCheckBalanceCardBrand,
            cancelHandler = context.setOutputCanceled()
          )
        }
      }
      is ReaderDisconnected -> {
        // Reached only after a PaymentAbortEvent, which is treated as the reader having been
        // removed.
        FatalError(
          reason = ReaderFatalErrorReason.CardReaderRemoved,
          cancelHandler = context.setOutputCanceled()
        )
      }
      is WaitingForRetap -> CheckBalanceRetap(
        brandId = renderProps.brandId,
        cancelHandler = context.cancelRequested()
      )
      is CheckingBalance.NoAuthOrReaderResponse -> Processing(
        ProcessingReason.ProcessingEmoney.CheckingBalanceEmoneyProcessing(
          brandId = renderProps.brandId,
          isForSingleTap = true
        )
      )
      is CheckBalanceComplete -> EmoneyCheckBalanceSuccess(
        money = renderState.balance,
        onOkClicked = context.setOutputComplete()
      )
      is CheckBalanceRetryableError -> EmoneyRetryableError(
        reason = renderState.errorReason,
        cancelHandler = context.setOutputComplete(),
        retryHandler = context.setOutputRestartRequested()
      )
      is CheckBalanceFatalError -> EmoneyFatalError(
        brandId = renderProps.brandId,
        reason = renderState.errorReason,
        cancelHandler = context.setOutputCanceled()
      )
      // Entered from cancelRequested after the cancel was sent to the reader. The workflow stays
      // here until TmnPaymentCanceled produces the Complete output.
      CancelRequested -> Canceling(
        isCheckBalance = true,
        brandId = renderProps.brandId
      )
    }
  }

  /**
   * Tells the reader to cancel before changing state, so the reader can confirm the cancel through
   * the response stream. This handler emits no output itself.
   */
  private fun RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>.cancelRequested() =
    eventHandler("emoney check balance cancel requested") {
      // The string passed to the cancel event identifies where the request came from.
      props.tmnPaymentInteraction.emitRequest(
        CancelRequestEvent("RealEmoneyCheckBalanceWorkflow.cancel-requested")
      )
      state = CancelRequested
    }

  /**
   * Used by every fatal-error screen. It emits Cancel without contacting the reader or changing
   * state.
   */
  private fun RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>.setOutputCanceled() =
    eventHandler("RealEmoneyCheckBalanceWorkflow.kt:169") { setOutput(EmoneyCheckBalanceOutput.Cancel) }

  /**
   * Shared by the success screen's OK button and the retryable-error screen's cancel, so
   * dismissing an error still reports Complete rather than Cancel.
   */
  private fun RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>.setOutputComplete() =
    eventHandler("emoney check balance output complete") {
      setOutput(
        EmoneyCheckBalanceOutput.Complete
      )
    }

  /**
   * Only tells the parent that a retry was asked for. This workflow does not reset its own state,
   * so restarting is left to the parent.
   */
  private fun RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>.setOutputRestartRequested() =
    eventHandler("emoney check balance restart requested") {
      setOutput(
        EmoneyCheckBalanceOutput.RetryCheckBalance
      )
    }

  private fun RenderContext<EmoneyCheckBalanceInput, EmoneyCheckBalanceState, EmoneyCheckBalanceOutput>.handleTmnEvents(
    input: EmoneyCheckBalanceInput
  ) {
    // The reader responses are buffered with BackpressureStrategy.BUFFER so that no event is
    // dropped while the flow is being consumed. AuthRequest, IgnoredReaderEvent,
    // PaymentFailureEvent and any unlisted event type leave state and output unchanged.
    runningWorker(
      input.tmnPaymentInteraction.responses
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
        .asWorker(),
      CHECK_BALANCE_INTERACTION_WORKER_KEY
    ) { tmnEvent: TmnEvent ->
      when (tmnEvent) {
        is DisplayRequestEvent -> handleDisplayRequest(input, tmnEvent)
        is AuthRequest -> noAction()
        is TmnPaymentCanceled -> {
          // A cancel confirmed by the reader is reported to the parent as Complete, not Cancel.
          action("emoney check balance reader canceled") {
            setOutput(EmoneyCheckBalanceOutput.Complete)
          }
        }
        is IgnoredReaderEvent -> noAction()
        is TmnNetworkErrorEvent -> action("RealEmoneyCheckBalanceWorkflow.kt:229") {
          // A network failure becomes a retryable error for the current brand, which offers the
          // user both retry and dismiss.
          state = CheckBalanceRetryableError(
            errorReason = EmoneyNetworkError(
              brandId = props.brandId,
              isCheckBalance = true
            )
          )
        }
        is PaymentAbortEvent -> action("RealEmoneyCheckBalanceWorkflow.kt:237") { state = ReaderDisconnected }
        is PaymentFailureEvent -> noAction()
        is CheckBalanceUnsupportedEvent -> action("RealEmoneyCheckBalanceWorkflow.kt:245") {
          // Both unsupported-event types end in the same fatal reason, and the fatal screen's
          // cancel emits Cancel.
          state = CheckBalanceFatalError(
            errorReason = UnsupportedCheckBalanceState
          )
        }
        is CardReaderUnsupportedEvent -> action("RealEmoneyCheckBalanceWorkflow.kt:250") {
          state = CheckBalanceFatalError(
            errorReason = UnsupportedCheckBalanceState
          )
        }
        else -> noAction()
      }
    }
  }

  /**
   * Turns the reader's display message into the next state. The mapping uses the props captured
   * when the worker callback was built during render.
   */
  private fun handleDisplayRequest(
    input: EmoneyCheckBalanceInput,
    displayRequestEvent: DisplayRequestEvent
  ) = action("RealEmoneyCheckBalanceWorkflow.kt:261") {
    when (displayRequestEvent.displayMessage) {
      // A waiting message returns to the first-tap screen, even from a retap or processing state.
      TmnMessage.TMN_MSG_WAITING -> state = WaitingForTapBalance
      // Both processing messages lead to the same processing screen. The event is kept inside the
      // state.
      TmnMessage.TMN_MSG_PROCESSING_TRANSACTION,
      TmnMessage.TMN_MSG_ONLINE_PROCESSING -> {
        state = CheckingBalance.NoAuthOrReaderResponse(displayRequestEvent)
      }
      // Only this message carries a final balance. The balance is converted using the currency
      // from the props.
      TmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL -> {
        val balance = displayRequestEvent.balance.toMoney(input.currency)
        // A balance that toMoney cannot convert returns null, and null becomes a retryable
        // malformed-balance error instead of a success screen.
        state = if (balance == null) {
          CheckBalanceRetryableError(
            EmoneyMalformedBalance(
              brandId = input.brandId,
              isCheckBalance = true
            )
          )
        } else {
          CheckBalanceComplete(balance)
        }
      }
      // The reader wants the card tapped again, so the retap screen is shown with its own cancel
      // handler.
      TmnMessage.TMN_MSG_RETAP_WAITING -> state = WaitingForRetap
      // A polling timeout gets its own retryable reason rather than the generic mapping below.
      TmnMessage.TMN_MSG_POLLING_TIMEOUT -> state =
        CheckBalanceRetryableError(
          errorReason = EmoneyCheckBalancePollingTimeout(
            brandId = input.brandId,
            isCheckBalance = true
          )
        )
      else -> {
        // Every other display message is mapped by toRetryableErrorReason. The converted balance
        // is passed along even when it is null.
        state = CheckBalanceRetryableError(
          errorReason = displayRequestEvent.displayMessage.toRetryableErrorReason(
            brandId = input.brandId,
            isCheckBalance = true,
            balance = displayRequestEvent.balance.toMoney(input.currency)
          )
        )
      }
    }
  }

  companion object {
    /**
     * Stable key that lets runningWorker keep the same subscription across renders.
     */
    const val CHECK_BALANCE_INTERACTION_WORKER_KEY = "check-balance-events"
  }
}

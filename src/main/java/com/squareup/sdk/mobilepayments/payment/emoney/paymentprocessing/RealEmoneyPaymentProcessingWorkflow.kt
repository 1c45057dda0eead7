/*
 * Runs the state machine for an e-money payment on a card reader: events from the reader's payment
 * interaction move the state between idle, processing, retap, miryo, error and complete, and
 * `render` draws each state as a `PaymentEngineRendering`. Reader events enter through
 * `handleTmnEvents`, which `render` declares every pass; display messages are routed by
 * `handleDisplayRequest` to a before-tap or a processing mapping. Once the reader reports success,
 * the complete state fetches the payment proposal and then the payment, each attempt keyed by
 * `networkAttempts` so that a new attempt restarts the request. `InMiryo` delegates to the child
 * miryo workflow, whose outputs map back into states or cancel actions. Transitions are logged to
 * analytics through the `perform*` helpers, and the shared `danglingMiryo` record is filled or
 * cleared as reader events arrive.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.lcr.TmnTransactionResult
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyLogEvent
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoProps
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.CancelRequested
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.FatalError
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.InMiryo
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.PaymentIdle
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.PaymentIdle.EmoneyIdleType
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.ProcessingPayment
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.ReaderPaymentComplete
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.RetryableError
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.WaitingForRetap
import com.squareup.sdk.mobilepayments.payment.emoney.toMoney
import com.squareup.sdk.mobilepayments.payment.emoney.toRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentProposalResult
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.util.Strings
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.RenderContext
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import io.reactivex.BackpressureStrategy

import javax.inject.Inject

import kotlinx.coroutines.reactive.asFlow

import unnamed.AuthRequest
import unnamed.AuthorizationSuccess
import unnamed.CardReaderUnsupportedEvent
import unnamed.CheckBalanceUnsupportedEvent
import unnamed.DanglingMiryo
import unnamed.DanglingMiryoEvent
import unnamed.DisplayRequest as DisplayRequestEvent
import unnamed.TmnPaymentResult
import unnamed.MiryoNetworkErrorEvent
import unnamed.PaymentAbortEvent
import unnamed.PaymentFailureEvent
import unnamed.PaymentService
import unnamed.RealDanglingMiryo
import unnamed.TmnErrorInMiryo
import unnamed.TmnEvent
import unnamed.TmnNetworkErrorEvent
import unnamed.TmnPaymentCanceled

/**
 * The primary constructor takes a ready `PaymentServiceClient`; the injected constructor below
 * builds one from the payment service, encoder and request factory and delegates here.
 */
internal class RealEmoneyPaymentProcessingWorkflow(
  private val miryoWorkflow: EmoneyMiryoWorkflow,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val danglingMiryo: DanglingMiryo,
  private val paymentServiceClient: PaymentServiceClient
) : StatefulWorkflow<
  EmoneyPaymentProcessingInput,
  EmoneyPaymentProcessingState,
  EmoneyPaymentProcessingOutput,
  PaymentEngineRendering>(),
  EmoneyPaymentProcessingWorkflow {

  companion object {
    /**
     * A fixed key lets the runtime keep one subscription to the reader's responses across renders
     * instead of starting a new one on each render.
     */
    const val TMN_PAYMENT_INTERACTION_EVENT_WORKER_KEY = "tmn-payment-interaction-event-worker-key"
    const val KEY_PAYMENT_CONFIRMATION_DISMISS = "payment-confirmation-auto-dismiss"
    /**
     * Five seconds (5000 ms) after the complete screen appears, the dismiss timer fires
     * `ReaderPaymentCompleteAction`.
     */
    const val PAYMENT_CONFIRMATION_AUTO_DISMISS_MS = 5000L
    /**
     * The current `networkAttempts` is appended to this key, so each attempt gets a new key and a
     * fresh request, for example "get-payment-proposal-worker-key0" and then
     * "get-payment-proposal-worker-key1".
     */
    const val GET_PAYMENT_PROPOSAL_WORKER_KEY = "get-payment-proposal-worker-key"
    const val GET_PAYMENT_WORKER_KEY = "get-payment-worker-key"
    /**
     * The boolean `isInMiryo` is appended to this key, so the key changes only when that value
     * flips, and the state-changed output is emitted once per flip.
     */
    const val KEY_MIRYO_STATE_CHANGED = "miryo-state-changed"
    const val KEY_CANCEL_PAYMENT_INTERACTION = "cancel-payment-interaction"
  }

  /**
   * This is the dependency-injection entry point; it wraps the raw payment service in a
   * `PaymentServiceClient` so that the rest of the class only talks to the client.
   */
  @Inject constructor(
    miryoWorkflow: EmoneyMiryoWorkflow,
    analytics: MobilePaymentsSdkAnalytics,
    danglingMiryo: DanglingMiryo,
    paymentService: PaymentService,
    base64Encoder: Base64Encoder,
    requestFactory: CreatePaymentRequestFactory
  ) : this(
    miryoWorkflow,
    analytics,
    danglingMiryo,
    PaymentServiceClient(paymentService, base64Encoder, requestFactory)
  )

  /**
   * Every run starts waiting for a tap, and the snapshot is ignored. Because `snapshotState`
   * returns null, no state is restored after a restart.
   */
  override fun initialState(
    props: EmoneyPaymentProcessingInput,
    snapshot: Snapshot?
  ): EmoneyPaymentProcessingState = PaymentIdle(EmoneyIdleType.WaitingForTap)

  override fun render(
    renderProps: EmoneyPaymentProcessingInput,
    renderState: EmoneyPaymentProcessingState,
    context: RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>
  ): PaymentEngineRendering {
    // This must run on every render: a worker that a render does not declare is stopped by the
    // runtime, and dropping this call would cut off all reader events.
    context.handleTmnEvents(renderProps, renderState)

    // These three states count as "in miryo" for the parent, and `ProcessingPayment` counts even
    // when `fromMiryo` is false.
    val isInMiryo = renderState is InMiryo ||
      renderState is WaitingForRetap ||
      renderState is ProcessingPayment

    // `Worker.from` emits once. With the key fixed while `isInMiryo` is unchanged, the worker is
    // kept and does not emit again. For example, moving from `PaymentIdle` to `ProcessingPayment`
    // changes the key from "-false" to "-true" and emits `MiryoStateChanged(true)`. The first
    // render emits `MiryoStateChanged(false)`.
    @Suppress("DEPRECATION")
    context.runningWorker(
      Worker.from { EmoneyPaymentProcessingOutput.MiryoStateChanged(isInMiryo) },
      key = "$KEY_MIRYO_STATE_CHANGED-$isInMiryo"
    ) { miryoStateChanged ->
      action("RealEmoneyPaymentProcessingWorkflow.kt:184") {
        setOutput(miryoStateChanged)
      }
    }

    val isCanceling = renderState is CancelRequested

    // The cancel request is sent only while the state is `CancelRequested`. The fixed key launches
    // it once per stay in that state, and leaving the state stops the side effect.
    if (isCanceling) {
      context.runningSideEffect(KEY_CANCEL_PAYMENT_INTERACTION) {
        sendCancelRequest(renderProps)
      }
    }

    return when (renderState) {
      is PaymentIdle -> when (renderState.idleType) {
        // If the reader is removed while idle, a fatal `CardReaderRemoved` screen is shown, and
        // its cancel button runs `ReaderCancelAction`.
        EmoneyIdleType.ReaderDisconnected -> {
          PaymentEngineRendering.FatalError(
            FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved,
            cancelHandler = context.eventHandler("RealEmoneyPaymentProcessingWorkflow.kt:204") {
              ReaderCancelAction(this)
            }
          )
        }
        // Tapping Cancel on the ready screen moves the state to `CancelRequested` through
        // `performHandler`. The next render then starts the cancel side effect above.
        EmoneyIdleType.WaitingForTap -> PaymentEngineRendering.Emoney.PaymentReadyForTap(
          renderProps.brandId,
          context.eventHandler("RealEmoneyPaymentProcessingWorkflow.kt:213") {
            performHandler(
              CancelRequested,
              "User clicked Cancel"
            )
          }
        )
      }
      is WaitingForRetap -> PaymentEngineRendering.Emoney.PaymentRetap(
        renderProps.brandId,
        renderState.showDifferentCardError
      )
      is CancelRequested -> PaymentEngineRendering.Emoney.Canceling(
        false,
        renderProps.brandId
      )
      is ProcessingPayment -> {
        // Only the online-processing message picks the online reason. A null display request, as
        // set when auth data first arrives, falls through to the generic reason.
        val processingReason = if (renderState.tmnDisplayRequest?.displayMessage == TmnMessage.TMN_MSG_ONLINE_PROCESSING) {
          PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney.OnlineEmoneyProcessing(renderProps.brandId)
        } else {
          PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney.GenericEmoneyProcessing(renderProps.brandId)
        }

        return PaymentEngineRendering.Processing(processingReason)
      }
      is ReaderPaymentComplete -> {
        // While `connectPayment` is null, each render keeps a fetch worker declared, either for
        // the proposal or for the payment. Once it is set, no fetch is declared and any running
        // one stops.
        if (renderState.connectPayment == null) {
          context.retrievePayment(renderState, renderProps.proposalId)
        }

        // The fixed worker key and the fixed timer key keep the same timer running while the fetch
        // steps replace this state with new `ReaderPaymentComplete` values. The dismissal
        // therefore fires five seconds after first entry, whether or not the fetch has finished.
        @Suppress("DEPRECATION")
        context.runningWorker(
          paymentConfirmationDismissWorker(),
          key = KEY_PAYMENT_CONFIRMATION_DISMISS
        ) {
          action("RealEmoneyPaymentProcessingWorkflow.kt:245") {
            ReaderPaymentCompleteAction(this)
          }
        }

        // `fromMiryo` chooses between the miryo and the plain success screen. Both show the
        // remaining balance, which may be null.
        if (renderState.fromMiryo) {
          PaymentEngineRendering.Success.EmoneyMiryoPaymentProcessingSuccess(
            renderProps.brandId,
            renderState.remainingBalance
          )
        } else {
          PaymentEngineRendering.Success.EmoneyPaymentProcessingSuccess(
            renderProps.brandId,
            renderState.remainingBalance
          )
        }
      }
      is RetryableError -> {
        // These values are copied from this render's state so the handlers, which run later, act
        // on the error that was actually shown.
        val errorMessage = renderState.errorMessage
        val transactionId = renderState.transactionId
        PaymentEngineRendering.EmoneyRetryableError(
          renderState.errorMessage,
          context.eventHandler("RealEmoneyPaymentProcessingWorkflow.kt:295") {
            // The action object is applied directly to this handler's updater, so its state and
            // output changes happen in the same update.
            UserCanceledRetryableErrorAction(errorMessage)(this)
          },
          context.eventHandler("RealEmoneyPaymentProcessingWorkflow.kt:299") {
            RetryPaymentProcessingAction(transactionId)(this)
          }
        )
      }
      is FatalError -> {
        // As above, the fatal message is captured so that the cancel output reports the error that
        // was shown.
        val errorMessage = renderState.errorMessage
        PaymentEngineRendering.EmoneyFatalError(
          renderProps.brandId,
          renderState.errorMessage,
          context.eventHandler("RealEmoneyPaymentProcessingWorkflow.kt:310") {
            UserCanceledFatalErrorAction(errorMessage)(this)
          }
        )
      }
      is InMiryo -> {
        // The empty key keeps one miryo child across renders. Its props combine the interaction,
        // amount and brand from the input with the balance and flags held in `InMiryo`.
        context.renderChild(
          miryoWorkflow,
          EmoneyMiryoProps(
            renderProps.tmnPaymentInteraction,
            renderProps.money,
            renderProps.brandId,
            renderState.balance,
            renderState.shouldShowUnresolved,
            renderState.hasValidReaderConnected
          ),
          ""
        ) { output ->
          when (output) {
            is EmoneyMiryoOutput.NoMoneyMoved -> {
              (danglingMiryo as RealDanglingMiryo).clear()
              // When no money moved, the dangling-miryo record has just been cleared and the run
              // ends in `FatalError`, with a balance message built from this display request.
              val displayRequest = output.tmnDisplayRequest
              // A failed miryo with zero amount and zero balance carries no balance to show.
              val money: Money? = if (displayRequest.displayMessage != TmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE ||
                displayRequest.amount != "0" ||
                displayRequest.balance != "0"
              ) {
                // All matches of `Strings.nonDigitPattern` are removed from the balance text, and
                // the rest is parsed with `toLong`. An empty remainder makes `toLong` throw
                // `NumberFormatException`.
                Money(
                  Strings.nonDigitPattern.matcher(output.tmnDisplayRequest.balance).replaceAll("").toLong(),
                  renderProps.money.currency
                )
              } else {
                // With a miryo failure message, amount "0" and balance "0", the reason and the
                // state carry a null balance.
                null
              }
              // The same `money`, possibly null, goes into both the reason and the state's
              // balance, so `getBalanceFromState` later returns it.
              performEnterState(
                renderState,
                FatalError(
                  PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.MiryoCurrentBalanceMessage(money),
                  money
                ),
                "Miryo No money was moved"
              )
            }
            is EmoneyMiryoOutput.MoneyMoved -> {
              // The same digit-stripping parse applies as above. The new balance replaces the one
              // in `InMiryo`, and `shouldShowUnresolved` is reset to false.
              val money = Money(
                Strings.nonDigitPattern.matcher(output.tmnDisplayRequest.balance).replaceAll("").toLong(),
                renderProps.money.currency
              )
              performEnterState(
                renderState,
                InMiryo(money, renderState.hasValidReaderConnected, false),
                "Miryo money was moved"
              )
            }
            // The current balance and reader flag are kept; only `shouldShowUnresolved` is reset
            // to false, which hands the child new props.
            EmoneyMiryoOutput.StartMiryoOnReader -> performEnterState(
              renderState,
              InMiryo(renderState.balance, renderState.hasValidReaderConnected, false),
              "Miryo Start Payment"
            )
            // Restart re-enters `InMiryo` with the same values as a start on the reader, but it is
            // logged with its own reason.
            EmoneyMiryoOutput.Restart -> performEnterState(
              renderState,
              InMiryo(renderState.balance, renderState.hasValidReaderConnected, false),
              "Miryo Restart"
            )
            // A user cancel clears the dangling-miryo record and then ends the payment through
            // `ReaderCancelAction`.
            EmoneyMiryoOutput.Cancel -> {
              (danglingMiryo as RealDanglingMiryo).clear()
              setOutputReaderCancel()
            }
            is EmoneyMiryoOutput.CancelMiryoAfterRetryableError -> {
              (danglingMiryo as RealDanglingMiryo).clear()
              // The child's retryable reason is passed through to the cancel output, after the
              // dangling record has been cleared.
              setOutputReaderCancelMiryoAfterRetryableError(output.reason)
            }
            is EmoneyMiryoOutput.CancelMiryoAfterFatalError -> {
              (danglingMiryo as RealDanglingMiryo).clear()
              // The child's fatal reason is passed through in the same way.
              setOutputReaderCancelMiryoAfterFatalError(output.reason)
            }
          }
        }
      }
    }
  }

  override fun snapshotState(state: EmoneyPaymentProcessingState) = null

  /**
   * The reader's response observable becomes a Flowable with `BUFFER`, so bursts of events are
   * queued rather than dropped, and is then turned into a Flow and a Worker. The runtime uses the
   * handler from the latest render, so `renderState` and `renderProps` here are those of the most
   * recent render.
   */
  private fun RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.handleTmnEvents(
    renderProps: EmoneyPaymentProcessingInput,
    renderState: EmoneyPaymentProcessingState
  ) {
    @Suppress("DEPRECATION")
    runningWorker(
      renderProps.tmnPaymentInteraction.responses
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
        .asWorker(),
      TMN_PAYMENT_INTERACTION_EVENT_WORKER_KEY
    ) { tmnEvent ->
      when (tmnEvent) {
        is TmnNetworkErrorEvent -> performEnterState(
          renderState,
          RetryableError(
            PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyNetworkError(
              renderProps.brandId,
              false
            ),
            getBalanceFromState(renderState),
            tmnEvent.transactionId
          ),
          "TMN Workflow Network Error"
        )
        is PaymentAbortEvent -> performEnterState(
          renderState,
          PaymentIdle(EmoneyIdleType.ReaderDisconnected),
          "Reader Disconnected"
        )
        is TmnPaymentResult -> {
          (danglingMiryo as RealDanglingMiryo).clear()
          // A null balance stays null; otherwise it is converted in the input's currency.
          val remainingBalance = tmnEvent.balance?.toMoney(renderProps.money.currency)
          // Only a success result leads to the complete state. Any other result is logged and
          // ignored, leaving the state unchanged, even though the dangling record has already been
          // cleared.
          if (tmnEvent.tmnResult == TmnTransactionResult.TMN_RESULT_SUCCESS) {
            // `fromMiryo` is kept only when the previous state is `ProcessingPayment`.
            // `authResponse` is null, so the complete state starts fetching on its next render.
            performEnterState(
              renderState,
              ReaderPaymentComplete(
                serverId = tmnEvent.serverId,
                fromMiryo = (renderState as? ProcessingPayment)?.fromMiryo ?: false,
                remainingBalance = remainingBalance,
                paymentProposalResponse = renderProps.paymentProposalResponse,
                authResponse = null
              ),
              "TmnPaymentComplete with transitionResult: ${tmnEvent.tmnResult}"
            )
          } else {
            // A non-success result is logged as a transition from the state to itself, and no
            // action is taken.
            performNoAction(renderState, renderState, "TmnPaymentComplete with transitionResult: ${tmnEvent.tmnResult}")
          }
        }
        is CardReaderUnsupportedEvent -> performEnterState(
          renderState,
          if (renderState is InMiryo) {
            // When already in miryo, the balance is kept and the reader is marked valid. In every
            // case `shouldShowUnresolved` becomes true.
            InMiryo(renderState.balance, hasValidReaderConnected = true, shouldShowUnresolved = true)
          } else {
            // From any other state, the balance comes from the event, and a null balance leaves it
            // null.
            InMiryo(
              tmnEvent.balance?.let { Money(it.toLong(), renderProps.money.currency) },
              hasValidReaderConnected = true, shouldShowUnresolved = true
            )
          },
          "Miryo Reader Disconnected"
        )
        is CheckBalanceUnsupportedEvent -> performEnterState(
          renderState,
          if (renderState is InMiryo) {
            // When already in miryo, the reader flag is forced to false here, unlike the other
            // miryo events.
            InMiryo(renderState.balance, false, shouldShowUnresolved = true)
          } else {
            // Outside miryo, the event's balance is used if present; otherwise the balance already
            // held in the state is used. The reader flag comes from the event.
            InMiryo(
              tmnEvent.balance?.let { Money(it.toLong(), renderProps.money.currency) }
                ?: getBalanceFromState(renderState),
              tmnEvent.hasValidReaderConnected, shouldShowUnresolved = true
            )
          },
          "Miryo Reader Disconnected"
        )
        is MiryoNetworkErrorEvent -> performEnterState(
          renderState,
          if (renderState is InMiryo) {
            // In miryo, the balance and reader flag are kept, and only `shouldShowUnresolved` is
            // set.
            InMiryo(renderState.balance, renderState.hasValidReaderConnected, shouldShowUnresolved = true)
          } else {
            // Outside miryo, the event's balance is parsed with `toLong`, which throws if the text
            // is not a whole number.
            InMiryo(
              Money(tmnEvent.balance.toLong(), renderProps.money.currency),
              hasValidReaderConnected = true, shouldShowUnresolved = true
            )
          },
          "Miryo Network Error"
        )
        is TmnErrorInMiryo -> performEnterState(
          renderState,
          if (renderState is InMiryo) {
            // In miryo, the state is kept as is, with `shouldShowUnresolved` set.
            InMiryo(renderState.balance, renderState.hasValidReaderConnected, shouldShowUnresolved = true)
          } else {
            // A null `balanceBefore` still yields a `Money` object, with a null amount rather than
            // a null balance.
            InMiryo(
              Money(tmnEvent.balanceBefore?.toLong(), renderProps.money.currency),
              hasValidReaderConnected = true, shouldShowUnresolved = true
            )
          },
          "Miryo TMN Error"
        )
        is DanglingMiryoEvent -> {
          // The shared dangling-miryo record is filled in from the event. The state does not
          // change, and only a no-action entry is logged.
          val realDanglingMiryo = danglingMiryo as RealDanglingMiryo
          realDanglingMiryo.primaryId.set(tmnEvent.primaryId)
          realDanglingMiryo.secondaryId.set(tmnEvent.secondaryId)
          // The flag is set after both ids, so the ids are already set once the flag is true.
          realDanglingMiryo.hasDanglingMiryo.set(true)
          // The event is recorded as handled without a transition.
          performNoAction("handleTmnEvents", renderState, tmnEvent)
        }
        is TmnPaymentCanceled -> setOutputReaderCancel()
        is PaymentFailureEvent -> performNoAction("handleTmnEvents", renderState, tmnEvent)
        is DisplayRequestEvent -> handleDisplayRequest(renderState, tmnEvent, renderProps)
        is AuthRequest -> when {
          (renderState is PaymentIdle && renderState.idleType == EmoneyIdleType.WaitingForTap) ||
            renderState is CancelRequested -> performEnterStateWithOutput(
            renderState,
            ProcessingPayment(
              tmnDisplayRequest = null,
              balance = null,
              fromMiryo = false,
              paymentProposalResponse = renderProps.paymentProposalResponse
            ),
            EmoneyPaymentProcessingOutput.Processing,
            "Received auth data from reader"
          )
          // Auth data arriving during miryo is logged with the miryo state. The state then moves
          // to processing with `fromMiryo` set and the miryo balance carried over. Auth data in
          // any other state besides waiting-for-tap or canceling is ignored.
          renderState is InMiryo -> {
            analytics.logEvent(EmoneyLogEvent.EmoneyAuthDataEvent(renderState.toLogString()))
            // The state change and the `Processing` output are delivered in one action.
            performEnterStateWithOutput(
              renderState,
              ProcessingPayment(
                tmnDisplayRequest = null,
                balance = renderState.balance,
                fromMiryo = true,
                paymentProposalResponse = renderProps.paymentProposalResponse
              ),
              EmoneyPaymentProcessingOutput.Processing,
              "Miryo Received auth data from reader"
            )
          }
          else -> performNoAction("handleTmnEvents", renderState, tmnEvent)
        }
        // TmnEvent is open here: any other event is dropped with its record.
        else -> performNoAction("handleTmnEvents", renderState, tmnEvent)
      }
    }
  }

  /**
   * On success, the state's `serverId` is set from the proposal's `payment_id` and
   * `networkAttempts` is bumped, so the next render's `retrievePayment` switches to fetching the
   * payment. A server or network error bumps `networkAttempts` only; the changed key makes the
   * next render start a fresh request (for example key "…key0" becomes "…key1"). Any other failure
   * is logged and leaves the state and key unchanged, so no further request is made.
   */
  private fun RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.handleGetPaymentProposalRequest(
    renderState: ReaderPaymentComplete,
    proposalId: String
  ) {
    runningWorker(
      worker = Worker.from { paymentServiceClient.getPaymentProposal(proposalId) },
      key = "$GET_PAYMENT_PROPOSAL_WORKER_KEY${renderState.networkAttempts}"
    ) { getPaymentProposalResponse ->
      when (getPaymentProposalResponse) {
        is GetPaymentProposalResult.SuccessfulGetPaymentProposal -> {
          // `authResponse` stays null here; the payment fetch that follows fills it in.
          performEnterState(
            renderState,
            ReaderPaymentComplete(
              serverId = getPaymentProposalResponse.paymentProposal.payment_id,
              fromMiryo = renderState.fromMiryo,
              remainingBalance = renderState.remainingBalance,
              paymentProposalResponse = renderState.paymentProposalResponse,
              authResponse = null,
              networkAttempts = renderState.networkAttempts + 1
            ),
            "Successfully retrieved payment"
          )
        }
        is GetPaymentProposalResult.PaymentProposalFailure -> {
          // Only server and network failures count as retryable; every other proposal failure ends
          // the fetching.
          val isRetryableError = when (getPaymentProposalResponse) {
            is GetPaymentProposalResult.PaymentProposalFailure.ServerError,
            is GetPaymentProposalResult.PaymentProposalFailure.NetworkError -> true
            else -> false
          }
          if (isRetryableError) {
            performEnterState(
              renderState,
              ReaderPaymentComplete(
                serverId = null,
                fromMiryo = renderState.fromMiryo,
                remainingBalance = renderState.remainingBalance,
                paymentProposalResponse = renderState.paymentProposalResponse,
                authResponse = null,
                networkAttempts = renderState.networkAttempts + 1
              ),
              "Failed to retrieved payment. Attempt count: ${renderState.networkAttempts}"
            )
          } else {
            performNoAction(
              renderState,
              renderState,
              "Failed to retrieved payment. Fatal server error: $getPaymentProposalResponse"
            )
          }
        }
      }
    }
  }

  /**
   * This mirrors the proposal fetch. On success the state gains an `AuthorizationSuccess` holding
   * the fetched payment and the proposal's raw response. A retryable failure bumps
   * `networkAttempts` to start a new request under a new key, and any other failure is logged with
   * no change.
   */
  private fun RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.handleGetPaymentRequest(renderState: ReaderPaymentComplete, serverId: String) {
    runningWorker(
      worker = Worker.from { paymentServiceClient.getPayment(serverId) },
      key = "$GET_PAYMENT_WORKER_KEY${renderState.networkAttempts}"
    ) { getPaymentResponse ->
      when (getPaymentResponse) {
        is GetPaymentResult.SuccessfulGetPayment -> {
          performEnterState(
            renderState,
            ReaderPaymentComplete(
              serverId = renderState.serverId,
              fromMiryo = renderState.fromMiryo,
              remainingBalance = renderState.remainingBalance,
              paymentProposalResponse = renderState.paymentProposalResponse,
              authResponse = AuthorizationSuccess(
                getPaymentResponse.connectPayment,
                null,
                renderState.paymentProposalResponse.rawResponse
              ),
              networkAttempts = renderState.networkAttempts + 1
            ),
            "Successfully retrieved payment"
          )
        }
        is GetPaymentResult.GetPaymentFailure -> {
          // Only server and network errors are retried; anything else leaves the state and key
          // unchanged, so no further request is made.
          val isRetryableError = when (getPaymentResponse) {
            is GetPaymentResult.GetPaymentFailure.ServerError,
            is GetPaymentResult.GetPaymentFailure.NetworkError -> true
            else -> false
          }
          if (isRetryableError) {
            performEnterState(
              renderState,
              ReaderPaymentComplete(
                serverId = renderState.serverId,
                fromMiryo = renderState.fromMiryo,
                remainingBalance = renderState.remainingBalance,
                paymentProposalResponse = renderState.paymentProposalResponse,
                authResponse = null,
                networkAttempts = renderState.networkAttempts + 1
              ),
              "Failed to retrieved payment. Attempt count: ${renderState.networkAttempts}"
            )
          } else {
            performNoAction(
              renderState,
              renderState,
              "Failed to retrieved payment. Fatal server error: $getPaymentResponse"
            )
          }
        }
      }
    }
  }

  /**
   * The timer's own key is empty, so it matches itself on each render and is not restarted.
   */
  private fun paymentConfirmationDismissWorker(): Worker<Unit> =
    Worker.timer(PAYMENT_CONFIRMATION_AUTO_DISMISS_MS, "")

  /**
   * This is used inside event handlers, so the log records the state at the moment the action
   * runs, just before it is replaced.
   */
  private fun WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater.performHandler(
    newState: EmoneyPaymentProcessingState,
    transitionReason: String
  ) {
    logNewStateEvent(state, newState, transitionReason)
    state = newState
  }

  private fun logNewStateEvent(
    previousState: EmoneyPaymentProcessingState,
    newState: EmoneyPaymentProcessingState,
    transitionReason: String
  ) {
    analytics.logEvent(
      EmoneyLogEvent.EmoneyStateTransitionEvent(
        previousState.toLogString(),
        newState.toLogString(),
        transitionReason
      )
    )
  }

  /**
   * The event is logged by class name only, through `asLogString`.
   */
  private fun logNoActionEvent(sourceCall: String, state: EmoneyPaymentProcessingState, event: TmnEvent) {
    analytics.logEvent(EmoneyLogEvent.EmoneyNoActionEvent(sourceCall, state.toLogString(), event.asLogString()))
  }

  /**
   * This overload turns the display message into the transition reason, for example "Received TMN
   * message: TMN_MSG_CANCEL".
   */
  private fun performEnterState(
    previousState: EmoneyPaymentProcessingState,
    newState: EmoneyPaymentProcessingState,
    displayRequest: TmnMessage
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> =
    performEnterState(previousState, newState, "Received TMN message: $displayRequest")

  /**
   * The transition is logged when the action is built, that is when the event or worker output
   * arrives, and not when the runtime applies it.
   */
  private fun performEnterState(
    currentState: EmoneyPaymentProcessingState,
    newState: EmoneyPaymentProcessingState,
    transitionReason: String
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    logNewStateEvent(currentState, newState, transitionReason)

    return action("RealEmoneyPaymentProcessingWorkflow.kt:867") {
      state = newState
    }
  }

  /**
   * The state and the output are set in one action, so the parent receives the output together
   * with the new state.
   */
  private fun performEnterStateWithOutput(
    currentState: EmoneyPaymentProcessingState,
    newState: EmoneyPaymentProcessingState,
    output: EmoneyPaymentProcessingOutput,
    transitionReason: String
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    logNewStateEvent(currentState, newState, transitionReason)

    return action("RealEmoneyPaymentProcessingWorkflow.kt:882") {
      state = newState
      setOutput(output)
    }
  }

  /**
   * A transition is logged, usually from a state to itself, but nothing changes.
   */
  private fun performNoAction(
    previousState: EmoneyPaymentProcessingState,
    newState: EmoneyPaymentProcessingState,
    transitionReason: String
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    logNewStateEvent(previousState, newState, transitionReason)
    return WorkflowAction.noAction()
  }

  /**
   * Unlike the overload above, this records a no-action event naming the calling method, the state
   * and the event class.
   */
  private fun performNoAction(
    sourceCall: String,
    state: EmoneyPaymentProcessingState,
    event: TmnEvent
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    logNoActionEvent(sourceCall, state, event)
    return WorkflowAction.noAction()
  }

  /**
   * `ReaderCancelAction` is applied to this action's updater.
   */
  private fun setOutputReaderCancel(): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> =
    action("RealEmoneyPaymentProcessingWorkflow.kt:961") {
      ReaderCancelAction(this)
    }

  private fun setOutputReaderCancelMiryoAfterRetryableError(
    reason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> =
    action("RealEmoneyPaymentProcessingWorkflow.kt:971") {
      UserCanceledRetryableErrorAction(reason)(this)
    }

  private fun setOutputReaderCancelMiryoAfterFatalError(
    reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> =
    action("RealEmoneyPaymentProcessingWorkflow.kt:981") {
      UserCanceledFatalErrorAction(reason)(this)
    }

  /**
   * Waiting-for-tap and canceling share the before-tap mapping, and processing and retap share the
   * processing mapping. Disconnected idle, miryo and all other states ignore display messages.
   */
  private fun handleDisplayRequest(
    renderState: EmoneyPaymentProcessingState,
    tmnEvent: TmnEvent,
    renderProps: EmoneyPaymentProcessingInput
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> =
    when (renderState) {
      is PaymentIdle -> if (renderState.idleType == EmoneyIdleType.WaitingForTap) {
        handleDisplayRequestForBeforeTap(renderState, tmnEvent, renderProps)
      } else {
        performNoAction("handleDisplayRequest", renderState, tmnEvent)
      }
      is ProcessingPayment, is WaitingForRetap -> handleDisplayRequestForProcessing(renderState, tmnEvent, renderProps)
      is CancelRequested -> handleDisplayRequestForBeforeTap(renderState, tmnEvent, renderProps)
      is InMiryo -> performNoAction("handleDisplayRequest", renderState, tmnEvent)
      else -> performNoAction("handleDisplayRequest", renderState, tmnEvent)
    }

  /**
   * A null or empty `serverId` means the payment id is not known yet, so the proposal is fetched
   * first. Otherwise the payment is fetched directly.
   */
  private fun RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.retrievePayment(
    renderState: ReaderPaymentComplete,
    proposalId: String
  ) {
    val serverId = renderState.serverId
    if (serverId.isNullOrEmpty()) {
      handleGetPaymentProposalRequest(renderState, proposalId)
    } else {
      handleGetPaymentRequest(renderState, serverId)
    }
  }

  /**
   * This is called only for display requests; the type check gives the smart cast. TMN_MSG_CANCEL
   * leads to cancel and TMN_MSG_WAITING back to idle. A message in the retryable list becomes a
   * `RetryableError`, and any other message becomes an unsupported-state `FatalError`, both
   * carrying the event's balance. Receiving CANCEL while already in `CancelRequested` keeps the
   * same state, so the cancel side effect keeps running and is not restarted.
   */
  private fun handleDisplayRequestForBeforeTap(
    renderState: EmoneyPaymentProcessingState,
    tmnEvent: TmnEvent,
    renderProps: EmoneyPaymentProcessingInput
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    if (tmnEvent !is DisplayRequestEvent) {
      return performNoAction("handleDisplayRequestForBeforeTap", renderState, tmnEvent)
    }
    val money = tmnEvent.balance.toMoney(renderProps.money.currency)
    val displayRequest = tmnEvent.displayMessage
    return performEnterState(
      renderState,
      when (displayRequest) {
        TmnMessage.TMN_MSG_CANCEL -> CancelRequested
        TmnMessage.TMN_MSG_WAITING -> PaymentIdle(EmoneyIdleType.WaitingForTap)
        else -> if (isTMNDisplayMessageRetryableError(displayRequest)) {
          RetryableError(
            displayRequest.toRetryableErrorReason(renderProps.brandId, false, money),
            money
          )
        } else {
          FatalError(
            PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.UnsupportedPaymentProcessingState,
            money
          )
        }
      },
      displayRequest
    )
  }

  /**
   * A settle message is dropped before anything else. The `when` checks its cases in order, so
   * TMN_MSG_DIFFERENT_CARD reaches the retap-with-error case even though it is also in the
   * retryable list. A processing message keeps `fromMiryo` from `ProcessingPayment`; coming from
   * `WaitingForRetap` it is false, because that state is not `InMiryo`.
   */
  private fun handleDisplayRequestForProcessing(
    renderState: EmoneyPaymentProcessingState,
    tmnEvent: TmnEvent,
    renderProps: EmoneyPaymentProcessingInput
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    if (tmnEvent !is DisplayRequestEvent) {
      return performNoAction("handleDisplayRequestForProcessing", renderState, tmnEvent)
    }
    if (tmnEvent.isPossibleTmnCompleteRaceCondition()) {
      return performNoAction("handleDisplayRequestForProcessing", renderState, tmnEvent)
    }
    val displayRequest = tmnEvent.displayMessage
    val money = tmnEvent.balance.toMoney(renderProps.money.currency)
    return performEnterState(
      renderState,
      when (displayRequest) {
        TmnMessage.TMN_MSG_CANCEL -> CancelRequested
        // A plain retap request clears the different-card error flag.
        TmnMessage.TMN_MSG_RETAP_WAITING -> WaitingForRetap(showDifferentCardError = false)
        // The display request is stored so `render` can tell online processing from generic
        // processing, and the balance is refreshed from this event.
        TmnMessage.TMN_MSG_PROCESSING_TRANSACTION, TmnMessage.TMN_MSG_ONLINE_PROCESSING -> ProcessingPayment(
          tmnDisplayRequest = tmnEvent,
          balance = money,
          fromMiryo = (renderState as? ProcessingPayment)?.fromMiryo ?: (renderState is InMiryo),
          paymentProposalResponse = renderProps.paymentProposalResponse
        )
        TmnMessage.TMN_MSG_DIFFERENT_CARD -> WaitingForRetap(showDifferentCardError = true)
        // The state is entered again unchanged.
        TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS -> renderState
        else -> if (isTMNDisplayMessageRetryableError(displayRequest)) {
          RetryableError(
            displayRequest.toRetryableErrorReason(renderProps.brandId, false, money),
            money
          )
        } else {
          FatalError(
            PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.UnsupportedPaymentProcessingState,
            money
          )
        }
      },
      displayRequest
    )
  }

  /**
   * The balance held by the current state is returned. Idle, canceling and retap states hold none
   * and return null.
   */
  private fun getBalanceFromState(renderState: EmoneyPaymentProcessingState): Money? {
    return when {
      renderState is ProcessingPayment -> renderState.balance
      renderState is RetryableError -> renderState.balance
      renderState is InMiryo -> renderState.balance
      renderState is FatalError -> renderState.balance
      renderState is ReaderPaymentComplete -> renderState.remainingBalance

      else -> null
    }
  }

  /**
   * Only the event's class name is logged, not its contents.
   */
  private fun TmnEvent.asLogString(): String = javaClass.simpleName

  /**
   * These twelve messages lead to a retryable error. The before-tap mapping uses
   * `toRetryableErrorReason` for all of them, while the processing mapping handles
   * TMN_MSG_DIFFERENT_CARD earlier as a retap.
   */
  private fun isTMNDisplayMessageRetryableError(tmnMessage: TmnMessage): Boolean = when (tmnMessage) {
    TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE,
    TmnMessage.TMN_MSG_SEVERAL_SUICA_CARD,
    TmnMessage.TMN_MSG_READ_ERROR,
    TmnMessage.TMN_MSG_WRITE_ERROR,
    TmnMessage.TMN_MSG_INVALID_CARD,
    TmnMessage.TMN_MSG_DIFFERENT_CARD,
    TmnMessage.TMN_MSG_COMMON_ERROR,
    TmnMessage.TMN_MSG_EXCEEDED_LIMIT_AMOUNT,
    TmnMessage.TMN_MSG_EXPIRED_CARD,
    TmnMessage.TMN_MSG_LOCKED_MOBILE_SERVICE,
    TmnMessage.TMN_MSG_WRONG_CARD_ERROR,
    TmnMessage.TMN_MSG_POLLING_TIMEOUT -> true
    else -> false
  }

  // A settle message arriving while processing is ignored.
  private fun DisplayRequestEvent.isPossibleTmnCompleteRaceCondition() =
    displayMessage == TmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE

}

/*
 * Runs a card-present payment as a state machine. initialState either stays in Initializing when
 * props.useEcr() is true or has EmvActionFactory start the reader interaction and pick the first
 * state. On each render, the workers and side effects that suit the current EmvWorkflowState are
 * declared. They watch reader readiness, swipes and reader events, or call PaymentServiceClient,
 * and turn each result into an EmvActionFactory action that changes state or emits an
 * EmvWorkflowOutput. Workers are keyed, so the runtime keeps one running across renders that still
 * declare it and cancels it on the first render that does not. render ends by mapping the state to
 * an EmvRendering whose input handlers also come from the action factory.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AccountSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ApplicationSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingEmvAuthorization
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingEmvOffline
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingPaymentWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinRequired
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PlayingTapToPayAnimation
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ProcessingChipCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.RetryableNetworkError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.SendingEmvTagsToServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Initializing
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForReaderToReconnect
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForSwipesOnly
import com.squareup.sdk.mobilepayments.payment.engine.toCardDescription
import com.squareup.sdk.mobilepayments.payment.engine.toReaderVasResponse
import com.squareup.sdk.mobilepayments.payment.engine.toRetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.SetEmvDataParameters
import com.squareup.sdk.mobilepayments.services.payment.SetEmvDataResult
import com.squareup.sdk.mobilepayments.shared.toAccountType
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.workflow1.SessionWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowExperimentalApi
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import kotlinx.coroutines.reactive.asFlow
import logcat.LogPriority.VERBOSE
import logcat.logcat
import unnamed.BadSwipeEvent
import unnamed.CardActionRequired
import unnamed.CardPresenceChanged
import unnamed.CardReaderEntry
import unnamed.EmvSwipeSource
import unnamed.CardreaderPayments
import unnamed.Cardreaders
import unnamed.ChipCardSwipeEvent
import unnamed.PaymentRecord
import unnamed.DipCancelledEvent
import unnamed.PaymentFailureEvent
import unnamed.DipSlotDisabledReadiness
import unnamed.EcrPanEncryptedData
import unnamed.EcrPaymentCompletedWithoutPin
import unnamed.EcrPinEncrypted
import unnamed.EcrPinRequest
import unnamed.EmvAuthRequest
import unnamed.EmvEvent
import unnamed.PaymentInteractionTerminated
import unnamed.LethalityNotCompliant
import unnamed.MultipleDippedCardsObject
import unnamed.NotReadyState
import unnamed.PaymentAbortEvent
import unnamed.PaymentApprovedByCard
import unnamed.PaymentInfo
import unnamed.ReaderController
import unnamed.PinEntryRenderingHelper
import unnamed.PinRequest
import unnamed.Readiness
import unnamed.InteractionReadiness
import unnamed.ReadinessFaulty
import unnamed.InPayment as ReadinessInPayment
import unnamed.ReadinessInitial
import unnamed.ReadinessPending
import unnamed.ReaderConnected
import unnamed.ReadinessWrapper
import unnamed.SecureSessionRequired
import unnamed.SelectAccountRequest
import unnamed.SelectApplicationRequest
import unnamed.StaleDippedCard
import unnamed.SwipeEvent
import unnamed.PaymentCompletedBySuccessfulSwipe
import unnamed.TechnicalFallbackRequired
import unnamed.TmsNotCompliant
import unnamed.UnsupportedTapEvent
import unnamed.UpdateReadiness
import unnamed.VasErrorResponse
import unnamed.Breadcrumbs
import logcat.LogPriority
import logcat.LogcatLogger

/** workflow-core's render context of this workflow, under the name the file gives it. */
private typealias WorkflowRenderContext =
  StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>

/**
 * Holds no mutable fields; every fact about the payment lives in EmvWorkflowState, so each render
 * derives its workers from the state and props alone. cardreaderPayments supplies the readiness
 * and swipe streams, paymentServiceClient the server calls, and actionFactory every state change
 * and output.
 */
@OptIn(WorkflowExperimentalApi::class)
internal class EmvWorkflow @Inject constructor(
  private val cardreaderPayments: CardreaderPayments,
  internal val cardreaders: Cardreaders,
  private val actionFactory: EmvActionFactory,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val paymentServiceClient: PaymentServiceClient,
  private val features: Features
) : SessionWorkflow<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput, EmvRendering>() {

  // The snapshot argument is not read, which matches snapshotState returning null, so a restored
  // session always begins here again. The Job of the workflow scope is passed into the first state
  // whichever branch is taken.
  override fun initialState(
    props: CreatePaymentProperties,
    snapshot: Snapshot?,
    workflowScope: CoroutineScope
  ): EmvWorkflowState {
    // On this path nothing is started yet; the Initializing state makes the first render run a
    // one-shot worker that calls actionFactory.initialize().
    return if (props.useEcr()) {
      Initializing(workflowScope.coroutineContext.job)
    } else {
      // The factory both starts the interaction and returns the state to begin in, so this path
      // never renders Initializing.
      actionFactory.startEmvInteractionAndDecideNextState(
        props,
        workflowScope.coroutineContext.job
      )
    }
  }

  // Called again after each state or props change. Each branch re-declares the workers its state
  // needs, and the runtime cancels any worker this pass leaves out, so leaving a state is what
  // stops its listeners.
  override fun render(
    renderProps: CreatePaymentProperties,
    renderState: EmvWorkflowState,
    context: WorkflowRenderContext
  ): EmvRendering {
    // Runs before the state branches, so every state, including the no-op ones, is logged.
    logState(context, renderState)
    when (renderState) {
      is Initializing -> {
        initialize(context)
      }
      is WaitingForReaderToReconnect -> {
        // Swipe listening and reconnection watching run side by side; whichever event arrives
        // first moves the state, and the other worker is dropped on the next render.
        listenForSwipeEvents(
          context,
          renderState,
          renderProps
        )
        // For Reason.NfcTimedOut this waits for a dipped card instead of a reconnecting reader;
        // see waitForReaderReconnectionOrCardInsertion.
        waitForReaderReconnectionOrCardInsertion(
          context,
          renderState,
          renderProps
        )
      }
      is WaitingForSwipesOnly -> {
        // Only swipes can move this state forward; no readiness or reader-event worker is
        // declared.
        listenForSwipeEvents(context, renderState, renderProps)
      }
      is InPayment -> {
        // Both workers use fixed keys and Flow-based workers of the same type, so moving between
        // InPayment sub-states keeps the same two workers running instead of restarting them.
        detectAllReadersDisconnected(context)
        setupEmvReaderMessageListener(context, renderState, renderProps)
        when (renderState) {
          is WaitingForCard -> {
            // Dip insertion and swipes are watched together while waiting for a card; tap arrives
            // through the reader-event listener declared above.
            waitForCardInsertion(context)
            listenForSwipeEvents(context, renderState, renderProps)
          }
          is AuthorizingWithServer -> {
            // Props without firstPartyParameters send null as the additional request details.
            handleAuthorizationWithServer(
              context,
              renderState.createPaymentParameters,
              renderProps.firstPartyParameters?.additionalAuthRequestDetails
            )
          }
          is CompletingEmvAuthorization -> {
            // This state must hold a createPaymentResult with emvData; the !! throws
            // NullPointerException otherwise.
            handleAuthorizingWithResponseData(
              context,
              renderState.createPaymentResult.emvData!!,
              renderState.emvPaymentInteraction
            )
          }
          is CompletingPaymentWithServer -> {
            completePayment(context, renderState)
          }
          is SendingEmvTagsToServer -> {
            setEmvTags(context, renderState)
          }
          is RetryableNetworkError -> {
            handleRetryableNetworkError(context, renderState)
          }
          is CompletingEmvOffline -> {
            handleCompletingEmvOffline(context, renderState.emvPaymentInteraction)
          }
          is ProcessingChipCard -> {
            handleProcessingChipCard(context, renderState)
          }
          is ApplicationSelection,
          is AccountSelection,
          is PinEntry,
          is WaitingForEncryptedEcrPan,
          is EcrPinRequired,
          is EcrPinEntry,
          is PlayingTapToPayAnimation -> {
            // Their progress comes from handlers on the rendering or from reader events caught by
            // the listener above.
            noopHandledByRendering()
          }
        }
      }
    }
    // The rendering is built after the workers are declared and reflects this same renderState.
    return toRendering(renderState, context)
  }

  // These states only need a rendering; user input arrives through the rendering's handlers.
  private fun noopHandledByRendering() {}

  private fun logState(
    context: WorkflowRenderContext,
    state: EmvWorkflowState
  ) {
    // The key contains state.hashCode(), so a new side effect, and one analytics event, starts
    // only when the rendered state changes its hash; re-rendering an equal state keeps the running
    // side effect and logs nothing more. Two renders of the same WaitingForCard log once; a move
    // to ProcessingChipCard logs again.
    context.runningSideEffect("$RENDER_STATE_ANALYTICS@${state.hashCode()}") {
      analytics.logEvent(EmvWorkflowLogEvent.EmvWorkflowRenderEvent(state.toLogString()))
    }
  }

  private fun handleProcessingChipCard(
    context: WorkflowRenderContext,
    state: ProcessingChipCard
  ) {
    // When the flag is false no worker is declared and no output is emitted for this state.
    if (state.shouldEmitProcessingOutput) {
      // flowOf(Unit) emits once. Because the runtime treats a new flow worker of the same type
      // under the same key as the running one, later renders with the flag still true do not emit
      // a second Processing output.
      context.runningWorker(
        flowOf(Unit).asWorker(),
        EMIT_PROCESSING_OUTPUT_WORKER_KEY
      ) {
        // Only sets an output; the state is left unchanged.
        action("Emitting a one-time output") {
          setOutput(EmvWorkflowOutput.Event.Processing.ProcessingWithCardreader)
        }
      }
    }
  }

  // Non-cancelable states ignore the abort. WaitingForCard goes back to waiting for a reader and
  // keeps its current reason. Every other cancelable InPayment state ends with a CardReaderRemoved
  // fatal error.
  private fun handleReaderBecameUnavailable(state: InPayment) =
    when {
      state.isCancelable.not() -> WorkflowAction.noAction()
      state is WaitingForCard -> actionFactory.waitForReaderToBeConnected(state.reason)
      else -> actionFactory.outputFatalError(
        FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved
      )
    }

  // Turns the details of a PaymentFailureEvent into the next action. Readiness that may still
  // change is retried by waiting for a reader, and compliance failures end the payment.
  private fun handleErrorStartingInteractionReason(
    notReady: NotReadyState
  ) = when (notReady) {
    ReadinessInitial,
    ReadinessFaulty,
    is ReadinessPending,
    is ReadinessInPayment,
    is UpdateReadiness,
    is ReadinessWrapper -> {
      // These readiness kinds may still change, so the payment waits for a reader with the plain
      // Started reason rather than failing.
      actionFactory.waitForReaderToBeConnected(Reason.Started)
    }
    is StaleDippedCard -> {
      // A card left from an earlier payment leads to a wait whose reason is a reader error, so
      // toRendering shows a retryable error asking for the card to be reinserted.
      actionFactory.waitForReaderToBeConnected(
        Reason.ReaderError(RetryableReaderErrorReason.CardLeftInReaderRequestReinsertion)
      )
    }
    is LethalityNotCompliant -> {
      actionFactory.outputFatalError(FatalErrorReason.ReaderFatalErrorReason.LethalityNotCompliant)
    }
    is TmsNotCompliant -> {
      // Both country codes are carried into the fatal reason so the output can report the
      // mismatch.
      actionFactory.outputFatalError(
        FatalErrorReason.ReaderFatalErrorReason.TmsNotCompliant(
          notReady.accountCountryCode,
          notReady.tmsCountryCode
        )
      )
    }
    is MultipleDippedCardsObject -> {
      throw NotImplementedError()
    }
    DipSlotDisabledReadiness -> {
      TODO("R2-5222: Handle DipSlotDisabled Interaction Readiness")
    }
    // The tree's not-ready kinds are all above; NotReadyState stays open to its Java subclasses.
    else -> error("Unexpected reader readiness $notReady")
  }

  internal fun CardReaderEntry.isDipOrTapReady(): Boolean =
    paymentProvider.emvDipReady is ReaderConnected || paymentProvider.emvTapReady is ReaderConnected

  // True only when readers are not started for this mode, tap is ReaderConnected and dip is not.
  // For example, shouldStartReadersForECR=false, tap=ReaderConnected, dip=ReadinessPending gives
  // true, and waitForReaderReconnection drops that readiness; with shouldStartReadersForECR=true
  // the same readiness gives false and is kept.
  internal fun InteractionReadiness.isEcrFlagDisabledAndOnlyEcrReady(
    shouldStartReadersForECR: Boolean
  ): Boolean =
    !shouldStartReadersForECR && emvTapReady is ReaderConnected && emvDipReady !is ReaderConnected

  // ReadinessInPayment counts as available, so a reader already busy in this payment is not taken
  // for a disconnected one.
  internal fun Readiness.isNotAvailable(): Boolean =
    this !is ReaderConnected && this !is ReadinessInPayment

  /**
   * Watches reader readiness and outputs [EmvActionFactory.noReadersAvailable] once neither dip
   * nor tap is available.
   */
  private fun detectAllReadersDisconnected(context: WorkflowRenderContext) {
    // Each readiness value in which both dip and tap are unavailable passes the filter and yields
    // one noReadersAvailable action; readings with either side available are dropped.
    val readyOrReaderDisconnectedWorker = (
      cardreaderPayments
        .readinessFlow
        .filter { readiness ->
          readiness.emvDipReady.isNotAvailable() && readiness.emvTapReady.isNotAvailable()
        }
    ).asWorker()
    context.runningWorker(
      readyOrReaderDisconnectedWorker,
      DETECT_ALL_READERS_DISCONNECTED_WORKER_KEY
    ) { readiness ->
      actionFactory.noReadersAvailable(readiness)
    }
  }

  // Second server step for a chip payment: the EMV data from the first response is sent back with
  // the payment id, and the reply decides between approval, a retryable error and a fatal error.
  private fun completePayment(
    context: WorkflowRenderContext,
    state: CompletingPaymentWithServer
  ) {
    // The payment id and emvData must be present in this state; either !! throws
    // NullPointerException when they are not.
    val paymentId = state.connectPayment.id!!
    val emvData = state.createPaymentResult.emvData!!
    // The ByteArray is copied into a List<Byte>, the form CompletePaymentParameters takes here.
    val emvDataBytes = emvData.toList()
    val completePaymentParameters = CompletePaymentParameters(paymentId, emvDataBytes)

    // The suspend lambda becomes a one-element flow, so the server is called once when the worker
    // starts and its single result is delivered to the handler below.
    val worker = (
      suspend { paymentServiceClient.completePayment(completePaymentParameters) }.asFlow()
    ).asWorker()

    // The fixed key keeps the same request running across re-renders of this state rather than
    // sending it again.
    context.runningWorker(
      worker,
      COMPLETE_EMV_PAYMENT_WORKER_KEY
    ) { result ->
      logcat(VERBOSE) { "EmvWorkflow.completePaymentWithServer handling result $result" }
      // The when covers every CompletePaymentResult kind shown, and each branch returns a
      // WorkflowAction.
      when (result) {
        is CompletePaymentResult.SuccessfulPayment -> actionFactory.approve(
          state.createPaymentResult.authResponse.withPayment(result.connectPayment),
          state.readerRequestsSignature,
          state.getReaderType()
        )
        is CompletePaymentResult.PaymentFailure.AuthorizationFailure -> {
          // The failed payment, when the server returns one, is attached to the auth response;
          // otherwise the original auth response is reported unchanged.
          actionFactory.outputFatalError(
            FatalErrorReason.ServerFatalErrorReason.SessionExpired,
            result.failedPayment?.let { state.createPaymentResult.authResponse.withPayment(it) }
              ?: state.createPaymentResult.authResponse
          )
        }
        is CompletePaymentResult.PaymentFailure.AccessDenied -> {
          // Only the first error is reported; first() throws NoSuchElementException if the errors
          // list is empty.
          actionFactory.outputFatalError(
            FatalErrorReason.ServerFatalErrorReason.PaymentAccountAuthorizationError(
              result.errors.first()
            ),
            state.createPaymentResult.authResponse
          )
        }
        is CompletePaymentResult.PaymentFailure.SdkInternalError -> {
          actionFactory.outputFatalError(
            FatalErrorReason.ClientFatalErrorReason.InvalidRequestError(
              result.errors.first()
            ),
            state.createPaymentResult.authResponse
          )
        }
        is CompletePaymentResult.PaymentFailure.NetworkError -> {
          // Network and server failures become a retryable state carrying the auth response, whose
          // timer and retry handler come from handleRetryableNetworkError and the rendering.
          actionFactory.showRetryableNetworkError(
            RetryableErrorReason.RetryableNetworkErrorReason.NetworkError,
            state.createPaymentResult.authResponse
          )
        }
        is CompletePaymentResult.PaymentFailure.ServerError -> {
          actionFactory.showRetryableNetworkError(
            RetryableErrorReason.RetryableNetworkErrorReason.ServerError,
            state.createPaymentResult.authResponse
          )
        }
        is CompletePaymentResult.PaymentFailure.OrderTotalMismatchError -> {
          // Order failures report a PaymentRecord built from the failed payment (which may be
          // null), its id, all errors and the idempotency key of the first request.
          actionFactory.outputFatalError(
            FatalErrorReason.OrderTotalMismatch,
            PaymentRecord(
              result.failedPayment,
              result.failedPayment?.id,
              result.errors,
              state.createPaymentResult.authResponse.idempotencyKey
            )
          )
        }
        is CompletePaymentResult.PaymentFailure.OrderVersionBehindLatestError -> {
          actionFactory.outputFatalError(
            FatalErrorReason.OrderVersionBehindLatest,
            PaymentRecord(
              result.failedPayment,
              result.failedPayment?.id,
              result.errors,
              state.createPaymentResult.authResponse.idempotencyKey
            )
          )
        }
      }
    }
  }

  // Sends the EMV data of the create response to the server for this payment, then maps the reply
  // much like completePayment does.
  private fun setEmvTags(
    context: WorkflowRenderContext,
    state: SendingEmvTagsToServer
  ) {
    // Unlike completePayment, the raw ByteArray is passed on and not turned into a list; both !!
    // throw if the id or emvData is missing.
    val setEmvDataParameters = SetEmvDataParameters(
      state.connectPayment.id!!,
      state.createPaymentResult.emvData!!
    )

    val setEmvDataWorker = (
      suspend { paymentServiceClient.setEmvData(setEmvDataParameters) }.asFlow()
    ).asWorker()

    context.runningWorker(
      setEmvDataWorker,
      SET_EMV_DATA_WORKER_KEY
    ) { result ->
      logcat(VERBOSE) { "EmvWorkflow.setEmvTags with result: $result" }
      // Success approves with the payment the server returns, keeping the signature request and
      // reader type held in the state.
      when (result) {
        is SetEmvDataResult.Success -> actionFactory.approve(
          state.createPaymentResult.authResponse.withPayment(result.connectPayment),
          state.readerRequestsSignature,
          state.getReaderType()
        )
        is SetEmvDataResult.Failure.AuthorizationError -> {
          actionFactory.outputFatalError(
            FatalErrorReason.ServerFatalErrorReason.SessionExpired,
            result.failedPayment?.let { state.createPaymentResult.authResponse.withPayment(it) }
              ?: state.createPaymentResult.authResponse
          )
        }
        is SetEmvDataResult.Failure.SdkInternalError -> {
          // Here the SdkInternalError branch attaches the failed payment when one is present,
          // which completePayment's matching branch does not.
          actionFactory.outputFatalError(
            FatalErrorReason.ClientFatalErrorReason.InvalidRequestError(
              result.errors.first()
            ),
            result.failedPayment?.let { state.createPaymentResult.authResponse.withPayment(it) }
              ?: state.createPaymentResult.authResponse
          )
        }
        is SetEmvDataResult.Failure.NetworkError -> {
          actionFactory.showRetryableNetworkError(
            RetryableErrorReason.RetryableNetworkErrorReason.NetworkError,
            state.createPaymentResult.authResponse
          )
        }
        is SetEmvDataResult.Failure.ServerError -> {
          actionFactory.showRetryableNetworkError(
            RetryableErrorReason.RetryableNetworkErrorReason.ServerError,
            state.createPaymentResult.authResponse
          )
        }
      }
    }
  }

  // Declares the swipe worker for the three waiting states. When props.useEcr() is true, or when
  // swipes are disallowed and no fallback swipe was requested, it returns before declaring the
  // worker, so any swipe worker running under this key is cancelled on that render.
  private fun listenForSwipeEvents(
    context: WorkflowRenderContext,
    state: EmvWorkflowState,
    props: CreatePaymentProperties
  ) {
    if (props.useEcr()) {
      return
    }

    // Derives the fallback type from the state reason. WaitingForCard with
    // Reason.ReaderError(RequestFallbackSwipeScheme) gives SCHEME, RequestFallbackSwipeTechnical
    // gives TECHNICAL, FailedSwipe passes on its own fallbackType, and Reason.Started gives NONE.
    // Other states throw IllegalStateException.
    val cardSwipeFallbackType = when {
      state is WaitingForCard -> state.reason
      state is WaitingForReaderToReconnect -> state.reason
      state is WaitingForSwipesOnly -> state.reason
      else -> error("listenForSwipeEvents cannot be called from ${state.toLogString()} state")
    }.let {
      if (it is Reason.ReaderError) {
        when (val error = it.error) {
          is RetryableReaderErrorReason.FailedSwipe -> error.fallbackType
          is RetryableReaderErrorReason.RequestFallbackSwipeTechnical -> CreatePaymentParameters.FallbackType.TECHNICAL
          is RetryableReaderErrorReason.RequestFallbackSwipeScheme -> CreatePaymentParameters.FallbackType.SCHEME
          else -> CreatePaymentParameters.FallbackType.NONE
        }
      } else {
        CreatePaymentParameters.FallbackType.NONE
      }
    }

    // Props without cardreaderProperties keep the derived type and always listen. With
    // allowSwipes=false, a NONE type returns at once, while SCHEME or TECHNICAL still listens,
    // because the reader asked for a fallback swipe.
    val fallbackType =
      props.firstPartyParameters?.cardreaderProperties?.let { properties ->
        // Swipes are not allowed and no fallback swipe was requested.
        if (!properties.allowSwipes &&
          cardSwipeFallbackType == CreatePaymentParameters.FallbackType.NONE) {
          return
        }
        cardSwipeFallbackType
      } ?: cardSwipeFallbackType

    // The swipes stream is turned into a Flowable with BUFFER, so swipes that arrive faster than
    // the worker handles them are queued, not dropped.
    val swipeEventsWorker = (
      cardreaderPayments
        .swipes
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
    ).asWorker()

    context.runningWorker(
      swipeEventsWorker,
      LISTEN_FOR_SWIPE_EVENTS_KEY
    ) { event ->
      logcat(VERBOSE) { "EmvWorkflow.listenForSwipeEvents received $event" }
      when (event) {
        is EmvSwipeSource -> {
          // EBT cards are checked before the swipe is accepted; see shouldRejectEbtCard for when
          // they are refused.
          if (shouldRejectEbtCard(event.cardDescription.cardBrand, props)) {
            actionFactory.outputFatalError(
              FatalErrorReason.EbtFatalErrorReason.EbtEligibilityCheckFailed
            )
          } else {
            actionFactory.cardSwiped(event, fallbackType)
          }
        }
        // The failed swipe keeps the current fallback type. The next state's reason becomes
        // ReaderError(FailedSwipe(type)), and the mapping above reads that same type back, so a
        // scheme fallback is kept across a bad swipe.
        BadSwipeEvent -> actionFactory.showRetryableReaderError(
          RetryableReaderErrorReason.FailedSwipe(fallbackType)
        )
        // A chip card that is swiped ends the payment with a fatal error rather than a retry.
        ChipCardSwipeEvent -> actionFactory.outputFatalError(
          FatalErrorReason.ReaderFatalErrorReason.ChipCardSwiped
        )
      }
    }
  }

  // First server step after the reader asks for authorization: the payment is created, and the
  // result decides whether the reader receives the server response or the payment fails.
  private fun handleAuthorizationWithServer(
    context: WorkflowRenderContext,
    createPaymentParameters: CreatePaymentParameters,
    additionalAuthRequestDetails: Any?
  ) {

    val paymentWorker = (
      suspend {
        paymentServiceClient.createPayment(
          createPaymentParameters,
          additionalAuthRequestDetails
        )
      }.asFlow()
    ).asWorker()

    // Send to server
    context.runningWorker(
      paymentWorker,
      CREATE_EMV_PAYMENT_WORKER_KEY
    ) { result ->
      logcat(VERBOSE) { "EmvWorkflow.handleAuthorizationWithServer handling result $result" }
      // The when picks the first matching branch, so NetworkError and ServerError must stay above
      // the general PaymentFailure branch, or they would be handled as plain failures.
      when (result) {
        is CreatePaymentResult.SuccessfulPayment -> actionFactory.sendPaymentAuthToCardreader(result)
        is CreatePaymentResult.PaymentFailure.NetworkError -> {
          actionFactory.showRetryableNetworkError(
            RetryableErrorReason.RetryableNetworkErrorReason.NetworkError,
            result.authResponse
          )
        }
        is CreatePaymentResult.PaymentFailure.ServerError -> {
          actionFactory.showRetryableNetworkError(
            RetryableErrorReason.RetryableNetworkErrorReason.ServerError,
            result.authResponse
          )
        }
        is CreatePaymentResult.PaymentFailure -> {
          // A failure that still carries emvData is passed to the reader like a success; one
          // without emvData fails the payment at once.
          result.emvData?.let {
            actionFactory.sendPaymentAuthToCardreader(result)
          } ?: actionFactory.paymentFailed(result)
        }
      }
    }
  }

  // The side effect has a fixed key, so the reader is given the server data once while this state
  // stays. The call inside goes to the two-argument handleAuthorizingWithResponseData, a different
  // overload, run in the side effect's coroutine.
  private fun handleAuthorizingWithResponseData(
    context: WorkflowRenderContext,
    authDataFromServer: ByteArray,
    emvPaymentInteraction: ReaderController
  ) {
    context.runningSideEffect("completingWithCard") {
      handleAuthorizingWithResponseData(emvPaymentInteraction, authDataFromServer)
    }
  }

  // As above, with a fixed key, so the offline completion is started once while
  // CompletingEmvOffline stays.
  private fun handleCompletingEmvOffline(
    context: WorkflowRenderContext,
    emvPaymentInteraction: ReaderController
  ) {
    context.runningSideEffect("completingEmvOffline") {
      handleCompletingEmvOffline(emvPaymentInteraction)
    }
  }

  // Watches readiness for a dipped card. onEach sees every value, filter lets through only those
  // where a card is inserted and dip is ReaderConnected, and each one that passes starts
  // authorization.
  private fun waitForCardInsertion(
    context: WorkflowRenderContext
  ) {
    val dipAuthorizationWorker = (
      cardreaderPayments.readinessFlow.onEach {
        val emvDipReadiness = it.emvDipReady

        // A card inserted while dip is not ready is only logged to analytics and breadcrumbs;
        // filter then drops that value, so no authorization starts until a later value shows dip
        // ReaderConnected.
        if (it.cardInserted && emvDipReadiness !is ReaderConnected) {
          analytics.logEvent(EmvWorkflowLogEvent.CardInsertedButNotReadyEvent(emvDipReadiness.toString()))
          Breadcrumbs.log(
            "EmvWorkflow CardInserted but not ready",
            mapOf("emvDipReadiness" to emvDipReadiness.toString())
          )
        }
      }.filter { it.cardInserted && it.emvDipReady is ReaderConnected }
    ).asWorker()

    context.runningWorker(
      dipAuthorizationWorker,
      WAIT_FOR_CARD_INSERTION_WORKER_KEY
    ) {
      logcat(VERBOSE) { "Card inserted - starting payment" }
      // Card insertion seen here passes false; insertion reported by a CardPresenceChanged reader
      // event passes true.
      actionFactory.authorizeWithCard(false)
    }
  }

  private fun waitForReaderReconnectionOrCardInsertion(
    context: WorkflowRenderContext,
    state: WaitingForReaderToReconnect,
    renderProps: CreatePaymentProperties
  ) {
    // After an NFC timeout, a dipped card restarts the payment; for every other reason, a reader
    // reconnecting does.
    if (state.reason is Reason.NfcTimedOut) {
      waitForCardInsertion(
        context
      )
    } else {
      waitForReaderReconnection(
        context,
        renderProps.processOffline,
        renderProps.useEcr()
      )
    }
  }

  // Keeps only readiness values in which dip or tap is ReaderConnected and which
  // isEcrFlagDisabledAndOnlyEcrReady does not reject, then starts the payment with that readiness.
  private fun waitForReaderReconnection(
    context: WorkflowRenderContext,
    isOfflinePayment: Boolean,
    shouldStartReadersForECR: Boolean
  ) {
    context.runningWorker(
      (
        cardreaderPayments.readinessFlow
          .filter { it.emvDipReady is ReaderConnected || it.emvTapReady is ReaderConnected }
          .filterNot { readiness ->
            readiness.isEcrFlagDisabledAndOnlyEcrReady(
              shouldStartReadersForECR
            )
          }
          .filter {
            isOfflinePayment ||
              !it.emvDipReady.isNotAvailable() ||
              !it.emvTapReady.isNotAvailable()
          }
      ).asWorker(),
      WAIT_FOR_READER_TO_CONNECT_WORKER_KEY
    ) { readiness ->
      logcat(VERBOSE) { "Reader connected - starting payment " }
      actionFactory.startPayment(readiness)
    }
  }

  // The worker emits once and, while Initializing stays, its fixed key stops it from running
  // again, so initialize() is called one time.
  private fun initialize(
    context: WorkflowRenderContext
  ) = context.runningWorker(
    flowOf(Unit).asWorker(),
    INITIALIZATION_WORKER_KEY
  ) {
    actionFactory.initialize()
  }

  // Refuses a card only when all three hold: the brand is EBT, the ACCEPT_EBT_PAYMENTS_RSDK2
  // feature is on, and the props do not mark the payment as EBT-eligible. Null
  // firstPartyParameters counts as not eligible, so an EBT card with the feature on and no
  // first-party parameters is refused.
  private fun shouldRejectEbtCard(
    cardBrand: CardBrand,
    props: CreatePaymentProperties
  ): Boolean {
    if (cardBrand != CardBrand.EBT) {
      return false
    }
    if (!features.isEnabled(Feature.ACCEPT_EBT_PAYMENTS_RSDK2)) {
      return false
    }
    return props.firstPartyParameters?.paymentIsEligibleForEbt != true
  }

  /**
   * Listens to the [EmvEvent]s emitted by the payment interaction.
   */
  private fun setupEmvReaderMessageListener(
    context: WorkflowRenderContext,
    renderState: InPayment,
    props: CreatePaymentProperties
  ) {

    // Reader events are buffered through a Flowable and narrowed to EmvEvent, so other event types
    // never reach the handler below.
    val messageListener = (
      renderState
        .emvPaymentInteraction
        .events
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
        .filterIsInstance<EmvEvent>()
    ).asWorker()
    // The fixed key is shared by all InPayment sub-states, so one listener serves the whole
    // payment. Each event is handled against the renderState captured at the render that declared
    // the worker.
    context.runningWorker(
      messageListener,
      LISTEN_FOR_EMV_MESSAGES_KEY
    ) { event ->
      logcat(VERBOSE) { "Received a message $event" }
      // Every EmvEvent is logged by type name before it is handled, including those that lead to
      // no action.
      analytics.logEvent(EmvWorkflowLogEvent.EmvMessageReceivedEvent(event.getTypeName()))
      when (event) {
        is PaymentFailureEvent -> handleErrorStartingInteractionReason(event.details as NotReadyState)
        is CardPresenceChanged -> {
          // A card arriving starts authorization with true; a card leaving goes to
          // onCardRemovedDuringProcessing.
          if (event.present) {
            actionFactory.authorizeWithCard(true)
          } else {
            actionFactory.onCardRemovedDuringProcessing()
          }
        }
        is EmvAuthRequest -> {
          // The checks run in this order: EBT refusal first, then the ECR reader type, then
          // offline processing, and only otherwise the server.
          if (shouldRejectEbtCard(event.cardDescription.cardBrand, props)) {
            actionFactory.outputFatalError(
              FatalErrorReason.EbtFatalErrorReason.EbtEligibilityCheckFailed
            )
          } else if (event.cardreaderType == CardreaderType.ECR) {
            actionFactory.extractEcrPan(event)
          } else if (props.processOffline) {
            actionFactory.sendEmptyPaymentAuthToCardreader(event)
          } else {
            actionFactory.authorizeWithServer(event)
          }
        }
        is CardActionRequired -> {
          when (event.cardAction) {
            // Insert and tap requests share one action; a reinsert request has its own.
            PaymentFeatureOutput.CardAction.InsertCard, PaymentFeatureOutput.CardAction.RequestTap -> {
              actionFactory.cardActionRequired(event)
            }
            PaymentFeatureOutput.CardAction.ReinsertCard -> {
              actionFactory.reinsertCardActionRequired(event)
            }
            else -> {
              // Other card actions become a retryable reader error when one maps to them, given
              // whether the reader is ECR; null means no action.
              val readerErrorReason = event.cardAction.toRetryableReaderErrorReason(
                event.cardreaderType == CardreaderType.ECR
              )
              if (readerErrorReason != null) {
                actionFactory.showRetryableReaderError(readerErrorReason)
              } else {
                WorkflowAction.noAction()
              }
            }
          }
        }
        is TechnicalFallbackRequired -> {
          actionFactory.showRetryableReaderError(
            RetryableReaderErrorReason.RequestTechnicalFallbackButNoSwipeReaderAvailable
          )
        }
        is PaymentInteractionTerminated -> {
          // The meaning of a termination depends on how far the payment got, so the branch follows
          // the rendered state.
          when (renderState) {
            is WaitingForCard -> {
              actionFactory.paymentTerminatedWhileWaitingForCard(
                event.terminatedReason,
                event.cardAction
              )
            }
            is CompletingEmvAuthorization -> {
              when (val result = renderState.createPaymentResult) {
                is CreatePaymentResult.PaymentFailure -> actionFactory.paymentFailed(result)
                is CreatePaymentResult.SuccessfulPayment -> {
                  // Contactless payments are approved directly with no signature; chip payments
                  // finish through finishDipPayment with signature false.
                  if (renderState.inputMethod == InputMethod.CONTACTLESS) {
                    actionFactory.approve(
                      result.authResponse,
                      false,
                      event.cardreaderType
                    )
                  } else {
                    actionFactory.finishDipPayment(false, result)
                  }
                }
              }
            }
            is AuthorizingWithServer -> {
              // A chip interaction terminating during authorization is fatal. For other input
              // methods it is only logged, and the server result still drives the next step.
              if (renderState.createPaymentParameters.sourceData.inputMethod == InputMethod.CHIP) {
                actionFactory.outputFatalError(
                  FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(event.terminatedReason)
                )
              } else {
                analytics.logEvent(
                  EmvWorkflowLogEvent.CardreaderTerminatedWhileAuthorizingWithServer(
                    renderState.createPaymentParameters.sourceData.inputMethod
                  )
                )
                WorkflowAction.noAction()
              }
            }
            is CompletingPaymentWithServer,
            is SendingEmvTagsToServer -> {
              // Once the server is completing the payment, a reader termination is ignored.
              WorkflowAction.noAction()
            }
            else -> {
              // Any other InPayment state ends the payment as canceled by the reader, carrying the
              // reported reason.
              actionFactory.outputFatalError(
                FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(event.terminatedReason)
              )
            }
          }
        }
        is PaymentAbortEvent -> handleReaderBecameUnavailable(renderState)
        is PaymentApprovedByCard -> {
          // An approval from the card counts only while authorization or offline completion is in
          // progress; in any other state it is logged as unexpected and ignored.
          when (renderState) {
            is CompletingEmvAuthorization -> {
              when (val result = renderState.createPaymentResult) {
                is CreatePaymentResult.PaymentFailure -> actionFactory.paymentFailed(result)
                is CreatePaymentResult.SuccessfulPayment -> {
                  if (renderState.inputMethod == InputMethod.CONTACTLESS) {
                    actionFactory.approve(
                      result.authResponse,
                      event.signatureRequested,
                      event.cardreaderType
                    )
                  } else {
                    actionFactory.finishDipPayment(
                      event.signatureRequested,
                      result
                    )
                  }
                }
              }
            }
            is CompletingEmvOffline -> {
              // Offline contactless approvals pass on the application id and name, while offline
              // chip approvals also pass the card's data.
              if (renderState.sourceData.inputMethod == InputMethod.CONTACTLESS) {
                actionFactory.finishOfflineTapPayment(event.emvApplicationId, event.emvApplicationName)
              } else {
                actionFactory.finishOfflineDipPayment(
                  event.emvApplicationId,
                  event.emvApplicationName,
                  event.data
                )
              }
            }
            else -> {
              analytics.logEvent(
                EmvWorkflowLogEvent.UnexpectedNonFatalEvent(
                  "PaymentApprovedByCard",
                  renderState.javaClass.simpleName
                )
              )
              WorkflowAction.noAction()
            }
          }
        }
        is DipCancelledEvent -> {
          // While waiting for a card, a cancelled dip returns to waiting for a reader with the
          // current reason; in any later state it ends as a generic decline.
          if (renderState is WaitingForCard) {
            actionFactory.waitForReaderToBeConnected(renderState.reason)
          } else {
            actionFactory.outputFatalError(
              FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(TerminatedReason.GenericDecline)
            )
          }
        }
        is PinRequest -> actionFactory.askToEnterPin(event)
        is SelectApplicationRequest -> actionFactory.askToSelectApplication(event.applications)
        is SelectAccountRequest -> actionFactory.askToSelectAccount(event.accounts)
        is PaymentCompletedBySuccessfulSwipe -> {
          // Follows the same rule as listenForSwipeEvents. With cardreaderProperties present,
          // allowSwipes=false and fallback NONE, the swipe is ignored. Otherwise EBT refusal is
          // checked before the swipe is accepted with its mapped fallback type.
          val swipe = event.successfulSwipe
          val fallbackType = event.fallbackType()
          val cardreaderProperties = props.firstPartyParameters?.cardreaderProperties
          if (cardreaderProperties != null &&
            !cardreaderProperties.allowSwipes &&
            fallbackType == CreatePaymentParameters.FallbackType.NONE) {
            WorkflowAction.noAction()
          } else if (shouldRejectEbtCard(swipe.cardDescription.cardBrand, props)) {
            actionFactory.outputFatalError(
              FatalErrorReason.EbtFatalErrorReason.EbtEligibilityCheckFailed
            )
          } else {
            actionFactory.cardSwiped(swipe, fallbackType)
          }
        }
        is EcrPaymentCompletedWithoutPin -> WorkflowAction.noAction()
        is UnsupportedTapEvent -> actionFactory.outputReaderVasResponse(event.toReaderVasResponse())
        is VasErrorResponse -> {
          actionFactory.outputFatalError(
            FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(TerminatedReason.VasPaymentError)
          )
        }
        is SecureSessionRequired -> actionFactory.requestSecureSessionAndOutputFatalError()
        is EcrPanEncryptedData -> actionFactory.handleEcrPanData(event)
        is EcrPinEncrypted -> actionFactory.handleEcrPinEncrypted(event)
        is EcrPinRequest -> actionFactory.ecrPinRequired()
        is PaymentInfo -> TODO()
        is UnsupportedTapEvent -> WorkflowAction.noAction()
        // The tree's reader event family is open; the payment leaves the other events alone.
        else -> WorkflowAction.noAction()
      }
    }
  }

  private fun handleRetryableNetworkError(
    context: WorkflowRenderContext,
    state: RetryableNetworkError
  ) {
    // The fixed key logs once when RetryableNetworkError is entered and not again while
    // consecutive renders stay in that state.
    context.runningSideEffect(NETWORK_ERROR_ANALYTICS) {
      analytics.logEvent(EmvWorkflowLogEvent.RetryableNetworkErrorEvent(state.reason.toLogString()))
    }

    // The timer's key is the state's hash, so a different RetryableNetworkError starts a fresh 30
    // s countdown, while re-rendering the same state keeps the running one. When the time runs
    // out, timeoutAfterNetworkError is applied with the state's reason.
    context.runningWorker(
      Worker.timer(RETRYABLE_ERROR_TIMEOUT_MS, state.hashCode().toString()),
      ""
    ) {
      actionFactory.timeoutAfterNetworkError(state.reason)
    }
  }

  // Nothing is saved, so a restored workflow always goes back through initialState.
  override fun snapshotState(state: EmvWorkflowState): Nothing? = null

  // Maps the reader's fallback type one to one onto the payment parameters' type; the when has one
  // branch for each of its three values.
  private fun PaymentCompletedBySuccessfulSwipe.fallbackType(): CreatePaymentParameters.FallbackType =
    when (fallbackType) {
      PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe.FallbackType.Scheme ->
        CreatePaymentParameters.FallbackType.SCHEME
      PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe.FallbackType.Technical ->
        CreatePaymentParameters.FallbackType.TECHNICAL
      PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe.FallbackType.None ->
        CreatePaymentParameters.FallbackType.NONE
    }

  // Waiting reasons become either a Starting rendering or a retryable error. The Starting handler
  // restarts NFC only when allowRestartNfc is true; otherwise it is a no-op lambda. A reader error
  // can be cancelled only with the plain UserCanceled reason.
  private fun toRendering(
    reason: Reason,
    context: WorkflowRenderContext,
    allowRestartNfc: Boolean = false
  ): EmvRendering =
    when (reason) {
      is Reason.Started, Reason.NfcTimedOut -> EmvRendering.Starting(
        if (allowRestartNfc) actionFactory.restartNfcHandler(context) else { {} }
      )
      is Reason.ReaderError -> EmvRendering.RetryableError(
        reason.error,
        PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled
      )
    }

  // Each state maps to exactly one rendering; the input handlers come from the action factory and
  // are bound to this render's context.
  private fun toRendering(state: EmvWorkflowState, context: WorkflowRenderContext): EmvRendering =
    when (state) {
      is Initializing -> toRendering(
        Reason.Started,
        context
      )
      is WaitingForReaderToReconnect -> toRendering(
        state.reason,
        context,
        true
      )
      is WaitingForCard -> toRendering(
        state.reason,
        context
      )
      is WaitingForSwipesOnly -> toRendering(
        state.reason,
        context
      )
      is ProcessingChipCard -> {
        EmvRendering.Processing(ProcessingReason.ReadingCard)
      }
      is EcrPinRequired -> {
        // No card description is known yet at this point, so it is null.
        EmvRendering.Processing(
          ProcessingReason.Authorizing(
            null,
            InputMethod.CONTACTLESS,
            false
          )
        )
      }
      is WaitingForEncryptedEcrPan -> {
        EmvRendering.Processing(
          ProcessingReason.Authorizing(
            state.emvAuthRequest.cardDescription,
            InputMethod.CONTACTLESS,
            false
          )
        )
      }
      is AuthorizingWithServer -> {
        // The source data must be CardPaymentSourceData; any other type throws ClassCastException.
        // The last flag is true only for CHIP input.
        EmvRendering.Processing(
          ProcessingReason.Authorizing(
            (state.createPaymentParameters.sourceData as PaymentSourceData.CardPaymentSourceData).cardDescription,
            state.createPaymentParameters.sourceData.inputMethod,
            state.createPaymentParameters.sourceData.inputMethod == InputMethod.CHIP
          )
        )
      }
      is CompletingEmvAuthorization -> {
        // The card description is null when the payment, its card details or the card is missing.
        EmvRendering.Processing(
          ProcessingReason.Authorizing(
            state.connectPayment?.card_details?.card?.toCardDescription(),
            state.inputMethod,
            state.inputMethod == InputMethod.CHIP
          )
        )
      }
      is CompletingEmvOffline -> {
        EmvRendering.Processing(
          ProcessingReason.Authorizing(
            state.sourceData.cardDescription,
            state.sourceData.inputMethod,
            state.sourceData.inputMethod == InputMethod.CHIP
          )
        )
      }
      is CompletingPaymentWithServer -> {
        // Card details and card are required here; the !! throws if the server payment lacks them.
        EmvRendering.Processing(
          ProcessingReason.Authorizing(
            state.connectPayment.card_details!!.card!!.toCardDescription(),
            InputMethod.CHIP,
            false
          )
        )
      }
      is SendingEmvTagsToServer -> {
        EmvRendering.Processing(
          ProcessingReason.Authorizing(
            state.connectPayment.card_details!!.card!!.toCardDescription(),
            InputMethod.CHIP,
            false
          )
        )
      }
      is ApplicationSelection -> {
        // The handler is given the list order of applications; the rendering shows only their
        // labels.
        val selectApplication = actionFactory.applicationSelectedHandler(context)
        EmvRendering.ApplicationSelectionInProgress(
          state.applications.map { it.label },
          selectApplication
        )
      }
      is AccountSelection -> {
        val selectAccount = actionFactory.accountSelectedHandler(context)
        // Reader account types are converted to the SDK's account types, keeping their order.
        EmvRendering.AccountSelectionInProgress(
          state.accounts.map(PaymentAccountType::toAccountType),
          selectAccount
        )
      }
      is PinEntry -> {
        EmvRendering.PinEntryInProgress(
          PinEntryRenderingHelper(state.cardDescription),
          actionFactory.pinClearedHandler(context),
          actionFactory.pinDigitSelectedHandler(context),
          actionFactory.emvPinSubmittedHandler(context),
          actionFactory.pinSkippedHandler(context),
          state.canSkip,
          state.finalPinAttempt,
          state.isRetry
        )
      }
      is RetryableNetworkError -> {
        // Cancelling from this screen reports UserCanceledAfterRetryableError with the same reason
        // the error shows.
        EmvRendering.RetryableError(
          state.reason,
          PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterRetryableError(
            state.reason
          ),
          actionFactory.retryHandler(context)
        )
      }
      is EcrPinEntry -> {
        // Skipping is not offered (canSkip false), and illegalSkipHandler stands in for the skip
        // callback.
        EmvRendering.PinEntryInProgress(
          PinEntryRenderingHelper(state.emvAuthRequest.cardDescription),
          actionFactory.ecrPinClearedHandler(context),
          actionFactory.ecrPinDigitSelectedHandler(context),
          actionFactory.ecrPinSubmittedHandler(context),
          actionFactory.illegalSkipHandler(context),
          false,
          false
        )
      }
      is PlayingTapToPayAnimation -> {
        EmvRendering.TapToPayAnimating(actionFactory.handleTapToPayAnimationComplete(context))
      }
    }

  // Keys under which render declares workers and side effects; keeping a key the same between
  // renders is what lets the runtime treat a worker as already running.
  companion object {
    const val LISTEN_FOR_SWIPE_EVENTS_KEY = "listen-for-swipe-events-key"
    const val DETECT_ALL_READERS_DISCONNECTED_WORKER_KEY = "detect-all-readers-disconnected"
    const val SET_EMV_DATA_WORKER_KEY = "set-emv-data"
    const val LISTEN_FOR_EMV_MESSAGES_KEY = "listen-for-emv-messages-key"
    const val WAIT_FOR_CARD_INSERTION_WORKER_KEY = "wait-for-card-insertion"
    const val CREATE_EMV_PAYMENT_WORKER_KEY = "create-emv-payment"
    const val COMPLETE_EMV_PAYMENT_WORKER_KEY = "complete-emv-payment"
    const val WAIT_FOR_READER_TO_CONNECT_WORKER_KEY = "wait-for-reader-to-connect"
    const val RENDER_STATE_ANALYTICS = "log-render-state-emv-workflow"
    const val INITIALIZATION_WORKER_KEY = "initialization-key"
    const val EMIT_PROCESSING_OUTPUT_WORKER_KEY = "emit-processing-output-key"

    /**
     * 30_000 ms, that is 30 seconds spent in RetryableNetworkError before timeoutAfterNetworkError
     * is applied.
     */
    private const val RETRYABLE_ERROR_TIMEOUT_MS = 30_000L
    private const val NETWORK_ERROR_ANALYTICS = "log-network-error"
  }
}

// Verbose logging; only the logger lookup remains, the message is not emitted.
private fun log(message: () -> String) {
    val priority = LogPriority.VERBOSE
    LogcatLogger.isInstalled
}

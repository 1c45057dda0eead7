/*
 * Runs one payment as a Workflow state machine. initialState picks the first PaymentEngineState
 * from the props. render maps each state to a child workflow, a keyed worker or a fixed rendering.
 * Each child's output handler turns that child's results into PaymentEngineActionFactory actions,
 * which move the state on. Workers and side effects are keyed by a companion prefix plus an id or
 * hash, so work starts once and restarts only when that part changes. Create, cash, QR, async and
 * EMV failures all go through onPaymentFailure, which sorts them into retryable, cancelled,
 * challenge, PIN or fatal outcomes. No state is snapshotted.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.connect.v2.Payment
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyRequestType
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowOutput
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowProps
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.AsyncTransactionEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.CardOnFileEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.CashAuthorizationMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.CashMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.ExternalEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.HouseAccountEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.ManualEntryAuthorizationMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.ManualEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.QrScanAuthorizationMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.StoredValueEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CompletePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation.EmoneyContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalResult.PaymentProposalFailure as ProposalFailure
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow.AsyncTransactionOutput
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflowOutput
import com.squareup.sdk.mobilepayments.payment.engine.di.PaymentEngineComponentFactory
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflowProps
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow.ManualEntryOutput
import com.squareup.sdk.mobilepayments.payment.engine.pinonly.PinOnlyWorkflowProps
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanOutput
import com.squareup.sdk.mobilepayments.services.payment.AsyncTransactionData.Companion.toAsyncTransactionData
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.AsyncTransactionSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.QrScanSourceData
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider
import com.squareup.settings.server.Features
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logcat.LogPriority.VERBOSE
import logcat.logcat
import unnamed.AuthorizationSuccess
import unnamed.CardConverter
import unnamed.CardreaderPayments
import unnamed.Cardreaders
import unnamed.Clock2
import unnamed.EmvSwipeSource
import unnamed.EngineAction
import unnamed.HieroglyphRequirementChecker
import unnamed.MetronLogger
import unnamed.PaymentRecord
import unnamed.PaymentService
import unnamed.PinEncryptor
import unnamed.RequestQueue
import unnamed.TrackingEventListener

/**
 * The payment engine: runs one payment from method selection to its result, rendering the child
 * workflow of the method taken and turning the children's outputs into the action factory's
 * actions. Written from its factory, its binding, its output handlers and the action factory.
 *
 * Its children are the ones PaymentEngineComponent builds from these arguments (cash, manual
 * entry, PIN-only, remote payments, QR scan, and the EMV workflow of a card read by a reader);
 * the e-money workflow it is given renders a balance check (an e-money payment is not rendered here).
 */
internal class RealPaymentEngine @Inject constructor(
  private val cardreaderPayments: CardreaderPayments,
  private val backgroundObserver: ApplicationStateObserver,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val features: Features,
  internal val actionFactory: PaymentEngineActionFactory,
  private val emoneyWorkflow: EmoneyWorkflow,
  hieroglyphKeyWorkflow: TrackingEventListener,
  hieroglyphRequirementChecker: HieroglyphRequirementChecker,
  private val mainScheduler: Scheduler,
  cardreaders: Cardreaders,
  requestFactory: CreatePaymentRequestFactory,
  qrCodeWorkflow: QrCodeWorkflow,
  cardConverter: CardConverter,
  ecrFeatureNativeInterface: RequestQueue,
  hieroglyphKeyEncryptor: PinEncryptor,
  base64Encoder: Base64Encoder,
  paymentService: PaymentService,
  cameraAvailability: CameraAvailabilityProvider,
  featureFlagsClient: Clock2,
  metronLogger: MetronLogger,
) : StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, PaymentEngineRendering>(),
  PaymentEngine {

  /**
   * One client serves the authorize and capture workers below and is also handed to the component
   * factory for the children.
   */
  private val paymentServiceClient = PaymentServiceClient(paymentService, base64Encoder, requestFactory)
  /**
   * The children are built once, at construction; render then reads the childWorkflows field that
   * matches each state.
   */
  private val children = PaymentEngineComponentFactory.create(
    paymentServiceClient, qrCodeWorkflow, cardreaderPayments, requestFactory, analytics, cardConverter,
    ecrFeatureNativeInterface, hieroglyphKeyEncryptor, base64Encoder, cardreaders, features, featureFlagsClient, metronLogger,
  ).childWorkflows

  /**
   * A new payment starts at method selection, or at its e-money request when it continues one; completing an
   * existing one captures it.
   */
  override fun initialState(props: PaymentEngineProperties, snapshot: Snapshot?): PaymentEngineState =
    when (props) {
      is CreatePaymentProperties -> (props.firstPartyParameters?.paymentContinuation as? EmoneyContinuation)?.let {
        // A CheckBalanceContinuation starts a balance check, and every other EmoneyContinuation
        // starts e-money payment processing. In both cases the first-party idempotency key becomes
        // the proposal key in the state.
        val requestType = if (it is EmoneyContinuation.CheckBalanceContinuation) EmoneyRequestType.CHECK_BALANCE else EmoneyRequestType.PAYMENT_PROCESSING
        InPayment.Processing.ProcessingEmoneyRequest(requestType, it.brandId, props.firstPartyParameters.idempotencyKey)
      } ?: InPayment.WaitingForMethodSelection()
      is CompletePaymentProperties -> InPayment.CapturingWithoutCardPresent(props.paymentId)
    }

  /**
   * Every render registers its workers and side effects again. The workflow runtime keeps those
   * whose keys match the previous render and stops the rest, so the keys built below decide when
   * work starts, continues or stops.
   */
  override fun render(
    renderProps: PaymentEngineProperties,
    renderState: PaymentEngineState,
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  ): PaymentEngineRendering {
    // Logged once per distinct state, as the children log theirs.
    context.runningSideEffect("$LOG_STATE_KEY@${renderState.hashCode()}") {
      // Keying by hashCode means that a state carrying different data logs again, while repeated
      // renders of an equal state log only once.
      analytics.logEvent(PaymentEngineLogEvent.PaymentEngineRenderEvent(renderState.toLogString()))
    }
    // While a payment is under way, sending the app to the background may cancel it.
    if (renderState is InPayment) {
      // The worker is declared only in InPayment states, so reaching an approved or fatal state
      // stops it. Its handler gets the state of this render, so the app going to the background is
      // judged against the payment as it stands.
      context.runningWorker(backgroundObserver.backgroundedState.asWorker(), BACKGROUNDED_KEY) { appState ->
        BackgroundedStateHandler(renderState, this).invoke(appState)
      }
    }

    // Each branch returns what the host shows. Branches whose state needs work also declare a
    // worker or child, keyed to that work, before returning.
    return when (renderState) {
      is InPayment.WaitingForMethodSelection -> renderState.retryableErrorReason?.let { reason ->
        PaymentEngineRendering.RetryableError(
          reason,
          actionFactory.cancelHandler(context, CanceledReason.UserCanceledAfterRetryableError(reason)),
          actionFactory.restartNfcHandler(context),
        )
      } ?: emv(renderProps.createPaymentProperties(), context, isCancelable = true)

      is InPayment.Processing.ProcessingCash -> {
        // If sourceData was already collected, the cash child only authorizes it; otherwise it
        // first collects the cash, then authorizes.
        val props = renderProps.createPaymentProperties()
        val cashProps = renderState.sourceData
          ?.let { CashWorkflowProps.AuthorizeCashPayment(it, props) }
          ?: CashWorkflowProps.CollectAndAuthorizeCashPayment(props)
        context.renderChild(children.cashWorkflow, cashProps, handler = ::onCashOutput)
      }

      // Manual entry draws its own screens. Its cancel returns to method selection rather than
      // ending the payment.
      InPayment.CollectingManualCardEntry ->
        context.renderChild(children.manualEntry, renderProps.createPaymentProperties(), handler = ::onManualEntryOutput)

      is InPayment.Processing.ProcessingEbtSecureTouch ->
        context.renderChild(
          children.pinOnlyWorkflow,
          PinOnlyWorkflowProps(renderState.paymentProperties.paymentParameters.totalAmount()),
          handler = PinOnlyOutputHandler(renderState, this),
        )

      is InPayment.Processing.ProcessingAsyncTransaction -> {
        // The create parameters are rebuilt on every render from the props and the state's type
        // and third-party idempotency key. The child gets them together with the optional
        // additional auth details.
        val props = renderProps.createPaymentProperties()
        val parameters = with(CreatePaymentParameterFactory) {
          props.toCreatePaymentParameters(
            AsyncTransactionSourceData(renderState.type.toAsyncTransactionData()),
            cardreaderPayments,
            renderState.thirdPartyIdempotencyKey,
            false,
          )
        }
        context.renderChild(
          children.asyncTransactionWorkflow,
          AsyncTransactionWorkflow.AsyncTransactionProps(
            renderState.type, parameters, props.firstPartyParameters?.additionalAuthRequestDetails,
          ),
          handler = ::onAsyncTransactionOutput,
        )
      }

      is InPayment.Processing.ProcessingQrPayment -> {
        // The QR child gets a function rather than parameters, because the payment data exists
        // only after a scan. The function builds the create parameters from that data with the
        // state's third-party idempotency key.
        val props = renderProps.createPaymentProperties()
        context.renderChild(
          children.qrScan,
          QrScanWorkflow.QrScanProps(
            props.paymentParameters.totalMoney(),
            renderState.type,
            { qrPaymentData ->
              with(CreatePaymentParameterFactory) {
                props.toCreatePaymentParameters(QrScanSourceData(qrPaymentData), cardreaderPayments, renderState.thirdPartyIdempotencyKey, false)
              }
            },
            renderState.buyer,
            props.firstPartyParameters?.additionalAuthRequestDetails,
          ),
          handler = ::onQrScanOutput,
        )
      }

      is InPayment.AuthorizingWithServer -> {
        // The parameters come from the state, and the additional details are read only when the
        // props are CreatePaymentProperties; otherwise they are null.
        val parameters = renderState.createPaymentParameters
        val additionalDetails = (renderProps as? CreatePaymentProperties)?.firstPartyParameters?.additionalAuthRequestDetails
        // Keying by the idempotency key means re-renders in this state send no second create
        // request, while a different key starts a new one.
        context.runningWorker(
          Worker.from { paymentServiceClient.createPayment(parameters, additionalDetails) },
          "$AUTHORIZE_KEY-${parameters.idempotencyKey}",
        ) { result -> onCreatePaymentResult(result, parameters.sourceData as? CardPaymentSourceData) }
        // Only card sources supply a card description; for every other source the cast gives null.
        // The input method is shown in either case.
        PaymentEngineRendering.Processing(
          PaymentEngineRendering.Processing.ProcessingReason.Authorizing(
            (parameters.sourceData as? CardPaymentSourceData)?.cardDescription,
            parameters.sourceData.inputMethod,
            false,
          )
        )
      }

      // Completing a delayed payment: the server captures it (offline, the complete request goes to the parent as the
      // payment's payload); there is no card and no cancel.
      is InPayment.CapturingWithoutCardPresent -> {
        // Only the payment id is given, and the second argument is null.
        val parameters = CompletePaymentParameters(renderState.paymentId, null)
        // Offline, no request is sent: an empty worker completes once, and its action hands the
        // complete parameters to the parent.
        if (renderProps.processOffline) {
          context.runningWorker(Worker.from { }, "$CAPTURE_KEY-offline-${renderState.paymentId}") {
            actionFactory.completeCardNotPresentPaymentOffline(parameters)
          }
        } else {
          // Online, the capture request is keyed by the payment id, so it is sent once while this
          // state lasts. Its result is logged at VERBOSE before it is mapped.
          context.runningWorker(Worker.from { paymentServiceClient.completePayment(parameters) }, "$CAPTURE_KEY-${renderState.paymentId}") { result ->
            logcat(VERBOSE, message = CaptureResultMessage(result))
            onCaptureResult(result)
          }
        }
        // Both paths show the same processing screen until the worker's action moves the state.
        PaymentEngineRendering.Processing(PaymentEngineRendering.Processing.ProcessingReason.ProcessingPayment)
      }

      is InPayment.RetryableNetworkError -> PaymentEngineRendering.RetryableError(
        renderState.reason,
        actionFactory.cancelHandler(context, CanceledReason.UserCanceledAfterRetryableError(renderState.reason)),
        actionFactory.retryHandler(context),
      )

      // The approved screen stays for a moment, then the payment finishes with its result.
      is PaymentEngineState.ApprovedOnlinePayment -> {
        // The timer runs on mainScheduler. With APPROVED_RENDERING_MS at 2_000, the approved
        // screen shows for two seconds before finishSuccessfulPayment. The payment-id key keeps
        // re-renders from restarting the timer.
        context.runningWorker(
          Worker.from(ApprovedResultWorker(Single.timer(APPROVED_RENDERING_MS, TimeUnit.MILLISECONDS, mainScheduler))),
          "$APPROVED_KEY-${renderState.authResponse.payment.id}",
        ) { actionFactory.finishSuccessfulPayment() }
        // The rendering depends only on the payment. Change back marks a cash success, then card
        // details, then wallet details; anything else is an external success.
        renderState.authResponse.payment.approvedRendering()
      }

      is PaymentEngineState.FatalError -> PaymentEngineRendering.FatalError(
        renderState.reason,
        renderState.authResponse?.payment?.card_details,
        actionFactory.cancelHandler(context, CanceledReason.UserCanceledAfterFatalError(renderState.reason)),
      )

      is InPayment.Processing.ProcessingEmv -> emv(renderProps.createPaymentProperties(), context, renderState.isCancelable)

      // A balance check: the e-money workflow's screens, its results as the action factory's.
      is InPayment.Processing.ProcessingEmoneyRequest if renderState.requestType == EmoneyRequestType.CHECK_BALANCE -> {
        // currency!! throws if the amount has no currency, so a balance check needs an amount with
        // a currency set.
        val props = renderProps.createPaymentProperties()
        context.renderChild(
          emoneyWorkflow,
          EmoneyWorkflowProps.EmoneyCheckBalanceProps(
            props.paymentParameters.amountMoney.currency!!,
            renderState.brandId,
            props.firstPartyParameters?.additionalAuthRequestDetails,
          ),
          handler = ::onCheckBalanceOutput,
        )
      }

      is InPayment.Processing.ProcessingEmoneyRequest -> {
        // The proposal idempotency key comes from the state, so the child sees a new key only
        // after generateNewPaymentProposalIdempotencyKey has replaced it.
        val props = renderProps.createPaymentProperties()
        context.renderChild(
          emoneyWorkflow,
          EmoneyWorkflowProps.EmoneyPaymentProcessingProps(
            props.paymentParameters.amountMoney,
            renderState.brandId,
            renderState.paymentProposalIdempotencyKey,
            props,
            props.firstPartyParameters?.additionalAuthRequestDetails,
          ),
          handler = ::onEmoneyPaymentOutput,
        )
      }

      else -> error("RealPaymentEngine renders no ${renderState.toLogString()}: its child workflow is not in the build")
    }
  }

  /**
   * A card read by a reader: the EMV workflow's screens, with the engine's cancel. It runs from
   * method selection on (waiting for a card is method selection), so a card inserted or tapped
   * there begins the EMV processing through the workflow's output.
   */
  private fun emv(
    props: CreatePaymentProperties,
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    isCancelable: Boolean,
  ): PaymentEngineRendering {
    // UserCanceled is the cancel reason on every EMV screen except a retryable error, which takes
    // the EMV rendering's own canceledReason.
    val cancelHandler = actionFactory.cancelHandler(context, CanceledReason.UserCanceled)
    // The output handler also gets the props, so a swipe goes offline or online according to
    // props.processOffline, and EBT secure touch has the props it needs.
    return when (val emv = context.renderChild(children.emvWorkflow, props) { onEmvOutput(it, props) }) {
      is EmvRendering.Starting -> starting(props, context)
      is EmvRendering.AccountSelectionInProgress ->
        PaymentEngineRendering.AccountSelectionInProgress(emv.options, cancelHandler, emv.selectionHandler)
      is EmvRendering.ApplicationSelectionInProgress ->
        PaymentEngineRendering.ApplicationSelectionInProgress(emv.options, cancelHandler, emv.selectionHandler)
      is EmvRendering.PinEntryInProgress -> PaymentEngineRendering.PinEntryInProgress(
        emv.cardInfo, cancelHandler, emv.clearHandler, emv.digitHandler, emv.submitHandler, emv.skipHandler,
        emv.canSkipPinEntry, emv.finalPinAttempt, emv.isRetry,
      )
      // The engine has no screen of the tap animation: it shows the card being read.
      is EmvRendering.TapToPayAnimating -> PaymentEngineRendering.Processing(PaymentEngineRendering.Processing.ProcessingReason.ReadingCard)
      is EmvRendering.Processing ->
        PaymentEngineRendering.Processing(emv.reason, cancelHandler.takeIf { isCancelable })
      is EmvRendering.RetryableError -> PaymentEngineRendering.RetryableError(
        emv.reason, actionFactory.cancelHandler(context, emv.canceledReason), emv.retryHandler,
      )
    }
  }

  /**
   * With null here the runtime gets no snapshot to keep, and initialState already decides from the
   * props alone.
   */
  override fun snapshotState(state: PaymentEngineState): Snapshot? = null

  /**
   * Used by every state that starts or runs a payment. With CompletePaymentProperties it throws,
   * and the message names the props it got.
   */
  private fun PaymentEngineProperties.createPaymentProperties(): CreatePaymentProperties =
    this as? CreatePaymentProperties ?: error("Expected properties to be CreatePaymentProperties, but it was $this")

  /**
   * Method selection: the methods the action factory starts, only those available offline when
   * the payment is taken offline.
   */
  private fun starting(
    props: CreatePaymentProperties,
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  ): PaymentEngineRendering {
    // All ten methods are built, each with its own flow handler. With processOffline false, all
    // ten remain; with it true, only those whose availableOffline is set pass the filter.
    val paymentMethods = listOf(
      CashMethod(actionFactory.cashFlowHandler(context)),
      CashAuthorizationMethod(actionFactory.cashAuthorizationFlowHandler(context)),
      ManualEntryMethod(actionFactory.manualEntryFlowHandler(context)),
      ManualEntryAuthorizationMethod(actionFactory.manualEntryAuthorizationFlowHandler(context)),
      ExternalEntryMethod(actionFactory.externalEntryFlowHandler(context)),
      CardOnFileEntryMethod(actionFactory.cardOnFileFlowHandler(context)),
      StoredValueEntryMethod(actionFactory.storedValueFlowHandler(context)),
      HouseAccountEntryMethod(actionFactory.houseAccountFlowHandler(context)),
      AsyncTransactionEntryMethod(actionFactory.asyncTransactionFlowHandler(context)),
      QrScanAuthorizationMethod(actionFactory.qrScanAuthorizationFlowHandler(context)),
    ).filter { !props.processOffline || it.availableOffline }
    // Readiness is passed twice: as an EntryMethodFlow over the readiness flow and as that flow's
    // current value. The last argument says whether ECR is in use.
    return PaymentEngineRendering.Starting(
      actionFactory.cancelHandler(context, CanceledReason.UserCanceled),
      actionFactory.restartNfcHandler(context),
      EntryMethodFlow(cardreaderPayments.readinessFlow),
      paymentMethods,
      cardreaderPayments.readinessFlow.value,
      props.useEcr(),
    )
  }

  /**
   * The approved screen of the payment's kind: the change due on cash, the card and total on a
   * card payment.
   */
  private fun Payment.approvedRendering(): PaymentEngineRendering.Success =
    cash_details?.change_back_money?.let { PaymentEngineRendering.Success.CashSuccess(it) }
      ?: card_details?.let { PaymentEngineRendering.Success.CardSuccess(it.card?.card_brand, it.card?.last_4.orEmpty(), total_money!!) }
      ?: wallet_details?.let { PaymentEngineRendering.Success.WalletSuccess }
      ?: PaymentEngineRendering.Success.ExternalSuccess

  /**
   * A successful cash payment passes null and false where the EMV path passes its reader type and
   * readerRequestsSignature.
   */
  private fun onCashOutput(output: CashWorkflowOutput): EngineAction = when (output) {
    CashWorkflowOutput.CashEvent.ProcessingCash -> actionFactory.outputProcessingCash()
    // The cash workflow shows the retry itself: the parent only hears of the error.
    is CashWorkflowOutput.CashEvent.CashAuthorizationRetryableFailure -> action("cashAuthorizationRetryableFailure") {
      // The action only sets an output and leaves the state as it is, so the cash child stays
      // rendered and shows its own retry.
      setOutput(PaymentEngineOutput.Event.RetryableError(output.reason, output.authResponse))
    }
    is CashWorkflowOutput.CashResult.CashPaymentCanceled -> actionFactory.cancelPayment(output.reason)
    is CashWorkflowOutput.CashResult.CashPaymentFailed -> onPaymentFailure(output.paymentFailure)
    is CashWorkflowOutput.CashResult.CashPaymentSuccess -> actionFactory.handleSuccessfulPayment(output.authResponse, null, false)
    is CashWorkflowOutput.CashResult.CashOfflinePayloadCollected -> actionFactory.forwardPaymentPayloadToParent(output.payload)
  }

  /**
   * The EMV workflow's results end or move the payment as the other children's do; its events tell
   * the engine how far the card got (the EMV workflow shows its own retryable errors, as cash does).
   */
  private fun onEmvOutput(output: EmvWorkflowOutput, props: CreatePaymentProperties): EngineAction = when (output) {
    is EmvWorkflowOutput.Result.EmvPaymentSuccess ->
      actionFactory.handleSuccessfulPayment(output.authResponse, output.readerType, output.readerRequestsSignature)
    is EmvWorkflowOutput.Result.EmvPaymentFailure -> onPaymentFailure(output.paymentFailure)
    is EmvWorkflowOutput.Result.FatalError -> actionFactory.showFatalError(output.reason, output.authResponse)
    is EmvWorkflowOutput.Result.TimeoutAfterNetworkError ->
      actionFactory.cancelPayment(CanceledReason.NonFatalErrorNoInteractionTimeout(output.reason))
    is EmvWorkflowOutput.Result.CardSwiped -> if (props.processOffline) {
      // Offline, the raw swipe and its fallback type go to the action factory. Online, they become
      // SwipeSourceData for authorization with the server.
      actionFactory.processSwipeOffline(output.successfulSwipe, output.fallbackType)
    } else {
      actionFactory.authorizeSwipe(output.successfulSwipe.toSwipeSourceData(output.fallbackType))
    }
    is EmvWorkflowOutput.Result.EbtSecureTouchRequired ->
      actionFactory.transitionToProcessingEbtSecureTouch(SwipeSourceFactory(output.successfulSwipe, output).invoke(), props)
    is EmvWorkflowOutput.Result.VasResponseOutput -> actionFactory.outputReaderVasPayment(output.readerVasResponse)
    is EmvWorkflowOutput.Result.OfflineEmvResult -> actionFactory.forwardPaymentPayloadToParent(output.payload)
    is EmvWorkflowOutput.Event.Processing -> actionFactory.beginEmvProcessing(output.inputMethod, output.isCancelable)
    // render passes renderState.isCancelable to emv(), and a false value there drops the cancel
    // handler from the Processing rendering.
    EmvWorkflowOutput.Event.PaymentNoLongerCancelable -> actionFactory.processingEmvStateNotCancelable()
    is EmvWorkflowOutput.Event.ScaChallengeReceived ->
      output.failedAuthResponse?.let { actionFactory.scaChallengeReceived(it) } ?: WorkflowAction.noAction()
    is EmvWorkflowOutput.Event.RetryableError -> action("emvRetryableError") {
      // As with cash, only the parent hears of the error; the state stays, and the EMV child keeps
      // rendering its retry.
      setOutput(PaymentEngineOutput.Event.RetryableError(output.reason, output.authResponse))
    }
    is EmvWorkflowOutput.Event.NoReadersAvailable -> actionFactory.noReadersAvailable(output.latestReadiness)
    is EmvWorkflowOutput.Event.NfcTimeout -> actionFactory.nfcTimeout()
    // The engine's state and output carry nothing of these.
    is EmvWorkflowOutput.Event.CollectingPin, is EmvWorkflowOutput.Event.AuthorizingWithServer -> WorkflowAction.noAction()
  }

  /**
   * Only the two balance-check outputs map to actions here; any other output throws and names what
   * was received.
   */
  private fun onCheckBalanceOutput(output: EmoneyWorkflowOutput): EngineAction = when (output) {
    EmoneyWorkflowOutput.CheckBalanceComplete -> actionFactory.completeCheckBalance()
    EmoneyWorkflowOutput.CheckBalanceCancel -> actionFactory.cancelCheckBalance()
    else -> error("A balance check gives no $output")
  }

  /** An e-money payment's steps go to the engine's e-money actions; the buyer's or reader's cancel ends it. */
  private fun onEmoneyPaymentOutput(output: EmoneyWorkflowOutput): EngineAction = when (output) {
    // This moves the engine's output on; the e-money child keeps its own screens.
    EmoneyWorkflowOutput.PaymentProcessingStarted -> actionFactory.sendProcessingOutputWithNoInfoForEmoney()
    is EmoneyWorkflowOutput.MiryoStateChanged -> actionFactory.updateEmoneyMiryoState(output.isInMiryo)
    // A fresh proposal key reaches the child on the next render through the
    // ProcessingEmoneyRequest state.
    EmoneyWorkflowOutput.ResetPaymentProposalIdempotencyKey -> actionFactory.generateNewPaymentProposalIdempotencyKey()
    is EmoneyWorkflowOutput.PaymentProcessingComplete -> actionFactory.finishSuccessfulEmoneyPayment(output.authResponse)
    is EmoneyWorkflowOutput.PaymentProcessingUserCanceledRetryableError ->
      actionFactory.cancelPayment(CanceledReason.EmoneyUserCanceledAfterRetryableError(output.reason, output.authResponse))
    is EmoneyWorkflowOutput.PaymentProcessingUserCanceledFatalError ->
      actionFactory.cancelPayment(CanceledReason.EmoneyUserCanceledAfterFatalError(output.reason, output.authResponse))
    // A cancel from the reader ends the payment with the same reason as a buyer's cancel.
    EmoneyWorkflowOutput.PaymentProcessingReaderCancel -> actionFactory.cancelPayment(CanceledReason.UserCanceled)
    // The proposal not made: network and server failures can be retried, as a payment's are; the rest are fatal.
    is EmoneyWorkflowOutput.PaymentProcessingFailure -> when (val failure = output.failure) {
      is ProposalFailure.NetworkError -> actionFactory.showRetryableNetworkError(RetryableNetworkErrorReason.NetworkError, null)
      is ProposalFailure.ServerError -> actionFactory.showRetryableNetworkError(RetryableNetworkErrorReason.ServerError, null)
      is ProposalFailure.AuthenticationError -> actionFactory.showFatalError(FatalErrorReason.ServerFatalErrorReason.SessionExpired)
      else -> actionFactory.showFatalError(FatalErrorReason.ClientFatalErrorReason.InvalidRequestError(failure.errors.firstOrNull()))
    }
    // The reader's loss: no built workflow sends it (RealEmoneyWorkflow), and the engine's action for it is in no file.
    else -> error("An e-money payment in this build gives no $output")
  }

  /**
   * Builds the online swipe source from the swipe's card description, card bytes and reader type,
   * plus the fallback type the EMV workflow reported.
   */
  private fun EmvSwipeSource.toSwipeSourceData(fallbackType: CreatePaymentParameters.FallbackType) =
    CardPaymentSourceData.SwipeSourceData(cardDescription, cardBytes, fallbackType, readerType)

  /**
   * Only completion moves on, to authorizing the keyed source data.
   */
  private fun onManualEntryOutput(output: ManualEntryOutput): EngineAction = when (output) {
    is ManualEntryOutput.ManualEntryComplete -> actionFactory.authorizeManualEntry(output.manualEntrySourceData)
    // Cancelling manual entry returns to choosing a method rather than ending the payment, unlike
    // the QR, async and cash cancels.
    ManualEntryOutput.ManualEntryCanceled -> actionFactory.returnToMethodSelection()
  }

  /**
   * A payment that is created but still pending and one that is completed are separate outputs. A
   * failed create joins the common failure path.
   */
  private fun onAsyncTransactionOutput(output: AsyncTransactionOutput): EngineAction = when (output) {
    is AsyncTransactionOutput.PaymentCreated -> actionFactory.handlePendingPaymentCreated(output.authResponse)
    is AsyncTransactionOutput.PaymentCompleted -> actionFactory.handleSuccessfulPayment(output.authResponse, null, false)
    is AsyncTransactionOutput.CreatePaymentFailure -> onPaymentFailure(output.failure)
    is AsyncTransactionOutput.FatalError -> actionFactory.showFatalError(output.reason, output.response)
    is AsyncTransactionOutput.Canceled -> actionFactory.cancelPayment(CanceledReason.UserCanceled)
  }

  /**
   * A QR success passes no reader type and false, as cash does.
   */
  private fun onQrScanOutput(output: QrScanOutput): EngineAction = when (output) {
    is QrScanOutput.Success -> actionFactory.handleSuccessfulPayment(output.authResponse, null, false)
    is QrScanOutput.PaymentFailure -> onPaymentFailure(output.failure)
    // The QR child's cancel ends the whole payment, unlike manual entry's cancel.
    QrScanOutput.Canceled -> actionFactory.cancelPayment(CanceledReason.UserCanceled)
  }

  /**
   * The captured payment finishes as an authorized one; network and server failures can be retried, the rest are
   * fatal, as the EMV workflow's completion judges them.
   */
  private fun onCaptureResult(result: CompletePaymentResult): EngineAction = when (result) {
    is CompletePaymentResult.SuccessfulPayment ->
      actionFactory.handleSuccessfulPayment(AuthorizationSuccess(result.connectPayment, null, null), null, false)
    is CompletePaymentResult.PaymentFailure.NetworkError -> actionFactory.showRetryableNetworkError(RetryableNetworkErrorReason.NetworkError, null)
    is CompletePaymentResult.PaymentFailure.ServerError -> actionFactory.showRetryableNetworkError(RetryableNetworkErrorReason.ServerError, null)
    is CompletePaymentResult.PaymentFailure.AuthorizationFailure -> actionFactory.showFatalError(FatalErrorReason.ServerFatalErrorReason.SessionExpired)
    is CompletePaymentResult.PaymentFailure.AccessDenied ->
      actionFactory.showFatalError(FatalErrorReason.ServerFatalErrorReason.PaymentAccountAuthorizationError(result.errors.first()))
    is CompletePaymentResult.PaymentFailure.SdkInternalError ->
      actionFactory.showFatalError(FatalErrorReason.ClientFatalErrorReason.InvalidRequestError(result.errors.firstOrNull()))
    // The record of the order's failure: the payment the server sent back, if any, with its errors.
    is CompletePaymentResult.PaymentFailure.OrderTotalMismatchError ->
      actionFactory.showFatalError(FatalErrorReason.OrderTotalMismatch, PaymentRecord(result.failedPayment, result.failedPayment?.id, result.errors, ""))
    is CompletePaymentResult.PaymentFailure.OrderVersionBehindLatestError ->
      actionFactory.showFatalError(FatalErrorReason.OrderVersionBehindLatest, PaymentRecord(result.failedPayment, result.failedPayment?.id, result.errors, ""))
  }

  /**
   * Only card sources have a reader type; every other source passes null. The last argument is
   * false here, where the EMV path passes readerRequestsSignature.
   */
  private fun onCreatePaymentResult(result: CreatePaymentResult, card: CardPaymentSourceData?): EngineAction =
    when (result) {
      is CreatePaymentResult.SuccessfulPayment -> actionFactory.handleSuccessfulPayment(result.authResponse, card?.readerType, false)
      is PaymentFailure -> onPaymentFailure(result)
    }

  /**
   * Network and server failures can be retried, an order the server no longer takes cancels, a
   * verification challenge goes back to the buyer, a missing PIN or account type is the action
   * factory's to judge; every other failure is fatal.
   */
  private fun onPaymentFailure(failure: PaymentFailure): EngineAction = when (failure) {
    is PaymentFailure.NetworkError -> actionFactory.showRetryableNetworkError(RetryableNetworkErrorReason.NetworkError, failure.authResponse)
    is PaymentFailure.ServerError -> actionFactory.showRetryableNetworkError(RetryableNetworkErrorReason.ServerError, failure.authResponse)
    is PaymentFailure.OrderTotalMismatchError ->
      actionFactory.cancelPayment(CanceledReason.CanceledAfterOrderTotalMismatch, failure.errors, failure.failedPayment)
    is PaymentFailure.OrderAlreadyCompletedError ->
      actionFactory.cancelPayment(CanceledReason.CanceledAfterOrderAlreadyCompleted, failure.errors, failure.failedPayment)
    is PaymentFailure.VerificationRequired -> actionFactory.scaChallengeReceived(failure.authResponse)
    // A keyed EBT card the server wants a PIN for goes on to PIN-only entry.
    is PaymentFailure.MissingPinError,
    is PaymentFailure.MissingAccountTypeError -> actionFactory.handleMissingPinOrAccountTypeError(
      failure.errors, failure.authResponse, features.isEnabled(Features.Feature.ACCEPT_EBT_PAYMENTS_RSDK2),
    )
    else -> actionFactory.showFatalError(failure.fatalErrorReason(), failure.authResponse)
  }

  /**
   * For example: an InsufficientFundsError maps to InsufficientFunds. An unlisted failure with
   * errors [e1, e2] becomes DeclinedByServer(e1). The same failure with an empty list becomes
   * InvalidRequestError(null).
   */
  private fun PaymentFailure.fatalErrorReason(): FatalErrorReason = when (this) {
    is PaymentFailure.InsufficientFundsError -> FatalErrorReason.ServerFatalErrorReason.InsufficientFunds
    is PaymentFailure.AuthenticationError,
    is PaymentFailure.PaymentAccountAuthorizationFailure -> FatalErrorReason.ServerFatalErrorReason.SessionExpired
    is PaymentFailure.InvalidLocationError -> FatalErrorReason.ServerFatalErrorReason.InvalidLocation
    is PaymentFailure.EmvInteractionRequiredError -> FatalErrorReason.ServerFatalErrorReason.EmvInteractionRequiredByServer
    is PaymentFailure.ReaderEndOfLifeError -> FatalErrorReason.ServerFatalErrorReason.ReaderEndOfLife
    is PaymentFailure.ReaderNotSupportedForCountryError -> FatalErrorReason.ServerFatalErrorReason.ReaderNotSupportedForCountry
    is PaymentFailure.ReaderNotSupportedDueToNoEmvReaderError ->
      FatalErrorReason.ServerFatalErrorReason.ReaderNotSupportedDueToNoEmvReader
    is PaymentFailure.BadRequestError,
    is PaymentFailure.SdkInternalError -> FatalErrorReason.ClientFatalErrorReason.InvalidRequestError(errors.firstOrNull())
    else -> errors.firstOrNull()?.let { FatalErrorReason.ServerFatalErrorReason.DeclinedByServer(it) }
      ?: FatalErrorReason.ClientFatalErrorReason.InvalidRequestError(null)
  }

  /**
   * These keys are prefixes. render appends a hash, idempotency key or payment id to them, so work
   * restarts only when that suffix changes.
   */
  companion object {
    private const val LOG_STATE_KEY = "log-payment-engine-state"
    /**
     * This one is used without a suffix, so there is one background worker for the life of the
     * InPayment states, even as those states change.
     */
    private const val BACKGROUNDED_KEY = "application-backgrounded"
    private const val AUTHORIZE_KEY = "create-payment"
    private const val APPROVED_KEY = "approved-payment"
    private const val CAPTURE_KEY = "complete-payment"
    /**
     * The time, in milliseconds, that the approved rendering stays before the payment finishes.
     */
    private const val APPROVED_RENDERING_MS = 2_000L
  }
}

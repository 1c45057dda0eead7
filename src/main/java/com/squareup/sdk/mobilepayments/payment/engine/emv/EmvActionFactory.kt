/*
 * Builds the workflow actions and UI event callbacks that move an EMV card payment through its
 * EmvWorkflowState machine. Each factory method returns either a WorkflowAction or a callback that
 * sends one. When applied, the action reads the current state, may replace it, and may set an
 * output result or event. The private extensions at the top cast the updater and render context
 * into the shapes that the separate action and handler classes take. Reader sessions are started
 * by createEmvPaymentInteraction, which cancels any live interaction, filters readers by ECR mode
 * and wraps the new session with the state's job. Guarded actions run only when the state has the
 * expected type; otherwise they report through onLogUnsafeEvent. Fatal errors go through
 * setOutputFatalError, which falls back to the auth response held in the state.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreaders.EmbeddedCardreaderIdentifier
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction.TransactionType
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.owners.Team
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.engine.CreatePaymentParameterFactory
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.CanceledByReader.ReaderCardActionRequired
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineLogEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.FirstPartyParameters.LoyaltyPassInfo
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.settings.server.Features
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action as createAction
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlin.reflect.safeCast
import kotlinx.coroutines.Job
import logcat.LogPriority
import logcat.logcat
import unnamed.AuthorizationSuccess
import unnamed.Breadcrumbs
import unnamed.CancelRequested
import unnamed.CardActionRequired
import unnamed.CardReaderInfo
import unnamed.CardreaderPayments
import unnamed.Cardreaders
import unnamed.CompletePaymentRequestBuilder
import unnamed.EcrPanEncryptedData
import unnamed.EcrPinEncrypted
import unnamed.EmvAuthRequest
import unnamed.Digit
import unnamed.EmvSwipeSource
import unnamed.EncryptedPanData
import unnamed.EncryptedPinBlock
import unnamed.InPayment
import unnamed.InteractionReadiness
import unnamed.MetronLogger
import unnamed.PinRequest
import unnamed.ReaderConnected
import unnamed.ReaderController
import unnamed.PaymentInfo
import unnamed.ReaderSelection
import unnamed.RenderBuilder
import unnamed.SetEmvDataRequestBuilder
import unnamed.VasPaymentRequest

/** The EMV workflow's action updater: `currentState` and `properties` are its `state` and `props`. */
private typealias ResponseHolder =
  WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater

/**
 * Reading and writing this property goes straight to the updater's state, so assigning it replaces
 * the workflow state once the action is applied.
 */
private var ResponseHolder.currentState: EmvWorkflowState
  get() = state
  set(value) { state = value }

/**
 * Read-only view of the updater's props, for the action bodies below.
 */
private val ResponseHolder.properties: CreatePaymentProperties get() = props

/** The same updater as the built action classes take it: untyped, or typed by the engine's properties. */
@Suppress("UNCHECKED_CAST")
private val ResponseHolder.builder: RenderBuilder get() = this as RenderBuilder

/**
 * An unchecked cast: generic arguments are erased, so nothing is checked at run time. A mismatch
 * would only show where the props are used as PaymentEngineProperties.
 */
@Suppress("UNCHECKED_CAST")
private val ResponseHolder.engineBuilder
  get() = this as WorkflowAction<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater

/** The EMV workflow's context as the built event dispatchers take it. */
@Suppress("UNCHECKED_CAST")
private val BaseRenderContext<*, *, *>.untyped get() = this as BaseRenderContext<Any?, Any?, Any?>

/**
 * P is inferred at each call site from the parameter type of the dispatcher that receives the
 * context.
 */
@Suppress("UNCHECKED_CAST")
private fun <P> BaseRenderContext<*, *, *>.typed() = this as BaseRenderContext<P, EmvWorkflowState, EmvWorkflowOutput>

/** An event handler that sends the named action to the EMV workflow's sink. */
@Suppress("UNCHECKED_CAST")
private fun BaseRenderContext<*, *, *>.eventHandler(name: String, update: ResponseHolder.() -> Unit): () -> Unit =
  { (this as BaseRenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>).actionSink.send(createAction(name, update)) }

/**
 * Each call of the returned callback builds a new named action that captures that call's event and
 * sends it to the sink. The context is cast only when the callback runs.
 */
@Suppress("UNCHECKED_CAST")
private fun <E> BaseRenderContext<*, *, *>.eventHandler(name: String, update: ResponseHolder.(E) -> Unit): (E) -> Unit =
  { event -> (this as BaseRenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>).actionSink.send(createAction(name) { update(event) }) }

/**
 * Injected holder of the dependencies the actions need. Analytics and metronLogger receive
 * reports, cardreaderPayments starts sessions and supplies readiness, and cardreaders gives the
 * reader list and secure-session requests. requestFactory and base64Encoder are used only to build
 * offline results. Many methods pass this factory into the action classes they call.
 */
internal class EmvActionFactory @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val requestFactory: CreatePaymentRequestFactory,
  private val base64Encoder: Base64Encoder,
  private val cardreaderPayments: CardreaderPayments,
  private val cardreaders: Cardreaders,
  internal val features: Features,
  internal val metronLogger: MetronLogger
) {

  /**
   * Reports an action that arrived in an unexpected state instead of crashing.
   */
  internal fun onLogUnsafeEvent(
    name: String,
    unexpectedState: EmvWorkflowState
  ) {
    // The state goes through toLogString so that the log, the report and the analytics event all
    // describe it the same way.
    val message =
      "Unsafe Workflow Action: $name called in an unexpected state ${unexpectedState.toLogString()}"
    log { message }
    val exception = IllegalStateException(message)
    // The exception is created only to carry a stack and message into the report. It is never
    // thrown, so the action ends normally and leaves the state as it was.
    metronLogger.reportWithMessage(exception, Team.READER_SDK, exception.message ?: "")
    analytics.logEvent(
      EmvWorkflowLogEvent.ActionInWrongStateEvent(
        name,
        unexpectedState.toLogString()
      )
    )
  }

  /**
   * Reports an action whose state was not of the expected type instead of crashing.
   */
  internal fun onLogUnsafeEvent(
    name: String,
    expectedType: KClass<*>,
    state: EmvWorkflowState
  ) {
    // This overload also names the type the action required. The safe wrappers below use it when
    // the state fails their type check.
    val message = "Unsafe Workflow Action: $name expected state of type " +
      "${expectedType.simpleName}, got ${state.toLogString()}"
    log { message }
    val exception = IllegalStateException(message)
    metronLogger.reportWithMessage(exception, Team.READER_SDK, exception.message ?: "")
    analytics.logEvent(
      EmvWorkflowLogEvent.ActionInWrongStateEvent(
        name,
        state.toLogString()
      )
    )
  }

  /**
   * Passing the message as a lambda lets logcat skip building the string when VERBOSE logging is
   * off.
   */
  private inline fun log(message: () -> String) {
    logcat(LogPriority.VERBOSE, message = message)
  }

  /**
   * Performs no state check, so the update body must handle every state it can meet.
   */
  private fun paymentAction(
    name: String,
    update: ResponseHolder.() -> Unit
  ) = createAction(name, update)

  /**
   * Runs [update] only when the current state is a [C], otherwise reports the unsafe action.
   */
  private inline fun <reified C : EmvWorkflowState> safePaymentAction(
    name: String,
    crossinline update: ResponseHolder.(C) -> Unit
  ) = createAction(name) {
    // safeCast returns null when the state is not a C. The update is then skipped and only a
    // report is made, so neither state nor output changes.
    val state = C::class.safeCast(currentState)
    if (state != null) {
      update(state)
    } else {
      onLogUnsafeEvent(name, C::class, currentState)
    }
  }

  /**
   * Callback form of safePaymentAction for UI events that carry no value.
   */
  private inline fun <reified C : EmvWorkflowState> safeEventHandler(
    context: BaseRenderContext<*, *, *>,
    name: String,
    crossinline update: ResponseHolder.(C) -> Unit
  ): () -> Unit = context.eventHandler(name) {
    val state = C::class.safeCast(currentState)
    if (state != null) {
      update(state)
    } else {
      onLogUnsafeEvent(name, C::class, currentState)
    }
  }

  /**
   * Callback form for UI events that carry a value. The event is passed to the update next to the
   * narrowed state.
   */
  private inline fun <reified C : EmvWorkflowState, EventT> safeEventHandler(
    context: BaseRenderContext<*, *, *>,
    name: String,
    crossinline update: ResponseHolder.(C, EventT) -> Unit
  ): (EventT) -> Unit = context.eventHandler(name) { event: EventT ->
    val state = C::class.safeCast(currentState)
    if (state != null) {
      update(state, event)
    } else {
      onLogUnsafeEvent(name, C::class, currentState)
    }
  }

  /**
   * Only InPayment states hold a live interaction. Every other state has nothing to cancel, so the
   * call does nothing.
   */
  internal fun cancelEmvPaymentInteraction(state: EmvWorkflowState) {
    when (state) {
      is EmvWorkflowState.InPayment -> {
        // The string passed to CancelRequested marks where the cancel came from.
        state.emvPaymentInteraction.sendAction(CancelRequested("EmvActionFactory.cancel-payment"))
      }
      else -> {}
    }
  }

  /**
   * Returns Failure only when ECR is required and no embedded reader is connected. Otherwise it
   * starts a reader session and returns Success.
   */
  internal fun createEmvPaymentInteraction(
    props: CreatePaymentProperties,
    currentState: EmvWorkflowState
  ): StartEmvPaymentInteractionResult {
    // A loyalty pass is considered only for online payments that have first-party parameters.
    // Offline payments always use the plain payment request.
    val loyaltyPassInfo = if (!props.processOffline && props.firstPartyParameters != null) {
      props.firstPartyParameters!!.loyaltyPassInfo
    } else {
      LoyaltyPassInfo.NoLoyaltyPass
    }
    // A VAS pass produces a VasPaymentRequest with the pass URL, the merchant loyalty id bytes,
    // the current time and the total. No pass produces a Payment interaction that also carries the
    // offline flag.
    val paymentInteractionRequest = when (loyaltyPassInfo) {
      is LoyaltyPassInfo.VasLoyaltyPassInfo -> {
        analytics.logEvent(
          EmvWorkflowLogEvent.VasPaymentRequestEvent(currentState.javaClass.simpleName)
        )
        val currentTimeMillis = System.currentTimeMillis()
        val totalAmount = props.paymentParameters.totalAmount()
        VasPaymentRequest(
          loyaltyPassInfo.passUrl,
          loyaltyPassInfo.merchantLoyaltyId.byteArray,
          currentTimeMillis,
          totalAmount
        )
      }
      LoyaltyPassInfo.NoLoyaltyPass -> PaymentInteraction(
        TransactionType.Payment,
        System.currentTimeMillis(),
        props.paymentParameters.totalAmount(),
        props.processOffline
      )
    }
    // The previous interaction is cancelled before the new session starts, so two reader sessions
    // never run at once for this workflow.
    cancelEmvPaymentInteraction(currentState)

    // The reader list is a snapshot taken now. Readers that connect later are not in this
    // session's selection.
    val readers = cardreaders.readers.value.toList()
    val useEcr = props.useEcr()
    // ECR mode selects only embedded readers, and other modes select only the rest. For readers
    // [embedded, external], ECR gives [embedded] and non-ECR gives [external].
    val readerFilter: (CardReaderInfo) -> Boolean = if (useEcr) {
      { it.readerConfig is EmbeddedCardreaderIdentifier }
    } else {
      { it.readerConfig !is EmbeddedCardreaderIdentifier }
    }
    val selectedReaders = readers.filter(readerFilter)
    // Only the ECR case fails on an empty selection. In non-ECR mode the session starts even when
    // no external reader is present.
    if (useEcr && selectedReaders.isEmpty()) {
      analytics.logEvent(
        PaymentEngineLogEvent.ErrorEvent(
          "Incorrect state entered in createEmvPaymentInteraction: ECR is enabled but there are no ECR readers available"
        )
      )
      return StartEmvPaymentInteractionResult.Failure(ReaderFatalErrorReason.CardReaderRemoved)
    }
    val emvPaymentInteraction = cardreaderPayments
      .startSession(paymentInteractionRequest, ReaderSelection(selectedReaders.toSet()))
    // The session is wrapped together with the job of the state it was started from.
    return StartEmvPaymentInteractionResult.Success(
      AutoCancelableEmvPaymentInteraction(emvPaymentInteraction, currentState.job)
    )
  }

  /**
   * Action form of setOutputFatalError, for use from any state.
   */
  fun outputFatalError(
    reason: FatalErrorReason,
    authResponse: PaymentInfo? = null
  ) =
    paymentAction("showFatalError") {
      setOutputFatalError(this, reason, authResponse)
    }

  /**
   * Sets the FatalError output only and leaves the state as it is. If no authResponse is passed,
   * the one stored in the current state is used, if any.
   */
  internal fun setOutputFatalError(
    responseHolder: ResponseHolder,
    reason: FatalErrorReason,
    authResponse: PaymentInfo? = null
  ) = with(responseHolder) {
    setOutput(
      EmvWorkflowOutput.Result.FatalError(
        reason,
        authResponse ?: currentState.maybeGetAuthResponse(),
        (properties as CreatePaymentProperties).processOffline
      )
    )
  }

  /**
   * Only the three states that hold a createPaymentResult can return an auth response. Every other
   * state gives null.
   */
  internal fun EmvWorkflowState.maybeGetAuthResponse(): PaymentInfo? =
    when (this) {
      is EmvWorkflowState.InPayment.CompletingEmvAuthorization ->
        createPaymentResult.authResponse
      is EmvWorkflowState.InPayment.CompletingPaymentWithServer ->
        createPaymentResult.authResponse
      is EmvWorkflowState.InPayment.SendingEmvTagsToServer ->
        createPaymentResult.authResponse
      else -> null
    }

  /**
   * The EMV interaction starts online, or offline when store-and-forward is enabled. Offline
   * without the feature gives false, and callers then go to swipes only.
   */
  private fun shouldStartEmvInteraction(props: CreatePaymentProperties): Boolean {
    val processOffline = props.processOffline
    val storeAndForwardEnabled = features.isEnabled(Features.Feature.EMV_STORE_AND_FORWARD)
    log {
      "shouldStartEmvInteraction: processOffline=$processOffline, " +
        "storeAndForwardEnabled=$storeAndForwardEnabled"
    }
    return !processOffline || storeAndForwardEnabled
  }

  /**
   * Records the same decision twice, as an analytics event and as a breadcrumb. simpleName can be
   * null for anonymous classes, which is why a fallback is given.
   */
  private fun logInitialStateDecision(
    newState: EmvWorkflowState,
    cardInserted: Boolean,
    readiness: InteractionReadiness,
    skippedInitializingState: Boolean
  ) {
    val simpleName = newState::class.simpleName ?: ""
    analytics.logEvent(
      EmvWorkflowLogEvent.InitialStateDecisionEvent(
        simpleName,
        cardInserted,
        readiness.emvDipReady.toString(),
        skippedInitializingState
      )
    )
    Breadcrumbs.log(
      "EmvWorkflow Initial State Decision",
      mapOf(
        "newState" to simpleName,
        "cardInserted" to cardInserted.toString(),
        "emvDipReadiness" to readiness.emvDipReady.toString(),
        "skippedInitializingState" to skippedInitializingState.toString()
      )
    )
  }

  /**
   * Initializing moves to WaitingForReaderToReconnect with the same job. The two waiting states
   * only update their reason. Server and offline completion ignore the disconnect. Every other
   * state ends with a CardReaderRemoved fatal error.
   */
  fun waitForReaderToBeConnected(
    reason: EmvWorkflowState.Reason
  ) =
    paymentAction("waitForReaderToBeConnected") {
      when (val state = currentState) {
        is EmvWorkflowState.Initializing -> currentState =
          EmvWorkflowState.WaitingForReaderToReconnect(state.job, reason)

        is EmvWorkflowState.WaitingForReaderToReconnect ->
          currentState =
            state.copy(
              reason = reason
            )

        is EmvWorkflowState.WaitingForSwipesOnly ->
          currentState =
            state.copy(
              reason = reason
            )

        is EmvWorkflowState.InPayment.CompletingPaymentWithServer -> {
          // ignore
        }
        is EmvWorkflowState.InPayment.CompletingEmvOffline -> {
          // ignore
        }

        else -> setOutputFatalError(
          this, ReaderFatalErrorReason.CardReaderRemoved,
          null
        )
      }
      // Gives the lambda a Unit result whichever when branch ran.
      Unit
    }

  /**
   * Starts the EMV interaction once the reader is back, deciding whether a chip card is
   * already inserted or we still wait for a card.
   */
  fun startPayment(readiness: InteractionReadiness) =
    paymentAction("startPayment") {
      // This action proceeds only from WaitingForReaderToReconnect. Every other state is reported
      // and fails below.
      log { "action: startPayment" }
      val state = currentState
      if (state is EmvWorkflowState.WaitingForReaderToReconnect) {
        when (
          val startEmvPaymentInteractionResult = createEmvPaymentInteraction(
            properties as CreatePaymentProperties,
            state
          )
        ) {
          is StartEmvPaymentInteractionResult.Success -> {
            val emvDipReady = readiness.emvDipReady
            // ReaderConnected counts as chip-ready here. initialize() accepts only
            // InPayment.
            val emvDipReadyIsChipCardReady =
              emvDipReady is InPayment || emvDipReady is ReaderConnected

            // An inserted card that is chip-ready goes straight to ProcessingChipCard with no
            // create-payment request sent yet. Otherwise the session waits for a card and keeps
            // the reason it was waiting for the reader.
            currentState =
              if (readiness.cardInserted && emvDipReadyIsChipCardReady) {
                EmvWorkflowState.InPayment.ProcessingChipCard(
                  startEmvPaymentInteractionResult.emvPaymentInteraction,
                  false,
                  true
                )
              } else {
                EmvWorkflowState.InPayment.WaitingForCard(
                  startEmvPaymentInteractionResult.emvPaymentInteraction,
                  false,
                  state.reason
                )
              }
          }

          is StartEmvPaymentInteractionResult.Failure -> {
            setOutputFatalError(
              this,
              startEmvPaymentInteractionResult.fatalErrorReason
            )
          }
        }
        // Returning here keeps a handled state from reaching the unsafe-state path below.
        return@paymentAction
      }
      // Reaching this point means the state was not WaitingForReaderToReconnect. The payment ends
      // as a generic decline from the reader.
      onLogUnsafeEvent("startPayment", state)
      setOutputFatalError(
        this,
        ReaderFatalErrorReason.CanceledByReader(TerminatedReason.GenericDecline)
      )
    }

  /**
   * Moves into ProcessingChipCard when a card is presented, reusing the waiting session or
   * starting a new one after a reconnect.
   */
  fun authorizeWithCard(fromEmvInteractionEvent: Boolean) =
    paymentAction("authorizeWithCard") {
      log { "action: authorizeWithCard" }

      val state = currentState
      val emvPaymentInteraction =
        when (state) {
          is EmvWorkflowState.InPayment.WaitingForCard -> {
            // A call that does not come from an EMV interaction event is honoured only when the
            // wait reason is Started. For example, after a ReaderError reason such a call returns
            // and leaves the state unchanged.
            if (!fromEmvInteractionEvent &&
              state.reason !is EmvWorkflowState.Reason.Started
            ) {
              log { "EmvWorkflow authorizeWithCard ignored while waiting for card: ${state.reason}" }
              return@paymentAction
            }
            state.emvPaymentInteraction
          }

          is EmvWorkflowState.WaitingForReaderToReconnect -> {
            // No session exists while waiting for the reader, so one is started here. A failure
            // ends the payment with its reason.
            when (
              val startEmvPaymentInteractionResult =
                createEmvPaymentInteraction(
                  properties as CreatePaymentProperties,
                  state
                )
            ) {
              is StartEmvPaymentInteractionResult.Success -> {
                startEmvPaymentInteractionResult.emvPaymentInteraction
              }

              is StartEmvPaymentInteractionResult.Failure -> {
                setOutputFatalError(
                  this,
                  startEmvPaymentInteractionResult.fatalErrorReason
                )
                return@paymentAction
              }
            }
          }

          is EmvWorkflowState.InPayment.ProcessingChipCard -> {
            // A repeat call while a chip card is already being processed is ignored, so the
            // session is not replaced.
            log { "EmvWorkflow authorizeWithCard ignored by reentrant call" }
            return@paymentAction
          }

          else -> {
            // Other states are reported but not failed. The state stays unchanged.
            onLogUnsafeEvent("authorizeWithCard", state)
            return@paymentAction
          }
        }

      // currentState still holds the previous state here, so its createPaymentRequestSent flag is
      // carried over. WaitingForReaderToReconnect is not InPayment and gives false.
      currentState = EmvWorkflowState.InPayment.ProcessingChipCard(
        emvPaymentInteraction,
        (currentState as? EmvWorkflowState.InPayment)?.createPaymentRequestSent ?: false,
        true
      )
    }

  /**
   * The update is built with this factory and run against this updater.
   */
  fun cardActionRequired(message: CardActionRequired) =
    paymentAction("cardActionRequired") {
      CardActionRequiredUpdate(message, this@EmvActionFactory)(this)
    }

  fun reinsertCardActionRequired(message: CardActionRequired) =
    paymentAction("reinsertCardActionRequired") {
      ReinsertCardActionRequired(message, this@EmvActionFactory)(this)
    }

  /**
   * Runs only in an InPayment state and passes no encrypted PAN or PIN data to the shared
   * server-authorization step.
   */
  fun authorizeWithServer(emvAuthRequest: EmvAuthRequest) =
    safePaymentAction<EmvWorkflowState.InPayment>("authorizeWithServer") { state ->
      doAuthorizeWithServer(
        this,
        state.emvPaymentInteraction,
        emvAuthRequest,
        state.createPaymentRequestSent,
        null,
        null
      )
    }

  /**
   * Emits ProcessingWithServer, picks the card source data from the request, builds the
   * create-payment parameters and moves to AuthorizingWithServer with them.
   */
  internal fun doAuthorizeWithServer(
    responseHolder: ResponseHolder,
    emvPaymentInteraction: ReaderController,
    emvAuthRequest: EmvAuthRequest,
    createPaymentRequestSent: Boolean,
    encryptedPanData: EncryptedPanData?,
    encryptedPinBlock: EncryptedPinBlock?
  ) {

    // A chip request in WaitingForCard is reported, but authorization still continues below.
    if (responseHolder.currentState is EmvWorkflowState.InPayment.WaitingForCard &&
      !emvAuthRequest.isContactless
    ) {
      val exception = IllegalStateException(
        "EmvWorkflow ONCALL-294146 Investigate: " +
          "WaitingForCard received a Chip EmvAuthRequest: ${emvAuthRequest.log}"
      )
      metronLogger.reportWithMessage(exception, Team.READER_SDK, exception.message ?: "")
      analytics.logEvent(
        EmvWorkflowLogEvent.EmvAuthRequestInWaitingForCardEvent(emvAuthRequest.log)
      )
    }

    val createPaymentProperties = responseHolder.properties as CreatePaymentProperties
    // The key is read once so that the Processing event and the payment parameters carry the same
    // idempotency key.
    val idempotencyKey = createPaymentProperties.idempotencyKeyProvider.invoke()
    val isContactless = emvAuthRequest.isContactless
    val cardDescription = emvAuthRequest.cardDescription
    val sharedSecret = emvAuthRequest.sharedSecret
    val cardreaderType = emvAuthRequest.cardreaderType

    // Output the processing-with-server event before the payment request is made.
    responseHolder.setOutput(
      EmvWorkflowOutput.Event.Processing.ProcessingWithServer(
        isContactless,
        idempotencyKey
      )
    )
    // Contactless on an ECR reader gives tap-to-pay data with the required PAN data and an
    // optional PIN block. Other contactless reads give contactless data, and chip reads give dip
    // data. Only the last two carry an EBT account type.
    val cardPaymentSourceData: CardPaymentSourceData = if (emvAuthRequest.isContactless) {
      if (cardreaderType == CardreaderType.ECR) {
        CardPaymentSourceData.TapToPaySourceData(
          cardDescription,
          sharedSecret.toByteArray(),
          encryptedPanData!!,
          encryptedPinBlock
        )
      } else {
        CardPaymentSourceData.ContactlessSourceData(
          cardDescription,
          sharedSecret.toByteArray(),
          cardreaderType,
          getEbtAccountType(emvAuthRequest)
        )
      }
    } else {
      CardPaymentSourceData.DipSourceData(
        cardDescription,
        sharedSecret.toByteArray(),
        cardreaderType,
        getEbtAccountType(emvAuthRequest)
      )
    }

    // run brings the factory's toCreatePaymentParameters extension into scope. The reader serial
    // is null when the session has no active reader.
    val createPaymentParameters =
      CreatePaymentParameterFactory.run {
        createPaymentProperties.toCreatePaymentParameters(
          cardPaymentSourceData,
          cardreaderPayments,
          idempotencyKey,
          createPaymentRequestSent,
          emvPaymentInteraction.getActiveReader()?.serialNumber
        )
      }

    // The interaction and the sent flag pass unchanged into the new state next to the built
    // parameters.
    responseHolder.currentState = EmvWorkflowState.InPayment.AuthorizingWithServer(
      emvPaymentInteraction, createPaymentRequestSent, createPaymentParameters
    )
  }

  /**
   * Gives EBT_FOOD only when the EBT feature is enabled and the card brand is EBT. Any other case
   * gives null.
   */
  internal fun getEbtAccountType(emvAuthRequest: EmvAuthRequest): EbtAccountType? {
    return if (features.isEnabled(Features.Feature.ACCEPT_EBT_PAYMENTS_RSDK2) &&
      emvAuthRequest.cardDescription.cardBrand == CardBrand.EBT
    ) {
      EbtAccountType.EBT_FOOD
    } else {
      null
    }
  }

  fun extractEcrPan(emvAuthRequest: EmvAuthRequest) =
    safePaymentAction<EmvWorkflowState.InPayment>("extractEcrPan") {
    }

  fun handleEcrPanData(ecrPanEncrypted: EcrPanEncryptedData) =
    safePaymentAction<EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan>("handleEcrPanData") {
    }

  fun handleEcrPinEncrypted(ecrPinEncrypted: EcrPinEncrypted) =
    safePaymentAction<EmvWorkflowState.InPayment.EcrPinEntry>("handleEcrPinData") {
    }

  /**
   * The auth action gets the untyped updater and the narrowed AuthorizingWithServer state.
   */
  fun sendPaymentAuthToCardreader(createPaymentResult: CreatePaymentResult) =
    safePaymentAction<EmvWorkflowState.InPayment.AuthorizingWithServer>("sendPaymentAuthToCardreader") {
      SendPaymentAuthToCardreader(createPaymentResult)(builder, it)
    }

  /**
   * Runs from any InPayment state. The update receives the request together with this factory.
   */
  fun sendEmptyPaymentAuthToCardreader(emvAuthRequest: EmvAuthRequest) =
    safePaymentAction<EmvWorkflowState.InPayment>("sendEmptyPaymentAuthToCardreader") {
      SendEmptyPaymentAuthToCardreader(emvAuthRequest, this@EmvActionFactory)(builder, it)
    }

  /**
   * No state check: the VAS response update runs from whatever state is current.
   */
  fun outputReaderVasResponse(readerVasResponse: ReaderVasResponse) =
    paymentAction("outputReaderVasPayment") {
      OutputReaderVasResponse(readerVasResponse)(this)
    }

  /**
   * Runs only in CompletingEmvAuthorization, through the updater typed by the engine's properties.
   */
  fun finishDipPayment(
    signatureRequested: Boolean,
    createPaymentResult: CreatePaymentResult.SuccessfulPayment
  ) = safePaymentAction<EmvWorkflowState.InPayment.CompletingEmvAuthorization>("finishPayment") {
    FinishDipPaymentAction(signatureRequested, createPaymentResult)(engineBuilder, it)
  }

  /**
   * Builds the create-payment request locally from the stored source data, with a new idempotency
   * key and the sent flag false, and outputs it as an offline result.
   */
  fun finishOfflineDipPayment(
    emvApplicationId: String?,
    emvApplicationName: String?,
    emvData: List<Byte>
  ) = safePaymentAction<EmvWorkflowState.InPayment.CompletingEmvOffline>("finishOfflineDipPayment") { state ->
    val createPaymentProperties = properties as CreatePaymentProperties
    val createPaymentParameters =
      CreatePaymentParameterFactory.run {
        createPaymentProperties.toCreatePaymentParameters(
          state.sourceData,
          cardreaderPayments,
          createPaymentProperties.idempotencyKeyProvider.invoke(),
          false,
          state.emvPaymentInteraction.getActiveReader()?.serialNumber
        )
      }
    val createPaymentRequest = requestFactory.createPaymentRequest(createPaymentParameters)

    // With autocomplete, the base64 EMV data goes into a complete-payment request and a Completed
    // payload. Otherwise the same encoded data goes into a set-EMV-data request and a DelayCapture
    // payload.
    val offlineEmvPayload = if (createPaymentProperties.paymentParameters.autocomplete) {
      val completePaymentRequestBuilder = CompletePaymentRequestBuilder()
      completePaymentRequestBuilder.encrypted_emv_data = base64Encoder.encode(emvData.toByteArray())
      val completePaymentRequest = completePaymentRequestBuilder.build()

      EmvPayload.DipPayload.Completed(
        createPaymentRequest,
        state.sourceData.cardDescription,
        emvApplicationId,
        emvApplicationName,
        completePaymentRequest
      )
    } else {
      val setEmvDataRequestBuilder = SetEmvDataRequestBuilder()
      setEmvDataRequestBuilder.encrypted_emv_data = base64Encoder.encode(emvData.toByteArray())
      val setEmvDataRequest = setEmvDataRequestBuilder.build()

      EmvPayload.DipPayload.DelayCapture(
        createPaymentRequest,
        state.sourceData.cardDescription,
        emvApplicationId,
        emvApplicationName,
        setEmvDataRequest
      )
    }
    setOutput(EmvWorkflowOutput.Result.OfflineEmvResult(offlineEmvPayload))
  }

  /**
   * Builds the same locally made request as the offline dip path, but outputs a contactless
   * payload that carries no EMV data.
   */
  fun finishOfflineTapPayment(
    emvApplicationId: String?,
    emvApplicationName: String?
  ) = safePaymentAction<EmvWorkflowState.InPayment.CompletingEmvOffline>("finishOfflineDipPayment") { state ->
    val createPaymentProperties = properties as CreatePaymentProperties
    val createPaymentParameters =
      CreatePaymentParameterFactory.run {
        createPaymentProperties.toCreatePaymentParameters(
          state.sourceData,
          cardreaderPayments,
          createPaymentProperties.idempotencyKeyProvider.invoke(),
          false,
          state.emvPaymentInteraction.getActiveReader()?.serialNumber
        )
      }
    val createPaymentRequest = requestFactory.createPaymentRequest(createPaymentParameters)

    val offlineEmvPayload = EmvPayload.ContactlessPayload(
      createPaymentRequest,
      state.sourceData.cardDescription,
      emvApplicationId,
      emvApplicationName
    )
    setOutput(EmvWorkflowOutput.Result.OfflineEmvResult(offlineEmvPayload))
  }

  /**
   * Action form of doShowRetryableReaderError, for use from any state.
   */
  fun showRetryableReaderError(reason: RetryableReaderErrorReason) = paymentAction(
    "showRetryableReaderError"
  ) {
    doShowRetryableReaderError(responseHolder = this, reason = reason)
  }

  /**
   * Chooses the next state from the current one, then emits a RetryableError event with the
   * previous state's auth response.
   */
  internal fun doShowRetryableReaderError(
    responseHolder: ResponseHolder,
    reason: RetryableReaderErrorReason
  ) {
    // Before InPayment, the waiting states record the error as their reason, and Initializing
    // moves to WaitingForReaderToReconnect.
    val newState = when (val state = responseHolder.currentState) {
      is EmvWorkflowState.Initializing -> EmvWorkflowState.WaitingForReaderToReconnect(
        state.job,
        EmvWorkflowState.Reason.ReaderError(reason)
      )

      is EmvWorkflowState.WaitingForReaderToReconnect ->
        state.copy(reason = EmvWorkflowState.Reason.ReaderError(reason))

      is EmvWorkflowState.WaitingForSwipesOnly ->
        state.copy(reason = EmvWorkflowState.Reason.ReaderError(reason))

      is EmvWorkflowState.InPayment ->
        if (reason is RetryableReaderErrorReason.RequestFallbackSwipeScheme) {
          // A fallback-swipe request leaves InPayment for swipes only. The new state holds only
          // the job, not the reader interaction.
          EmvWorkflowState.WaitingForSwipesOnly(
            state.job,
            EmvWorkflowState.Reason.ReaderError(RetryableReaderErrorReason.RequestFallbackSwipeScheme)
          )
        } else {
          // Any other reader error keeps the session and the sent flag, and waits for the card
          // again.
          EmvWorkflowState.InPayment.WaitingForCard(
            state.emvPaymentInteraction,
            state.createPaymentRequestSent,
            EmvWorkflowState.Reason.ReaderError(reason)
          )
        }
    }
    val authResponse = responseHolder.currentState.maybeGetAuthResponse()
    responseHolder.currentState = newState
    // The auth response is looked up on the previous state, not the new one.
    responseHolder.setOutput(
      EmvWorkflowOutput.Event.RetryableError(reason, authResponse)
    )
  }

  /**
   * Runs only in an InPayment state and gives the network error update the untyped updater.
   */
  fun showRetryableNetworkError(
    reason: RetryableNetworkErrorReason,
    authResponse: PaymentInfo?
  ) = safePaymentAction<EmvWorkflowState.InPayment>("showRetryableNetworkError") {
    ShowRetryableNetworkError(reason, authResponse)(builder, it)
  }

  /**
   * Emits the event from any state and leaves the state unchanged.
   */
  fun noReadersAvailable(readiness: InteractionReadiness) = paymentAction(
    "onAllReadersBecameUnavailable"
  ) {
    log { "EmvWorkflow noReadersAvailable()" }
    setOutput(EmvWorkflowOutput.Event.NoReadersAvailable(readiness))
  }

  /**
   * Runs only while a chip card is being processed. The update receives the updater and that
   * state.
   */
  fun onCardRemovedDuringProcessing() = safePaymentAction<EmvWorkflowState.InPayment.ProcessingChipCard>(
    "onCardRemovedDuringProcessing"
  ) {
    OnCardRemovedDuringProcessing(this, it)
  }

  /**
   * Only a WaitingForCard state is handled. Without an active reader, isEcr is false.
   */
  fun paymentTerminatedWhileWaitingForCard(
    terminatedReason: TerminatedReason,
    cardAction: CardAction?
  ) = safePaymentAction<EmvWorkflowState.InPayment.WaitingForCard>(
    "paymentTerminatedWhileWaitingForCard"
  ) { state ->
    val isEcr =
      state.emvPaymentInteraction.getActiveReader()?.readerConfig is EmbeddedCardreaderIdentifier
    setOutputFatalError(this, fatalErrorReason(terminatedReason, cardAction, isEcr))
  }

  /**
   * The returned callback acts only in an InPayment state. Its update is given this factory in two
   * parameter roles.
   */
  fun illegalSkipHandler(context: BaseRenderContext<*, *, *>): () -> Unit =
    safeEventHandler<EmvWorkflowState.InPayment>(context, "illegalSkipHandler") {
      IllegalSkipHandler("illegalSkipHandler", this@EmvActionFactory, this@EmvActionFactory)(this)
    }

  /**
   * Accepts every EmvWorkflowState, so the retry update runs whatever state the workflow is in.
   */
  fun retryHandler(context: BaseRenderContext<*, *, *>): () -> Unit =
    safeEventHandler<EmvWorkflowState>(context, "retryPaymentAfterNonFatalErrorHandler") {
      RetryHandler("retryPaymentAfterNonFatalErrorHandler", this@EmvActionFactory)(this)
    }

  /**
   * No state check: the failure update runs from any state.
   */
  fun paymentFailed(paymentFailure: CreatePaymentResult.PaymentFailure) =
    paymentAction("paymentFailed") {
      PaymentFailed(paymentFailure)(this)
    }

  /**
   * The network-timeout update receives the untyped updater.
   */
  fun timeoutAfterNetworkError(reason: RetryableNetworkErrorReason) =
    paymentAction("timeoutAfterNetworkError") {
      TimeoutAfterNetworkError(reason)(builder)
    }

  /**
   * Not wrapped in safeEventHandler, so state checks for the selected index are left to the built
   * update.
   */
  fun applicationSelectedHandler(context: BaseRenderContext<*, *, *>): (Int) -> Unit =
    ApplicationSelectedEventHandler(
      context.untyped, "applicationSelectedHandler", ApplicationSelectedUpdate("applicationSelectedHandler", this, this)
    )

  /**
   * Runs only in an InPayment state and passes the offered accounts to the update.
   */
  fun askToSelectAccount(accounts: List<PaymentAccountType>) =
    safePaymentAction<EmvWorkflowState.InPayment>("askToSelectAccount") {
      AskToSelectAccountUpdate(accounts)(builder, it)
    }

  /**
   * Runs only in an InPayment state. The PIN update also gets this factory.
   */
  fun askToEnterPin(pinRequest: PinRequest) = safePaymentAction<EmvWorkflowState.InPayment>(
    "askToEnterPin"
  ) {
    AskToEnterPinUpdate(pinRequest, this@EmvActionFactory)(builder, it)
  }

  /**
   * Runs only in an InPayment state and passes the offered applications to the update.
   */
  fun askToSelectApplication(applications: List<EmvApplication>) =
    safePaymentAction<EmvWorkflowState.InPayment>("askToSelectApplication") {
      AskToSelectApplicationUpdate(applications)(builder, it)
    }

  /**
   * No state check: the approval update runs from any state with the reader's signature request
   * and type.
   */
  fun approve(
    authResponse: AuthorizationSuccess,
    readerRequestsSignature: Boolean,
    readerType: CardreaderType
  ) =
    paymentAction("approve") {
      ApprovePaymentUpdate(authResponse, readerType, readerRequestsSignature)(builder)
    }

  /**
   * The dispatcher gets a context typed by its own props type, inferred through typed().
   */
  fun pinDigitSelectedHandler(context: BaseRenderContext<*, *, *>): (Digit) -> Unit =
    PinDigitSelectedSend(
      context.typed(), "pinDigitSelectedHandler", PinDigitSelectedHandler("pinDigitSelectedHandler", this)
    )

  /**
   * The callback acts only in an InPayment state.
   */
  fun pinClearedHandler(context: BaseRenderContext<*, *, *>): () -> Unit =
    safeEventHandler<EmvWorkflowState.InPayment>(context, "pinClearedHandler") {
      PinClearedHandler("pinClearedHandler", this@EmvActionFactory)(this)
    }

  /**
   * The callback acts only in an InPayment state.
   */
  fun pinSkippedHandler(context: BaseRenderContext<*, *, *>): () -> Unit =
    safeEventHandler<EmvWorkflowState.InPayment>(context, "pinSkippedHandler") {
      PinSkippedHandler("pinSkippedHandler", this@EmvActionFactory)(this)
    }

  /**
   * No state check: the swipe update receives the swipe, this factory and the fallback type.
   */
  fun cardSwiped(
    swipe: EmvSwipeSource,
    fallbackType: CreatePaymentParameters.FallbackType
  ) =
    paymentAction("cardSwiped") {
      CardSwipedUpdate(swipe, this@EmvActionFactory, fallbackType)(builder)
    }

  /**
   * Acts only in Initializing. From any other state the action changes nothing and reports
   * nothing.
   */
  fun initialize() =
    paymentAction("initializing") {
      if (currentState is EmvWorkflowState.Initializing) {
        val createPaymentProperties = properties as CreatePaymentProperties
        // When no EMV interaction should start, the payment takes swipes only, keeping the
        // Initializing job.
        if (!shouldStartEmvInteraction(createPaymentProperties)) {
          currentState = EmvWorkflowState.WaitingForSwipesOnly(
            (currentState as EmvWorkflowState.Initializing).job,
            EmvWorkflowState.Reason.Started
          )
          return@paymentAction
        }
        // The current state is Initializing, so the cancel inside createEmvPaymentInteraction
        // finds nothing to cancel.
        when (val result = createEmvPaymentInteraction(createPaymentProperties, currentState)) {
          is StartEmvPaymentInteractionResult.Success -> {
            // Readiness is read from the flow's value at the moment the action runs.
            val readiness = cardreaderPayments.readinessFlow.value
            // Only InPayment counts as ready here. startPayment and
            // startEmvInteractionAndDecideNextState also accept ReaderConnected.
            val newState = if (readiness.cardInserted && readiness.emvDipReady is InPayment) {
              EmvWorkflowState.InPayment.ProcessingChipCard(
                result.emvPaymentInteraction,
                false,
                true
              )
            } else {
              EmvWorkflowState.InPayment.WaitingForCard(
                result.emvPaymentInteraction,
                false,
                EmvWorkflowState.Reason.Started
              )
            }
            currentState = newState
            // false records that the Initializing state was passed through, not skipped.
            logInitialStateDecision(newState, readiness.cardInserted, readiness, false)
          }

          is StartEmvPaymentInteractionResult.Failure -> {
            // Here, unlike startEmvInteractionAndDecideNextState, a session failure ends the
            // payment.
            setOutputFatalError(this, result.fatalErrorReason)
          }
        }
      }
    }

  /**
   * Returns the first state directly instead of an action, so Initializing is skipped. A session
   * failure becomes a retryable wait for the reader, not a fatal error.
   */
  fun startEmvInteractionAndDecideNextState(
    props: CreatePaymentProperties,
    job: Job
  ): EmvWorkflowState {
    if (shouldStartEmvInteraction(props)) {
      return when (
        val result = createEmvPaymentInteraction(props, EmvWorkflowState.Initializing(job))
      ) {
        is StartEmvPaymentInteractionResult.Success -> {
          // Unlike initialize, ReaderConnected also counts as chip-ready, so an inserted card with
          // readiness ReaderConnected goes straight to ProcessingChipCard.
          val readiness = cardreaderPayments.readinessFlow.value
          val emvDipReady = readiness.emvDipReady
          val cardInserted = readiness.cardInserted
          val emvDipReadyIsChipCardReady =
            emvDipReady is InPayment || emvDipReady is ReaderConnected
          val newState = if (cardInserted && emvDipReadyIsChipCardReady) {
            EmvWorkflowState.InPayment.ProcessingChipCard(
              result.emvPaymentInteraction,
              false,
              true
            )
          } else {
            EmvWorkflowState.InPayment.WaitingForCard(
              result.emvPaymentInteraction,
              false,
              EmvWorkflowState.Reason.Started
            )
          }
          // true records that the Initializing state was skipped.
          logInitialStateDecision(newState, cardInserted, readiness, true)
          newState
        }

        is StartEmvPaymentInteractionResult.Failure ->
          EmvWorkflowState.WaitingForReaderToReconnect(
            job,
            EmvWorkflowState.Reason.ReaderError(
              RetryableReaderErrorReason.ContactlessRequestInsertion
            )
          )
      }
    }
    // Reached only when no EMV interaction should start.
    return EmvWorkflowState.WaitingForSwipesOnly(job, EmvWorkflowState.Reason.Started)
  }

  /**
   * A contactless-limit card action on an ECR reader gives EmbeddedCardReaderLimitExceeded. Any
   * other case gives CanceledByReader with the mapped action. For example,
   * ContactlessLimitExceededInsertCard on an external reader gives CanceledByReader(reason,
   * ContactlessLimitExceededInsertCard).
   */
  internal fun fatalErrorReason(
    terminatedReason: TerminatedReason,
    cardAction: CardAction?,
    isEcr: Boolean
  ): FatalErrorReason {
    if (isContactlessCardLimitExceeded(cardAction) && isEcr) {
      return ReaderFatalErrorReason.EmbeddedCardReaderLimitExceeded
    } else {
      return ReaderFatalErrorReason.CanceledByReader(
        terminatedReason,
        cardAction.toReaderCardAction()
      )
    }
  }

  /**
   * True only for the two contactless-limit actions. Null gives false.
   */
  private fun isContactlessCardLimitExceeded(cardAction: CardAction?): Boolean =
    cardAction == CardAction.ContactlessCardLimitExceededTryAnotherCard ||
      cardAction == CardAction.ContactlessLimitExceededInsertCard

  /**
   * Maps one to one by name, and null maps to None. Used as an expression with no else, so each
   * new CardAction needs its own branch here.
   */
  private fun CardAction?.toReaderCardAction(): ReaderCardActionRequired =
    when (this) {
      null, CardAction.None -> ReaderCardActionRequired.None
      CardAction.ContactlessPresentOnlyOne -> ReaderCardActionRequired.ContactlessPresentOnlyOne
      CardAction.InsertFromContactless -> ReaderCardActionRequired.InsertFromContactless
      CardAction.ContactlessUnlockPhoneToPay -> ReaderCardActionRequired.ContactlessUnlockPhoneToPay
      CardAction.ContactlessSeePhone -> ReaderCardActionRequired.ContactlessSeePhone
      CardAction.ContactlessErrorTryAgain -> ReaderCardActionRequired.ContactlessErrorTryAgain
      CardAction.ContactlessErrorTryAnotherCard -> ReaderCardActionRequired.ContactlessErrorTryAnotherCard
      CardAction.RequestTap -> ReaderCardActionRequired.RequestTap
      CardAction.SwipeAgain -> ReaderCardActionRequired.SwipeAgain
      CardAction.InsertCard -> ReaderCardActionRequired.InsertCard
      CardAction.ReinsertCard -> ReaderCardActionRequired.ReinsertCard
      CardAction.ContactlessCardLimitExceededTryAnotherCard ->
        ReaderCardActionRequired.ContactlessCardLimitExceededTryAnotherCard
      CardAction.ContactlessLimitExceededInsertCard ->
        ReaderCardActionRequired.ContactlessLimitExceededInsertCard
      CardAction.RequestSwipeTechnical -> ReaderCardActionRequired.RequestSwipeTechnical
      CardAction.RequestSwipeScheme -> ReaderCardActionRequired.RequestSwipeScheme
      CardAction.IssuerRequestedPresentCardAgain -> ReaderCardActionRequired.IssuerRequestedPresentCardAgain
    }

  /**
   * Accepts every EmvWorkflowState. The update is given this factory in two parameter roles.
   */
  fun restartNfcHandler(context: BaseRenderContext<*, *, *>): () -> Unit =
    safeEventHandler<EmvWorkflowState>(context, "restartNfcHandler") {
      RestartNfcHandler("restartNfcHandler", this@EmvActionFactory, this@EmvActionFactory)(this)
    }

  /**
   * Runs only in an InPayment state. It asks for a new secure session and then always ends the
   * payment with a client fatal error.
   */
  fun requestSecureSessionAndOutputFatalError() =
    safePaymentAction<EmvWorkflowState.InPayment>("requestSecureSessionAndOutputFatalError") { state ->
      val activeReader = state.emvPaymentInteraction.getActiveReader()
      val activeReaderIdentifier = activeReader?.readerConfig
      if (activeReaderIdentifier is EmbeddedCardreaderIdentifier) {
        // An embedded active reader is asked directly for the new session.
        cardreaders.requestSecureSession(activeReaderIdentifier)
      } else {
        // The active reader is not embedded, so ask any embedded reader for a new session.
        val embeddedReader = cardreaders.readers.value
          .firstOrNull { it.readerConfig is EmbeddedCardreaderIdentifier }
        // embeddedReader is null when no embedded reader is connected, and null is then passed as
        // the identifier.
        cardreaders.requestSecureSession(embeddedReader?.readerConfig)
      }
      setOutputFatalError(this, FatalErrorReason.ClientFatalErrorReason.InvalidHieroglyphKey)
    }

  /**
   * Accepts every EmvWorkflowState when the tap-to-pay animation ends.
   */
  fun handleTapToPayAnimationComplete(context: BaseRenderContext<*, *, *>): () -> Unit =
    safeEventHandler<EmvWorkflowState>(context, "tapToPayAnimationHandler") {
      TapToPayAnimationCompleteEventHandler("tapToPayAnimationHandler", this@EmvActionFactory, this@EmvActionFactory)(this)
    }

  /**
   * Like the application handler, this has no state guard. The selected index goes to the built
   * update.
   */
  fun accountSelectedHandler(context: BaseRenderContext<*, *, *>): (Int) -> Unit =
    AccountSelectedEventHandler(
      context.untyped, "accountSelectedHandler", AccountSelectedUpdate("accountSelectedHandler", this, this)
    )

  /**
   * The dispatcher gets a typed context. Its update is given this factory in two parameter roles.
   */
  fun ecrPinDigitSelectedHandler(context: BaseRenderContext<*, *, *>): (Digit) -> Unit =
    EcrPinDigitSelectedDispatcher(
      context.typed(), "ecrPinDigitSelectedHandler",
      EcrPinDigitSelectedEventHandler("ecrPinDigitSelectedHandler", this, this)
    )

  /**
   * Runs only in an InPayment state, through the updater typed by the engine's properties.
   */
  fun ecrPinRequired() =
    safePaymentAction<EmvWorkflowState.InPayment>("ecrPinRequired") {
      EcrPinRequiredAction(engineBuilder, it)
    }

  /**
   * The callback acts only in an InPayment state and runs its update with the engine-typed
   * updater.
   */
  fun ecrPinSubmittedHandler(context: BaseRenderContext<*, *, *>): () -> Unit =
    safeEventHandler<EmvWorkflowState.InPayment>(context, "ecrPinSubmittedHandler") {
      EcrPinSubmittedEventHandler("ecrPinSubmittedHandler", this@EmvActionFactory, this@EmvActionFactory)(engineBuilder)
    }

  /**
   * The callback acts only in an InPayment state and runs its update with the engine-typed
   * updater.
   */
  fun ecrPinClearedHandler(context: BaseRenderContext<*, *, *>): () -> Unit =
    safeEventHandler<EmvWorkflowState.InPayment>(context, "ecrPinClearedHandler") {
      EcrPinClearedEventHandler("ecrPinClearedHandler", this@EmvActionFactory)(engineBuilder)
    }

  /**
   * The callback acts only in an InPayment state and runs its update with the engine-typed
   * updater.
   */
  fun emvPinSubmittedHandler(context: BaseRenderContext<*, *, *>): () -> Unit =
    safeEventHandler<EmvWorkflowState.InPayment>(context, "emvPinSubmittedHandler") {
      EmvPinSubmittedEventHandler("emvPinSubmittedHandler", this@EmvActionFactory, this@EmvActionFactory)(engineBuilder)
    }

  /**
   * Returns the digit's value as whatever type the caller expects.
   */
  fun <T> exposed(secureValue: Digit): T = secureValue.value as T

  /**
   * Returns the digit's value through Digit's own exposedAndZeroize.
   */
  fun exposedAndZeroize(secureValue: Digit): Int = secureValue.exposedAndZeroize()

  companion object {
    // Message text for an attempt to skip PIN entry where skipping is not allowed.
    const val ILLEGAL_SKIP_ERROR_MESSAGE = "Something went wrong. PIN can not be skipped."
  }
}

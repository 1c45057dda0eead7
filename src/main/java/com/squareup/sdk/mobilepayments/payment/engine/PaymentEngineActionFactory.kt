/*
 * Builds the payment engine's workflow actions and UI event handlers, most of them by wrapping a
 * named action object that reads the current PaymentEngineState and props and emits
 * PaymentEngineOutput. Action methods pass a label and a RenderBuilder block to paymentAction,
 * which hands it to outputHandler. The actionHandler overloads do the same through eventHandler
 * for events with zero, one or two arguments. Many action objects receive the factory itself so
 * they can call the shared helpers here, which set the next state through setValue and hand
 * outputs to checkValue on the TypedValueHolder they are given. When an action meets a state it
 * does not accept, onLogUnsafeEvent logs it, reports an exception and records an analytics event.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.lcr.CardreaderNativeJNI
import com.squareup.owners.Team
import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.Processing.ProcessingInfo
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CompletePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CollectingManualCardEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingCash
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingEmv
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.EbtSecureTouchSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.ManualEntrySourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.SwipeSourceData
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat
import unnamed.AuthorizationSuccess
import unnamed.CardreaderNativeInterface
import unnamed.CardreaderPayments
import unnamed.EncryptedPinBlock
import unnamed.GiftCardEligibility
import unnamed.MetronLogger
import unnamed.PaymentInfo
import unnamed.PaymentRecord
import unnamed.PinEncryptor
import unnamed.RenderBuilder
import unnamed.TypedValueHolder
import unnamed.Digit
import unnamed.EmvSwipeSource
import unnamed.InteractionReadiness
import com.squareup.workflow1.BaseRenderContext

/**
 * analytics and giftCards are internal while the other dependencies are private, so code in the
 * same module that holds this factory can reach those two directly. The other dependencies are
 * used only by the helpers below.
 */
@Suppress("LargeClass")
internal class PaymentEngineActionFactory @Inject constructor(
  internal val analytics: MobilePaymentsSdkAnalytics,
  internal val giftCards: GiftCardEligibility,
  private val encryptor: PinEncryptor,
  private val cardreaderNativeInterface: CardreaderNativeInterface,
  private val requestFactory: CreatePaymentRequestFactory,
  private val cardreaderPayments: CardreaderPayments,
  private val metronLogger: MetronLogger
) : WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>() {

  /**
   * With the defaults, a cancellation carries no errors and no failed payment. This action object
   * is built without a factory reference, so it works only from its own arguments.
   */
  fun cancelPayment(
    reason: CanceledReason,
    errors: List<Error> = emptyList(),
    failedPayment: Payment? = null
  ) = paymentAction("cancelPayment", CancelPaymentAction(reason, errors, failedPayment))

  fun forwardPaymentPayloadToParent(payload: PaymentPayload) = paymentAction("forwardPaymentPayloadToParent", PaymentEngineActionFactoryForwardPaymentPayloadToParent(payload))

  /**
   * Callers that build create-payment parameters depend on this check. Any other props type, for
   * example CompletePaymentProperties, makes error() throw IllegalStateException with the props in
   * the message.
   */
  internal fun requireCreatePaymentProps(updater: TypedValueHolder<*>): CreatePaymentProperties {
    val props = updater.holder.props
    if (props is CreatePaymentProperties) {
      return props
    }
    error("Expected properties to be CreatePaymentProperties, but it was $props")
  }

  /**
   * Returns true in two cases. The first is create props whose
   * firstPartyParameters.skipApprovedRendering is exactly true; null firstPartyParameters gives
   * null, which is not true, so the result is false. The second is complete props with a non-null
   * tmnPaymentData. Every other props type gives false.
   */
  internal fun shouldSkipApprovedRendering(props: PaymentEngineProperties): Boolean =
    (props as? CreatePaymentProperties)?.firstPartyParameters?.skipApprovedRendering == true ||
      (props as? CompletePaymentProperties)?.tmnPaymentData != null

  /**
   * The block is written against RenderBuilder, so the outputHandler receiver is cast to it before
   * the block runs. The name string is only a label passed along to outputHandler.
   */
  @Suppress("DEPRECATION", "UNCHECKED_CAST")
  private fun paymentAction(
    name: String,
    block: RenderBuilder.() -> Unit
  ) = outputHandler(name) { (this as RenderBuilder).block() }

  // The event handlers' actions: each block checks its own state and reports any other as unsafe.
  @Suppress("UNCHECKED_CAST")
  private fun actionHandler(context: BaseRenderContext<*, *, *>, name: String, block: (RenderBuilder) -> Unit) =
    eventHandler(context, name) { block(this as RenderBuilder) }

  /**
   * The one-argument form forwards the event value to the block next to the cast RenderBuilder,
   * for UI callbacks that deliver a value.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <E> actionHandler(context: BaseRenderContext<*, *, *>, name: String, block: (RenderBuilder, E) -> Unit) =
    eventHandler<E>(context, name) { event -> block(this as RenderBuilder, event) }

  /**
   * The two-argument form does the same for callbacks delivering two values, keeping their order
   * as event1 then event2.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <E1, E2> actionHandler(context: BaseRenderContext<*, *, *>, name: String, block: (RenderBuilder, E1, E2) -> Unit) =
    eventHandler<E1, E2>(context, name) { event1, event2 -> block(this as RenderBuilder, event1, event2) }

  /**
   * Requires CreatePaymentProperties and builds parameters with a final flag of false. It turns
   * those into a request and hands a CreatePaymentPayload to checkValue without changing state.
   * For non-card sources the safe casts give null card description and reader type.
   */
  internal fun sendOfflinePaymentPayload(updater: TypedValueHolder<*>, sourceData: PaymentSourceData) {
    val properties = requireCreatePaymentProps(updater)
    // The with block brings CreatePaymentParameterFactory's toCreatePaymentParameters extension
    // into scope on the props. idempotencyKeyProvider is invoked here, so each call asks the
    // provider for its key afresh.
    val parameters = with(CreatePaymentParameterFactory) {
      properties.toCreatePaymentParameters(
        sourceData,
        cardreaderPayments,
        properties.idempotencyKeyProvider(),
        false
      )
    }
    val request = requestFactory.createPaymentRequest(parameters)
    updater.checkValue(
      PaymentPayload.CreatePaymentPayload(
        request,
        sourceData.inputMethod,
        (sourceData as? CardPaymentSourceData)?.cardDescription,
        (sourceData as? CardPaymentSourceData)?.readerType
      )
    )
  }

  /**
   * The Processing output is handed to checkValue before the state becomes AuthorizingWithServer.
   * Both happen within one action. createPaymentRequestSent defaults to false and goes unchanged
   * into the stored parameters.
   */
  internal fun updateStateToAuthorizingWithServer(
    updater: TypedValueHolder<*>,
    sourceData: PaymentSourceData,
    createPaymentRequestSent: Boolean = false
  ) {
    val properties = requireCreatePaymentProps(updater)
    // Swipe and EBT secure-touch sources both report SwipedCard with their card description and
    // reader type. Any other source, such as manual entry, reports NoInfo.
    val processingInfo = when (sourceData) {
      is SwipeSourceData -> ProcessingInfo.SwipedCard(sourceData.cardDescription, sourceData.readerType)
      is EbtSecureTouchSourceData -> ProcessingInfo.SwipedCard(sourceData.cardDescription, sourceData.readerType)
      else -> ProcessingInfo.NoInfo
    }
    updater.checkValue(PaymentEngineOutput.Event.Processing(processingInfo))
    updater.setValue(AuthorizingWithServer(
      with(CreatePaymentParameterFactory) {
        properties.toCreatePaymentParameters(
          sourceData,
          cardreaderPayments,
          properties.idempotencyKeyProvider(),
          createPaymentRequestSent
        )
      }
    ))
  }

  /**
   * Used once an authorization response may exist. The response is carried on the FatalError
   * output, while the FatalError state gets null as its second value. The processOffline flag is
   * read by casting the props, so props of another type throw ClassCastException.
   */
  internal fun updateStateToFatalErrorAfterAuthorization(
    updater: TypedValueHolder<*>,
    reason: FatalErrorReason,
    authResponse: PaymentInfo?
  ) {
    updater.setValue(PaymentEngineState.FatalError(reason, null))
    updater.checkValue(PaymentEngineOutput.Event.FatalError(reason, authResponse, (updater.holder.props as PaymentEngineProperties).processOffline))
  }

  /**
   * Same as the after-authorization helper, but the output always carries a null response, for
   * failures that happen before any server reply.
   */
  internal fun updateStateToFatalErrorBeforeAuthorization(updater: TypedValueHolder<*>, reason: FatalErrorReason) {
    updater.setValue(PaymentEngineState.FatalError(reason, null))
    updater.checkValue(PaymentEngineOutput.Event.FatalError(reason, null, (updater.holder.props as PaymentEngineProperties).processOffline))
  }

  /**
   * A null state or one of another type fails the cast on the next line and throws instead of
   * logging. The message is built once and used three ways: a verbose log line, an
   * IllegalStateException reported through metronLogger under the reader SDK team, and an
   * ActionInWrongState analytics event with the action name and state string.
   */
  override fun onLogUnsafeEvent(name: String, state: Any?) {
    state as PaymentEngineState
    val message = "Unsafe Workflow Action: $name received an unexpected state that was not safe to cast: " +
      state.toLogString()
    logcat("PaymentEngine", LogPriority.VERBOSE) { message }
    val exception = IllegalStateException(message)
    // The exception was constructed with a message, so the elvis fallback to an empty string is
    // not reached here.
    metronLogger.reportWithMessage(exception, Team.READER_SDK, exception.message ?: "")
    analytics.logEvent(PaymentEngineLogEvent.ActionInWrongState(name, state.toLogString()))
  }

  // region PIN
  internal fun encryptPin(formattedPinBlock: ByteArray): EncryptedPinBlock? {
    // Converts the formatted block to a format-4 PIN block natively before encrypting.
    val pinBlock = CardreaderNativeJNI.pin_util_get_format4_pinblock(formattedPinBlock)
    // The encryptor's nullable result is returned as is, with null passed as its second argument.
    return encryptor.encryptPin(pinBlock, null)
  }

  /**
   * The cast is unchecked, so a wrong T is not caught here. The ClassCastException appears where
   * the caller uses the value as T.
   */
  @Suppress("UNCHECKED_CAST")
  fun <T> exposed(digit: Digit): T = digit.value as T

  /**
   * The non-null assertion throws NullPointerException for a null digit before the digit's own
   * exposedAndZeroize is reached.
   */
  fun exposedAndZeroize(digit: Digit?): Int = digit!!.exposedAndZeroize()
  // endregion

  // region SafeEventHandlers

  fun retryHandler(context: BaseRenderContext<*, *, *>) =
    actionHandler(context, "retryPaymentAfterNonFatalErrorHandler", RetryHandler(this, "retryPaymentAfterNonFatalErrorHandler"))

  /**
   * Like most handlers here, the handler object is built with the factory and its own label so it
   * can call the helpers above and name itself in wrong-state reports.
   */
  internal fun pinSkippedHandler(context: BaseRenderContext<*, *, *>) =
    actionHandler(context, "pinSkippedHandler", PinSkippedHandler(this, "pinSkippedHandler", this))

  /**
   * authResponse is captured when the handler is created during render, so the handler works with
   * that response rather than a later one.
   */
  internal fun ebtPinSubmittedHandler(context: BaseRenderContext<*, *, *>, authResponse: PaymentInfo) =
    actionHandler(context, "ebtPinSubmittedHandler",
      PaymentEngineActionFactoryEbtPinSubmittedHandler(this, "ebtPinSubmittedHandler", this, authResponse))

  /**
   * Manual entry gets two separate handlers: this one for the entry flow, and a separate one for
   * its authorization.
   */
  fun manualEntryFlowHandler(context: BaseRenderContext<*, *, *>) =
    actionHandler(context, "manualEntryFlowHandler", ManualEntryFlowHandler(this, "manualEntryFlowHandler"))

  fun manualEntryAuthorizationFlowHandler(context: BaseRenderContext<*, *, *>) =
    actionHandler(context, "manualEntryAuthorizationFlowHandler",
      ManualEntryAuthorizationFlowHandler(this, "manualEntryAuthorizationFlowHandler", this))

  /**
   * The cash flow has a handler here and a separate authorization handler further down, each with
   * its own action class.
   */
  fun cashFlowHandler(context: BaseRenderContext<*, *, *>) =
    actionHandler(context, "cashFlowHandler", CashFlowSafeEventHandler(this, "cashFlowHandler"))

  fun asyncTransactionFlowHandler(context: BaseRenderContext<*, *, *>) =
    actionHandler(context, "asyncTransactionFlowHandler",
      AsyncTransactionFlowSafeEventHandler(this, "asyncTransactionFlowHandler", this))

  fun externalEntryFlowHandler(context: BaseRenderContext<*, *, *>) =
    actionHandler(context, "externalEntryFlowHandler",
      PaymentEngineActionFactoryExternalEntryFlowHandler(this, "externalEntryFlowHandler", this))

  fun houseAccountFlowHandler(context: BaseRenderContext<*, *, *>) =
    actionHandler(context, "houseAccountFlowHandler", HouseAccountFlowHandler(this, "houseAccountFlowHandler", this))

  fun cardOnFileFlowHandler(context: BaseRenderContext<*, *, *>) =
    actionHandler(context, "cardOnFileFlowHandler", CardOnFileFlowSafeEventHandler(this, "cardOnFileFlowHandler", this))

  fun storedValueFlowHandler(context: BaseRenderContext<*, *, *>) =
    actionHandler(context, "storedValueFlowHandler", StoredValueFlowHandlerAction(this, "storedValueFlowHandler", this))

  /**
   * The label passed here is "cashEntryFlowHandler", not the method name, so logs and wrong-state
   * events from this handler appear under that label.
   */
  fun cashAuthorizationFlowHandler(context: BaseRenderContext<*, *, *>) =
    actionHandler(context, "cashEntryFlowHandler", CashAuthorizationFlowSafeEventHandler(this, "cashEntryFlowHandler", this))

  fun qrScanAuthorizationFlowHandler(context: BaseRenderContext<*, *, *>) =
    actionHandler(context, "qrScanAuthorizationFlowHandler",
      QrScanAuthorizationFlowHandler(this, "qrScanAuthorizationFlowHandler", this))

  /**
   * Captures the authorization response at render time, like the other PIN handlers.
   */
  internal fun pinClearedHandler(context: BaseRenderContext<*, *, *>, authResponse: PaymentInfo) =
    actionHandler(context, "pinClearedHandler", PinClearedHandler(this, "pinClearedHandler", authResponse))

  /**
   * The digit handler gets the factory twice, matching its action class's constructor, and the
   * response captured at render time.
   */
  internal fun pinDigitSelectedHandler(context: BaseRenderContext<*, *, *>, authResponse: PaymentInfo) =
    actionHandler(context, "pinDigitSelectedHandler",
      PinDigitSelectedHandler(this, "pinDigitSelectedHandler", this, authResponse))
  // endregion

  // region PaymentAction
  fun scaChallengeReceived(failedAuthResponse: PaymentRecord) =
    paymentAction("ScaChallengeReceived", ScaChallengeReceivedAction(this, "ScaChallengeReceived", this, failedAuthResponse))

  /**
   * The label is "sendProcessingOutput", which is shorter than the method name.
   */
  fun sendProcessingOutputFromAnInstantWorker() =
    paymentAction("sendProcessingOutput", SendProcessingOutputFromAnInstantWorkerAction(this, "sendProcessingOutput"))

  fun sendProcessingOutputWithNoInfoForEmoney() = paymentAction(
    "sendProcessingOutputForEmoney",
    SendProcessingOutputWithNoInfoForEmoneyAction(this, "sendProcessingOutputForEmoney")
  )

  /**
   * The flag is fixed when the action is built and passed unchanged to the action object.
   */
  fun updateEmoneyMiryoState(isInMiryo: Boolean) =
    paymentAction("updateEmoneyMiryoState", UpdateEmoneyMiryoStateAction(this, "updateEmoneyMiryoState", isInMiryo))

  fun returnToMethodSelection() =
    paymentAction("returnToMethodSelection", ReturnToMethodSelectionAction(this, "returnToMethodSelection"))

  fun processingEmvStateNotCancelable() = paymentAction(
    "processingEmvStateNotCancelable",
    ProcessingEmvStateNotCancelableAction(this, "processingEmvStateNotCancelable")
  )

  /**
   * The label "forwardProcessingOutput" differs from the method name, so search logs by that
   * label.
   */
  fun outputProcessingCash() = paymentAction("forwardProcessingOutput", OutputProcessingCashAction(this, "forwardProcessingOutput"))

  /**
   * The label is "updatePaymentProposalIdempotencyKey", not the method name.
   */
  fun generateNewPaymentProposalIdempotencyKey() = paymentAction(
    "updatePaymentProposalIdempotencyKey",
    PaymentEngineActionFactoryGenerateNewPaymentProposalIdempotencyKey(this, "updatePaymentProposalIdempotencyKey")
  )

  fun finishSuccessfulEmoneyPayment(authResponse: AuthorizationSuccess) = paymentAction(
    "finishSuccessfulEmoneyPayment",
    PaymentEngineActionFactoryFinishSuccessfulEmoneyPayment(this, "finishSuccessfulEmoneyPayment", authResponse)
  )

  fun finishSuccessfulPayment() =
    paymentAction("finishSuccessfulPayment", PaymentEngineActionFactoryFinishSuccessfulPayment(this, "finishSuccessfulPayment"))

  /**
   * Built without the factory or a label, like the cancel-payment action, so it relies on nothing
   * shared here.
   */
  fun cancelCheckBalance() = paymentAction("cancelCheckBalance", CancelCheckBalanceAction())

  fun completeCardNotPresentPaymentOffline(completePaymentParameters: CompletePaymentParameters) = paymentAction(
    "completeCardNotPresentPaymentOffline",
    PaymentEngineActionFactoryCompleteCardNotPresentPaymentOffline(this, "completeCardNotPresentPaymentOffline", completePaymentParameters)
  )

  /**
   * The action is passed as a single object with no constructor arguments, so every call reuses
   * the same instance.
   */
  fun completeCheckBalance() = paymentAction("completeCheckBalance", PaymentEngineActionFactoryCompleteCheckBalance)

  internal fun handlePendingPaymentCreated(authResponse: AuthorizationSuccess) = paymentAction(
    "handlePendingPaymentCreated",
    HandlePendingPaymentCreatedAction(this, "handlePendingPaymentCreated", authResponse)
  )

  /**
   * The label is "finishAuthorizedPaymentAfterSuccess". The reader type may be null, and the
   * signature flag is passed unchanged to the action object.
   */
  internal fun handleSuccessfulPayment(
    authResponse: AuthorizationSuccess,
    readerType: CardreaderType?,
    readerRequestsSignature: Boolean
  ) = paymentAction(
    "finishAuthorizedPaymentAfterSuccess",
    HandleSuccessfulPaymentAction(this, "finishAuthorizedPaymentAfterSuccess", this, authResponse, readerType, readerRequestsSignature)
  )

  /**
   * isEbtPaymentEnabled, the error list and the response are passed to the action object in a
   * different order from the method's parameters.
   */
  fun handleMissingPinOrAccountTypeError(
    errors: List<Error>,
    authResponse: PaymentInfo,
    isEbtPaymentEnabled: Boolean
  ) = paymentAction(
    "handleMissingPinOrAccountTypeError",
    PaymentEngineActionFactoryHandleMissingPinOrAccountTypeError(
      this, "handleMissingPinOrAccountTypeError", this, isEbtPaymentEnabled, errors, authResponse
    )
  )

  /**
   * Only the four listed states are accepted. In those, the state's simple class name is logged to
   * analytics before the NfcTimeout output is set. The first flag is true only for manual entry or
   * cash processing; for example, ProcessingEmv gives false. Any other state throws through
   * error() rather than going through onLogUnsafeEvent.
   */
  fun nfcTimeout() = paymentAction("nfcTimeout") {
    val currentState = state as PaymentEngineState
    when (currentState) {
      is WaitingForMethodSelection, is CollectingManualCardEntry, is ProcessingEmv, is ProcessingCash -> {
        analytics.logEvent(PaymentEngineLogEvent.NfcTimeoutEvent(currentState.javaClass.simpleName))
        setOutput(
          PaymentEngineOutput.Event.NfcTimeout(
            currentState is CollectingManualCardEntry || currentState is ProcessingCash,
            (props as PaymentEngineProperties).processOffline
          )
        )
      }
      else -> error("NFC timeout received in unexpected state: ${currentState.toLogString()}")
    }
  }

  /**
   * Runs in any state and only sets an output. It does not change state.
   */
  fun noReadersAvailable(latestReadiness: InteractionReadiness) = paymentAction("noReadersAvailable") {
    setOutput(PaymentEngineOutput.Event.NoReadersAvailable(latestReadiness))
  }

  /**
   * The non-null assertion throws NullPointerException when there is no current state, before
   * anything is logged or output.
   */
  fun outputReaderVasPayment(readerVasResponse: ReaderVasResponse) = paymentAction("outputReaderVasPayment") {
    analytics.logEvent(PaymentEngineLogEvent.VasPaymentResponseEvent(state!!.javaClass.simpleName))
    setOutput(PaymentEngineOutput.Result.VasResponseOutput(readerVasResponse))
  }

  /**
   * Runs in any state: there is no type check, so this can end a payment from anywhere.
   */
  fun showFatalError(reason: FatalErrorReason, authResponse: PaymentInfo? = null) =
    paymentAction("showFatalError", ShowFatalErrorAction(authResponse, this, reason))
  // endregion

  // region TypedActions
  fun authorizeSwipe(swipeSourceData: SwipeSourceData) =
    paymentAction("authorizeSwipe", AuthorizeSwipeSafePaymentAction(this, "authorizeSwipe", this, swipeSourceData))

  /**
   * authResponse must be passed explicitly here, though null is allowed. The reader-error variant
   * defaults it to null.
   */
  fun showRetryableNetworkError(
    reason: RetryableErrorReason.RetryableNetworkErrorReason,
    authResponse: PaymentInfo?
  ) = paymentAction(
    "showRetryableNetworkError",
    ShowRetryableNetworkErrorAction(this, "showRetryableNetworkError", this, reason, authResponse)
  )

  fun authorizeManualEntry(manualEntrySourceData: ManualEntrySourceData) = paymentAction(
    "authorizeManualEntry",
    AuthorizeManualEntrySafePaymentAction(this, "authorizeManualEntry", this, manualEntrySourceData)
  )

  /**
   * The reader-error action object is built without the second factory argument that the
   * network-error action receives.
   */
  fun showRetryableReaderError(
    reason: RetryableErrorReason.RetryableReaderErrorReason,
    authResponse: PaymentInfo? = null
  ) = paymentAction(
    "showRetryableReaderError",
    ShowRetryableReaderErrorAction(this, "showRetryableReaderError", reason, authResponse)
  )

  /**
   * The input method and the cancelable flag are fixed when the action is built and given to the
   * action object as they are.
   */
  fun beginEmvProcessing(inputMethod: InputMethod, isCancelable: Boolean) = paymentAction(
    "beginEmvProcessing",
    BeginEmvProcessingSafePaymentAction(this, "beginEmvProcessing", inputMethod, isCancelable)
  )

  fun ebtAccountTypeSelectedHandler(authResponse: PaymentInfo) = paymentAction(
    "ebtAccountTypeSelectedHandler",
    PaymentEngineActionFactoryEbtAccountTypeSelectedHandler(this, "ebtAccountTypeSelectedHandler", this, authResponse)
  )

  /**
   * The action object takes the encrypted PIN data before the swipe data, the reverse of this
   * method's parameter order.
   */
  fun processEbtSecureTouchAuthorization(
    encryptedPinData: ByteArray,
    originalSwipeData: SwipeSourceData
  ) = paymentAction(
    "processEbtSecureTouchAuthorization",
    EbtSecureTouchAuthorizationAction(this, "processEbtSecureTouchAuthorization", encryptedPinData, originalSwipeData, this)
  )

  /**
   * Like the swipe variant, the constructor takes the encrypted PIN data first and the
   * manual-entry data second, the reverse of this method's parameters.
   */
  fun processEbtSecureTouchAuthorizationForManualEntry(
    manualEntrySourceData: ManualEntrySourceData,
    encryptedPinData: ByteArray
  ) = paymentAction(
    "processEbtSecureTouchAuthorizationForManualEntry",
    EbtSecureTouchAuthorizationForManualEntryAction(
      this, "processEbtSecureTouchAuthorizationForManualEntry", encryptedPinData, manualEntrySourceData, this
    )
  )

  /**
   * The fallback type is passed through to the offline swipe action together with the raw swipe
   * source.
   */
  fun processSwipeOffline(swipe: EmvSwipeSource, fallbackType: CreatePaymentParameters.FallbackType) =
    paymentAction("processSwipeOffline", SwipeOfflineAction(this, "processSwipeOffline", swipe, fallbackType))

  fun sendOfflinePayload() = paymentAction("sendOfflinePayload", SendOfflinePayloadAction(this, "sendOfflinePayload", this))

  /**
   * The create-payment props are passed in explicitly by the caller here rather than read through
   * requireCreatePaymentProps.
   */
  fun transitionToProcessingEbtSecureTouch(
    swipeData: SwipeSourceData,
    paymentProperties: CreatePaymentProperties
  ) = paymentAction(
    "transitionToProcessingEbtSecureTouch",
    TransitionToProcessingEbtSecureTouchAction(this, "transitionToProcessingEbtSecureTouch", paymentProperties, this, swipeData)
  )
  // endregion

  // region EventHandlers
  fun restartNfcHandler(context: BaseRenderContext<*, *, *>) = actionHandler(context, "restartNfcHandler", RestartNfcHandler)

  /**
   * The cancel reason is fixed when the handler is created during render, not when the event
   * arrives.
   */
  fun cancelHandler(context: BaseRenderContext<*, *, *>, reason: CanceledReason) = actionHandler(context, "cancelHandler", CancelHandlerAction(reason))
  // endregion
}

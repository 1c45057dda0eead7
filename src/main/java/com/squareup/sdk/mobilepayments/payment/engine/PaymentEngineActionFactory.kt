package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.lcr.CardreaderNativeJNI
import com.squareup.owners.Team
import com.squareup.posencryption.RealPinEncryptor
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
import unnamed.ActionUpdater
import unnamed.AsyncTransactionResult
import unnamed.AuthorizationSuccess
import unnamed.CardreaderNativeInterface
import unnamed.CardreaderPayments
import unnamed.Digit
import unnamed.DigitUtils
import unnamed.EmvSwipeSource
import unnamed.EncryptedPinBlock
import unnamed.GiftCardEligibility
import unnamed.InteractionReadiness
import unnamed.MetronLogger
import unnamed.PaymentInfo
import unnamed.PaymentRecord
import unnamed.PinEncryptor
import unnamed.QrScanResult
import unnamed.RenderContext
import unnamed.SafeActionUpdater

/**
 * Builds the workflow actions that move the payment engine between states. Safe variants act only
 * in one expected state and log any other.
 */
@Suppress("LargeClass")
class PaymentEngineActionFactory @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val giftCards: GiftCardEligibility,
  private val encryptor: PinEncryptor,
  private val cardreaderNativeInterface: CardreaderNativeInterface,
  private val requestFactory: CreatePaymentRequestFactory,
  private val cardreaderPayments: CardreaderPayments,
  private val metronLogger: MetronLogger
) : WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>() {

  /**
   * Runs in any state without a type check. Errors default to empty and the failed payment to
   * none.
   */
  fun cancelPayment(
    reason: CanceledReason,
    errors: List<Error> = emptyList(),
    failedPayment: Payment? = null
  ) = paymentAction("cancelPayment") {
    setOutput(PaymentEngineOutput.Result.Canceled(reason, errors, failedPayment))
  }

  fun forwardPaymentPayloadToParent(payload: PaymentPayload) = paymentAction("forwardPaymentPayloadToParent") {
    setOutput(payload)
  }

  /**
   * Throws IllegalStateException when the engine runs with CompletePaymentProperties or any other
   * props type. Every action that goes through here, including moving to AuthorizingWithServer, is
   * therefore only valid for create-payment flows.
   */
  private fun SafeActionUpdater.requireCreatePaymentProps(): CreatePaymentProperties {
    val props = updater.props
    if (props is CreatePaymentProperties) {
      return props
    }
    error("Expected properties to be CreatePaymentProperties, but it was $props")
  }

  /**
   * True when a first-party create asks to skip the approved screen, or when a complete-payment
   * carries tmn data. Any other props type, or a null field, gives false.
   */
  private fun PaymentEngineProperties.shouldSkipApprovedRendering(): Boolean =
    (this as? CreatePaymentProperties)?.firstPartyParameters?.skipApprovedRendering == true ||
      (this as? CompletePaymentProperties)?.tmnPaymentData != null

  /**
   * Unchecked wrapper: the block runs whatever the current state is.
   */
  private fun paymentAction(
    name: String,
    block: ActionUpdater<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.() -> Unit
  ) = outputHandler(name, block)

  // Runs [block] only when the current state is a [C]; any other state is reported as unsafe.
  private inline fun <reified C : PaymentEngineState> safePaymentAction(
    name: String,
    crossinline block: SafeActionUpdater.() -> Unit
  ) = outputHandler(name) {
    // Read state once into a local so the reified type check and smart cast apply to the same
    // value.
    val currentState = state
    if (currentState is C) {
      SafeActionUpdater(this).block()
    } else {
      // A state mismatch never throws here. The action logs and reports the mismatch, then leaves
      // both state and output untouched.
      onLogUnsafeEvent(name, currentState)
    }
  }

  /**
   * Emits a create-payment payload for the parent without changing state. The request is always
   * marked as not yet sent.
   */
  private fun SafeActionUpdater.sendOfflinePaymentPayload(sourceData: PaymentSourceData) {
    val properties = requireCreatePaymentProps()
    val parameters = with(CreatePaymentParameterFactory) {
      properties.toCreatePaymentParameters(
        sourceData,
        cardreaderPayments,
        properties.idempotencyKeyProvider(),
        false
      )
    }
    val request = requestFactory.createPaymentRequest(parameters)
    setOutput(
      PaymentPayload.CreatePaymentPayload(
        request,
        sourceData.inputMethod,
        (sourceData as? CardPaymentSourceData)?.cardDescription,
        (sourceData as? CardPaymentSourceData)?.readerType
      )
    )
  }

  private fun SafeActionUpdater.updateStateToAuthorizingWithServer(
    sourceData: PaymentSourceData,
    createPaymentRequestSent: Boolean = false
  ) {
    val properties = requireCreatePaymentProps()
    // Only swipe and EBT secure-touch data carry a card description and reader type to show while
    // processing. Every other source reports NoInfo.
    val processingInfo = when (sourceData) {
      is SwipeSourceData -> ProcessingInfo.SwipedCard(sourceData.cardDescription, sourceData.readerType)
      is EbtSecureTouchSourceData -> ProcessingInfo.SwipedCard(sourceData.cardDescription, sourceData.readerType)
      else -> ProcessingInfo.NoInfo
    }
    // The processing event and the move to AuthorizingWithServer are emitted by the same action.
    // createPaymentRequestSent defaults to false for a fresh authorization.
    setOutput(PaymentEngineOutput.Event.Processing(processingInfo))
    updater.state = AuthorizingWithServer(
      with(CreatePaymentParameterFactory) {
        properties.toCreatePaymentParameters(
          sourceData,
          cardreaderPayments,
          properties.idempotencyKeyProvider(),
          createPaymentRequestSent
        )
      }
    )
  }

  /**
   * Both fatal-error helpers store FatalError with no second value. Only this variant forwards the
   * server response to the output. processOffline is read from plain props, so both helpers work
   * under either props type.
   */
  private fun SafeActionUpdater.updateStateToFatalErrorAfterAuthorization(
    reason: FatalErrorReason,
    authResponse: PaymentInfo?
  ) {
    updater.state = PaymentEngineState.FatalError(reason, null)
    setOutput(PaymentEngineOutput.Event.FatalError(reason, authResponse, updater.props.processOffline))
  }

  private fun SafeActionUpdater.updateStateToFatalErrorBeforeAuthorization(reason: FatalErrorReason) {
    updater.state = PaymentEngineState.FatalError(reason, null)
    setOutput(PaymentEngineOutput.Event.FatalError(reason, null, updater.props.processOffline))
  }

  /**
   * The exception is built only for reporting and is never thrown. Its message is always set, so
   * the empty fallback is not reached.
   */
  override fun onLogUnsafeEvent(name: String, state: PaymentEngineState) {
    val message = "Unsafe Workflow Action: $name received an unexpected state that was not safe to cast: " +
      state.toLogString()
    log { message }
    val exception = IllegalStateException(message)
    metronLogger.log(exception, Team.READER_SDK, exception.message ?: "")
    analytics.logEvent(PaymentEngineLogEvent.ActionInWrongState(name, state.toLogString()))
  }

  // region PIN
  private fun encryptPin(formattedPinBlock: ByteArray): EncryptedPinBlock {
    // Converts the formatted block to a format-4 PIN block natively before encrypting. The
    // injected PinEncryptor must be a RealPinEncryptor; any other implementation fails this cast
    // with ClassCastException.
    val pinBlock = CardreaderNativeJNI.pin_util_get_format4_pinblock(formattedPinBlock)
    return (encryptor as RealPinEncryptor).encrypt(pinBlock, null)
  }

  /**
   * The cast is unchecked because generics are erased. A wrong T only fails with
   * ClassCastException where the caller uses the result.
   */
  @Suppress("UNCHECKED_CAST")
  fun <T> exposed(digit: Digit): T = digit.value as T

  fun exposedAndZeroize(digit: Digit?): Int = DigitUtils.exposedAndZeroize(digit)
  // endregion

  // region SafeEventHandlers

  fun retryHandler(context: RenderContext) =
    safeEventHandler<PaymentEngineState.RetryableError>(context, "retryPaymentAfterNonFatalErrorHandler") {
      setOutput(PaymentEngineOutput.Event.RetryStateUpdated)
    }

  internal fun pinSkippedHandler(context: RenderContext) =
    safeEventHandler<PaymentEngineState.InPayment.CollectingPin>(context, "pinSkippedHandler") {
      setOutput(PaymentEngineOutput.Event.PinSkipped(updater.props.shouldSkipApprovedRendering()))
    }

  internal fun ebtPinSubmittedHandler(context: RenderContext, authResponse: PaymentInfo) =
    safeEventHandler<PaymentEngineState.InPayment.CollectingPin>(context, "ebtPinSubmittedHandler") {
      // The cast relies on this handler running only while in CollectingPin.
      val pinState = updater.state as PaymentEngineState.InPayment.CollectingPin
      setOutput(PaymentEngineOutput.Event.EbtPinSubmitted(encryptPin(pinState.formattedPinBlock), authResponse))
    }

  fun manualEntryFlowHandler(context: RenderContext) =
    safeEventHandler<WaitingForMethodSelection>(context, "manualEntryFlowHandler") {
      setOutput(PaymentEngineOutput.Event.StartingManualEntryFlow)
    }

  fun manualEntryAuthorizationFlowHandler(context: RenderContext) =
    safeEventHandler<CollectingManualCardEntry>(context, "manualEntryAuthorizationFlowHandler") {
        card: CardDescription, manualCardData: ByteArray ->
      updateStateToAuthorizingWithServer(ManualEntrySourceData(card, manualCardData))
    }

  fun cashFlowHandler(context: RenderContext) =
    safeEventHandler<WaitingForMethodSelection>(context, "cashFlowHandler") {
      setOutput(PaymentEngineOutput.Event.StartingCashFlow)
    }

  fun asyncTransactionFlowHandler(context: RenderContext) =
    safeEventHandler<WaitingForMethodSelection>(context, "asyncTransactionFlowHandler") {
        result: AsyncTransactionResult ->
      updateStateToAuthorizingWithServer(PaymentSourceData.AsyncTransactionSourceData(result))
    }

  fun externalEntryFlowHandler(context: RenderContext) =
    safeEventHandler<WaitingForMethodSelection>(context, "externalEntryFlowHandler") {
        externalDetails: ExternalPaymentDetails ->
      updateStateToAuthorizingWithServer(PaymentSourceData.ExternalEntrySourceData(externalDetails))
    }

  fun houseAccountFlowHandler(context: RenderContext) =
    safeEventHandler<WaitingForMethodSelection>(context, "houseAccountFlowHandler") {
        contactToken: String, referenceId: String ->
      updateStateToAuthorizingWithServer(PaymentSourceData.HouseAccountSourceData(contactToken, referenceId))
    }

  fun cardOnFileFlowHandler(context: RenderContext) =
    safeEventHandler<WaitingForMethodSelection>(context, "cardOnFileFlowHandler") {
        cardNonce: String, customerId: String ->
      updateStateToAuthorizingWithServer(PaymentSourceData.CardOnFileSourceData(cardNonce, customerId))
    }

  fun storedValueFlowHandler(context: RenderContext) =
    safeEventHandler<WaitingForMethodSelection>(context, "storedValueFlowHandler") {
        stream: String, values: List<String> ->
      updateStateToAuthorizingWithServer(PaymentSourceData.StoredValueSourceData(stream, values))
    }

  /**
   * Action names such as this one need not match the function name. The string given here is what
   * appears in unsafe-event logs and analytics.
   */
  fun cashAuthorizationFlowHandler(context: RenderContext) =
    safeEventHandler<ProcessingCash>(context, "cashEntryFlowHandler") { cashAmount: Money ->
      updateStateToAuthorizingWithServer(PaymentSourceData.CashPaymentSourceData(cashAmount))
    }

  fun qrScanAuthorizationFlowHandler(context: RenderContext) =
    safeEventHandler<WaitingForMethodSelection>(context, "qrScanAuthorizationFlowHandler") {
        qrScanResult: QrScanResult ->
      updateStateToAuthorizingWithServer(PaymentSourceData.QrScanAuthorizationSourceData(qrScanResult))
    }

  internal fun pinClearedHandler(context: RenderContext, authResponse: PaymentInfo) =
    safeEventHandler<PaymentEngineState.InPayment.CollectingPin>(context, "pinClearedHandler") {
      setOutput(PaymentEngineOutput.Event.NeedsPinEntry(authResponse))
    }

  internal fun pinDigitSelectedHandler(context: RenderContext, authResponse: PaymentInfo) =
    safeEventHandler<PaymentEngineState.InPayment.CollectingPin>(context, "pinDigitSelectedHandler") {
        // The digit is reduced to an Int before it goes into the output, so the Digit object is
        // not carried beyond this handler.
        digit: Digit ->
      setOutput(PaymentEngineOutput.Event.PinDigitSelected(exposedAndZeroize(digit), authResponse))
    }
  // endregion

  // region PaymentAction
  fun scaChallengeReceived(failedAuthResponse: PaymentRecord?) =
    safePaymentAction<AuthorizingWithServer>("ScaChallengeReceived") {
      setOutput(
        PaymentEngineOutput.Result.ScaChallengeReceived(
          failedAuthResponse,
          requireCreatePaymentProps().idempotencyKeyProvider()
        )
      )
    }

  fun sendProcessingOutputFromAnInstantWorker() =
    safePaymentAction<ProcessingEmv>("sendProcessingOutput") {
      setOutput(PaymentEngineOutput.Event.Processing(ProcessingInfo.NoInfo))
    }

  fun sendProcessingOutputWithNoInfoForEmoney() =
    safePaymentAction<PaymentEngineState.InPayment.Processing.ProcessingEmoney>("sendProcessingOutputForEmoney") {
      setOutput(PaymentEngineOutput.Event.Processing(ProcessingInfo.NoInfo))
    }

  fun updateEmoneyMiryoState(isInMiryo: Boolean) =
    safePaymentAction<PaymentEngineState.InPayment.Processing.ProcessingEmoney>("updateEmoneyMiryoState") {
      setOutput(PaymentEngineOutput.Event.EmoneyMiryoStateUpdated(isInMiryo))
    }

  fun returnToMethodSelection() = safePaymentAction<CollectingManualCardEntry>("returnToMethodSelection") {
    setOutput(PaymentEngineOutput.Event.NoManualInputMethodSelected)
  }

  fun processingEmvStateNotCancelable() =
    safePaymentAction<ProcessingEmv>("processingEmvStateNotCancelable") {
      setOutput(PaymentEngineOutput.Event.ProcessingEmvNotCancelable)
    }

  fun outputProcessingCash() = safePaymentAction<ProcessingCash>("forwardProcessingOutput") {
    setOutput(PaymentEngineOutput.Event.Processing(ProcessingInfo.NoInfo))
  }

  /**
   * Only signals the parent; no key is produced in this action.
   */
  fun generateNewPaymentProposalIdempotencyKey() =
    safePaymentAction<AuthorizingWithServer>("updatePaymentProposalIdempotencyKey") {
      setOutput(PaymentEngineOutput.Event.PaymentProposalIdempotencyKeyUpdated)
    }

  fun finishSuccessfulEmoneyPayment(authResponse: AuthorizationSuccess) =
    safePaymentAction<PaymentEngineState.InPayment.Processing.ProcessingEmoney>("finishSuccessfulEmoneyPayment") {
      // Marks the transaction completed in the same action that reports approval, so later safe
      // actions expecting a processing state are logged as unsafe.
      updater.state = PaymentEngineState.TransactionCompleted
      setOutput(PaymentEngineOutput.Result.EmoneyApproved(authResponse))
    }

  fun finishSuccessfulPayment() = safePaymentAction<AuthorizingWithServer>("finishSuccessfulPayment") {
    updater.state = PaymentEngineState.TransactionCompleted
    setOutput(PaymentEngineOutput.Result.PaymentCompleted)
  }

  /**
   * No state check, so balance-check results can be sent from any state.
   */
  fun cancelCheckBalance() = paymentAction("cancelCheckBalance") {
    setOutput(PaymentEngineOutput.Result.CheckBalanceCanceled)
  }

  fun completeCardNotPresentPaymentOffline(completePaymentParameters: CompletePaymentParameters) =
    safePaymentAction<AuthorizingWithServer>("completeCardNotPresentPaymentOffline") {
      setOutput(PaymentPayload.CompletePaymentPayload(completePaymentParameters))
    }

  fun completeCheckBalance() = paymentAction("completeCheckBalance") {
    setOutput(PaymentEngineOutput.Result.CheckBalanceCompleted)
  }

  internal fun handlePendingPaymentCreated(authResponse: AuthorizationSuccess) =
    safePaymentAction<AuthorizingWithServer>("handlePendingPaymentCreated") {
      setOutput(PaymentEngineOutput.Result.PendingPaymentCreated(authResponse))
    }

  internal fun handleSuccessfulPayment(
    authResponse: AuthorizationSuccess,
    readerType: CardreaderType?,
    readerRequestsSignature: Boolean
  ) = safePaymentAction<AuthorizingWithServer>("finishAuthorizedPaymentAfterSuccess") {
    setOutput(
      PaymentEngineOutput.Result.Approved(
        authResponse,
        readerType,
        readerRequestsSignature,
        updater.props.shouldSkipApprovedRendering()
      )
    )
  }

  fun handleMissingPinOrAccountTypeError(
    errors: List<Error>,
    authResponse: PaymentInfo?,
    isEbtPaymentEnabled: Boolean
  ) = safePaymentAction<AuthorizingWithServer>("handleMissingPinOrAccountTypeError") {
    // Only ask for PIN or account type when EBT is enabled and there is a server response to
    // continue from. Otherwise the payment ends in a fatal error.
    if (isEbtPaymentEnabled && authResponse != null) {
      setOutput(PaymentEngineOutput.Event.NeedsPinOrAccountType(errors, authResponse))
    } else {
      updateStateToFatalErrorAfterAuthorization(FatalErrorReason.MissingPinOrAccountType, authResponse)
    }
  }

  /**
   * Unlike the safe actions, a timeout in any other state throws instead of being logged and
   * dropped. The first flag is true only for manual entry or cash, the states that can go on
   * without NFC.
   */
  fun nfcTimeout() = paymentAction("nfcTimeout") {
    val currentState: PaymentEngineState = state
    when (currentState) {
      is WaitingForMethodSelection, is CollectingManualCardEntry, is ProcessingEmv, is ProcessingCash -> {
        analytics.logEvent(PaymentEngineLogEvent.NfcTimeoutEvent(state.javaClass.simpleName))
        setOutput(
          PaymentEngineOutput.Event.NfcTimeout(
            currentState is CollectingManualCardEntry || currentState is ProcessingCash,
            props.processOffline
          )
        )
      }
      else -> error("NFC timeout received in unexpected state: ${currentState.toLogString()}")
    }
  }

  fun noReadersAvailable(latestReadiness: InteractionReadiness) = paymentAction("noReadersAvailable") {
    setOutput(PaymentEngineOutput.Event.NoReadersAvailable(latestReadiness))
  }

  fun outputReaderVasPayment(readerVasResponse: ReaderVasResponse) = paymentAction("outputReaderVasPayment") {
    analytics.logEvent(PaymentEngineLogEvent.VasPaymentResponseEvent(state.javaClass.simpleName))
    setOutput(PaymentEngineOutput.Result.VasResponseOutput(readerVasResponse))
  }

  /**
   * Runs in any state: the updater is wrapped without a type check, so this can end a payment from
   * anywhere.
   */
  fun showFatalError(reason: FatalErrorReason, authResponse: PaymentInfo? = null) =
    paymentAction("showFatalError") {
      SafeActionUpdater(this).updateStateToFatalErrorAfterAuthorization(reason, authResponse)
    }
  // endregion

  // region TypedActions
  fun authorizeSwipe(swipeSourceData: SwipeSourceData) =
    safePaymentAction<WaitingForMethodSelection>("authorizeSwipe") {
      updateStateToAuthorizingWithServer(swipeSourceData)
    }

  fun showRetryableNetworkError(
    reason: RetryableErrorReason.RetryableNetworkErrorReason,
    authResponse: PaymentInfo?
  ) = safePaymentAction<AuthorizingWithServer>("showRetryableNetworkError") {
    // This reads processOffline through requireCreatePaymentProps, so it throws under
    // complete-payment props. The reader-error variant reads plain props and works under either.
    updater.state = PaymentEngineState.RetryableError(reason)
    setOutput(PaymentEngineOutput.Event.RetryableError(reason, authResponse, requireCreatePaymentProps().processOffline))
  }

  fun authorizeManualEntry(manualEntrySourceData: ManualEntrySourceData) =
    safePaymentAction<CollectingManualCardEntry>("authorizeManualEntry") {
      updateStateToAuthorizingWithServer(manualEntrySourceData)
    }

  fun showRetryableReaderError(
    reason: RetryableErrorReason.RetryableReaderErrorReason,
    authResponse: PaymentInfo? = null
  ) = safePaymentAction<PaymentEngineState.InPayment>("showRetryableReaderError") {
    updater.state = PaymentEngineState.RetryableError(reason)
    setOutput(PaymentEngineOutput.Event.RetryableError(reason, authResponse, updater.props.processOffline))
  }

  fun beginEmvProcessing(inputMethod: InputMethod, isCancelable: Boolean) =
    safePaymentAction<PaymentEngineState.InPayment>("beginEmvProcessing") {
      // Replaces whichever InPayment state is current with ProcessingEmv, keeping only the new
      // input method and cancelability.
      updater.state = ProcessingEmv(inputMethod, isCancelable)
      setOutput(PaymentEngineOutput.Event.Processing(ProcessingInfo.NoInfo))
    }

  fun ebtAccountTypeSelectedHandler(authResponse: PaymentInfo) =
    safePaymentAction<PaymentEngineState.InPayment.SelectingEbtAccountType>("ebtAccountTypeSelectedHandler") {
      setOutput(PaymentEngineOutput.Event.EbtAccountTypeSelected(authResponse, requireCreatePaymentProps()))
    }

  fun processEbtSecureTouchAuthorization(
    encryptedPinData: ByteArray,
    originalSwipeData: SwipeSourceData
  ) = safePaymentAction<PaymentEngineState.InPayment.Processing.ProcessingEbtSecureTouch>(
    "processEbtSecureTouchAuthorization"
  ) {
    updateStateToAuthorizingWithServer(EbtSecureTouchSourceData(originalSwipeData, encryptedPinData))
  }

  fun processEbtSecureTouchAuthorizationForManualEntry(
    manualEntrySourceData: ManualEntrySourceData,
    encryptedPinData: ByteArray
  ) = safePaymentAction<PaymentEngineState.InPayment.Processing.ProcessingEbtSecureTouch>(
    "processEbtSecureTouchAuthorizationForManualEntry"
  ) {
    // Manual-entry data gets the encrypted PIN attached before authorization, rather than being
    // wrapped in EbtSecureTouchSourceData the way swipes are.
    updateStateToAuthorizingWithServer(manualEntrySourceData.withEncryptedPinData(encryptedPinData))
  }

  /**
   * Emits the swipe for offline handling without leaving WaitingForMethodSelection.
   */
  fun processSwipeOffline(swipe: EmvSwipeSource, fallbackType: CreatePaymentParameters.FallbackType) =
    safePaymentAction<WaitingForMethodSelection>("processSwipeOffline") {
      setOutput(PaymentPayload.SwipePayload(swipe, fallbackType))
    }

  fun sendOfflinePayload() = safePaymentAction<AuthorizingWithServer>("sendOfflinePayload") {
    // The cast holds because the safe action only runs in AuthorizingWithServer. The offline
    // payload reuses the source data already captured for authorization.
    val authorizingState = updater.state as AuthorizingWithServer
    sendOfflinePaymentPayload(authorizingState.createPaymentParameters.sourceData)
  }

  fun transitionToProcessingEbtSecureTouch(
    swipeData: SwipeSourceData,
    paymentProperties: CreatePaymentProperties
  ) = safePaymentAction<WaitingForMethodSelection>("transitionToProcessingEbtSecureTouch") {
    // Keeps the swipe and props in state so the later secure-touch authorization can combine them
    // with the encrypted PIN.
    updater.state = PaymentEngineState.InPayment.Processing.ProcessingEbtSecureTouch(swipeData, paymentProperties)
    setOutput(
      PaymentEngineOutput.Event.Processing(
        ProcessingInfo.SwipedCard(swipeData.cardDescription, swipeData.readerType)
      )
    )
  }
  // endregion

  // region EventHandlers
  fun restartNfcHandler(context: RenderContext) = eventHandler(context, "restartNfcHandler") {
    setOutput(PaymentEngineOutput.Event.RestartNfc)
  }

  /**
   * Same output as cancelPayment with default arguments.
   */
  fun cancelHandler(context: RenderContext, reason: CanceledReason) = eventHandler(context, "cancelHandler") {
    setOutput(PaymentEngineOutput.Result.Canceled(reason, emptyList(), null))
  }
  // endregion
}

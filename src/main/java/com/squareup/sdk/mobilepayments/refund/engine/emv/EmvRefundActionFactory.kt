/*
 * Builds the workflow actions and UI event handlers that run an EMV card-reader refund. They start
 * a reader session, step through account, application and PIN prompts, check the card against the
 * expected one, and emit a destination id or an error. startEmvInteraction puts the session into
 * an InRefund state, and later actions read the session from that state to send reader actions.
 * The type argument given to safeRefundAction or safeEventHandler names the state each action
 * expects. finishRefund encodes the card data into a destination id and keeps it in the Finishing
 * state until the reader approves or terminates.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreaders.EmbeddedCardreaderIdentifier
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction.TransactionType
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.EmvRefundCanceled
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.EmvRefundDestinationId
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.EmvRefundFatalError
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.SwipePassthroughDetected
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader.WaitingForReaderReason
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReaderAfterSwipe
import com.squareup.sdk.mobilepayments.refund.engine.toReaderType
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.sdk.mobilepayments.shared.toPaymentAccountType
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

import javax.inject.Inject

import logcat.LogPriority
import logcat.logcat

import unnamed.AuthorizeWithResponseData
import unnamed.CancelRequested
import unnamed.brand
import unnamed.CardReaderEntry
import unnamed.EmvSwipeSource
import unnamed.ReaderSelection
import unnamed.CardreaderPayments
import unnamed.Cardreaders
import unnamed.Digit
import unnamed.EcrPanEncryptedData
import unnamed.EmvAuthRequest
import unnamed.EncryptedPanData
import unnamed.EncryptedPinBlock
import unnamed.NotReadyState
import unnamed.PinPadResetRequested
import unnamed.PinDigitSelected
import unnamed.PinRequest
import unnamed.PinBlockSubmitted
import unnamed.AccountTypeSelected
import unnamed.ApplicationSelected
import unnamed.SendEmvAuthRequestAction
import unnamed.SafeUpdater
import unnamed.logInfo
import com.squareup.workflow1.BaseRenderContext

/**
 * The reader list and secure-session requests come from cardreaders, while sessions and the
 * card-inserted flag come from cardreaderPayments. base64Encoder is used only to build payment
 * sources, and features only gates the EBT subtype.
 */
internal class EmvRefundActionFactory @Inject constructor(
  private val base64Encoder: Base64Encoder,
  private val cardreaders: Cardreaders,
  private val cardreaderPayments: CardreaderPayments,
  private val features: Features
) : WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>() {

  /**
   * The message is passed as a lambda, so callers never build the string eagerly; logcat evaluates
   * it only when it logs at VERBOSE.
   */
  private inline fun log(message: () -> String) {
    logcat(LogPriority.VERBOSE, message = message)
  }

  /**
   * Has no state-type guard, so it is used for actions that must also run outside InRefund, such
   * as the swipe follow-ups and startEmvInteraction.
   */
  private fun refundAction(
    name: String,
    block: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater.() -> Unit
  ) = outputHandler(name, block)

  /**
   * Inside the block, state is typed as C, while updater.state is the writable workflow state that
   * may be replaced with any EmvRefundWorkflowState.
   */
  private inline fun <reified C : EmvRefundWorkflowState> safeRefundAction(
    name: String,
    crossinline block: SafeUpdater<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput, C>.() -> Unit
  ) = safeOutputHandler<C>(name) { block() }

  /**
   * Any earlier session is canceled first, so a restart does not leave two sessions talking to the
   * readers. With no readers, the state is left unchanged and only the fatal output is set. For
   * example, a props amount of 500 is sent as the interaction amount, with store-and-forward off.
   */
  fun startEmvInteraction() = refundAction("startEmvInteraction") {
    state.cancelEmvPaymentInteraction()

    // Keeps only CardReaderEntry items from the current reader snapshot; all of them are then
    // offered to the session as its reader selection.
    val readers = cardreaders.readers.value.toList().filterIsInstance<CardReaderEntry>()
    if (readers.isEmpty()) {
      log { "No available readers" }
      setOutput(EmvRefundFatalError(RefundFatalErrorReason.NoReadersAvailable))
      return@refundAction
    }

    log { "Starting EMV payment interaction" }
    val refundRequest = PaymentInteraction(
      transactionType = TransactionType.Refund,
      transactionStartTimeMillis = System.currentTimeMillis(),
      amount = props.amountMoney.amount,
      isStoreAndForward = false
    )
    // The returned interaction is the handle that every later action reads from the InRefund state
    // to send reader actions.
    val emvPaymentInteraction = cardreaderPayments.startSession(
      paymentInteractionRequest = refundRequest,
      readerSelection = ReaderSelection(readers.toSet())
    )

    // A card that is already dipped when the session starts goes straight to authorization.
    state = if (cardreaderPayments.readinessFlow.value.cardInserted) {
      InRefund.AuthorizingWithChipCard(emvPaymentInteraction)
    } else {
      InRefund.WaitingForDipOrTap(emvPaymentInteraction)
    }
  }

  /**
   * The cast is unchecked because T is erased, so a wrong T only fails with ClassCastException
   * where the caller uses the result.
   */
  @Suppress("UNCHECKED_CAST")
  fun <T> exposed(digit: Digit): T = digit.value as T

  fun exposedAndZeroize(digit: Digit): Int = digit.exposedAndZeroize()

  /**
   * The index from the UI is looked up directly in state.accounts, so an index outside the list
   * throws. After the chosen account is sent to the reader, the flow goes back to waiting on chip
   * authorization.
   */
  fun accountSelectedHandler(context: BaseRenderContext<*, *, *>): (Int) -> Unit =
    safeEventHandler<InRefund.AccountSelection, Int>(context, "accountSelectedHandler") { index ->
      val selectedAccount = state.accounts[index]
      log { "Sending SelectedAccountAction(selectedAccount = $selectedAccount)" }
      state.emvPaymentInteraction.sendAction(AccountTypeSelected(selectedAccount))
      updater.state = InRefund.AuthorizingWithChipCard(state.emvPaymentInteraction)
    }

  /**
   * An empty list changes nothing. If props carry an account type other than DEFAULT, it is sent
   * to the reader without prompting and the state stays as it is. Otherwise, for example with null
   * or DEFAULT, the AccountSelection screen is shown.
   */
  fun askToSelectAccountOrSelectAccountAutomatically(accounts: List<PaymentAccountType>) =
    safeRefundAction<InRefund>("askToSelectAccount") {
      if (accounts.isEmpty()) {
        logInfo("Accounts list is empty")
        return@safeRefundAction
      }
      val params = updater.props
      if (params.accountType != AccountType.DEFAULT && params.accountType != null) {
        // The double-bang cannot fail here because the condition above already ruled out null.
        state.emvPaymentInteraction.sendAction(
          AccountTypeSelected(params.accountType!!.toPaymentAccountType())
        )
      } else {
        updater.state = InRefund.AccountSelection(state.emvPaymentInteraction, accounts)
      }
    }

  /**
   * Accepted only while authorizing with a chip card. The four PIN prompt flags are copied as they
   * are into PinEntry for rendering.
   */
  fun askToEnterPin(pinRequest: PinRequest) =
    safeRefundAction<InRefund.AuthorizingWithChipCard>("askToEnterPin") {
      updater.state = InRefund.PinEntry(
        state.emvPaymentInteraction,
        pinRequest.cardDescription,
        pinRequest.canSkip,
        pinRequest.finalPinAttempt,
        pinRequest.isRetry,
      )
    }

  /**
   * Unlike account selection, there is no automatic choice: any non-empty list is always shown to
   * the user.
   */
  fun askToSelectApplication(applications: List<EmvApplication>) =
    safeRefundAction<InRefund>("askToSelectApplication") {
      if (applications.isEmpty()) {
        logInfo("Application list is empty")
        return@safeRefundAction
      }
      updater.state = InRefund.ApplicationSelection(state.emvPaymentInteraction, applications)
    }

  /**
   * The index is used directly on state.applications, so it must be within that list. After the
   * choice is sent, the flow returns to chip authorization.
   */
  fun applicationSelectedHandler(
    context: BaseRenderContext<*, *, *>
  ): (Int) -> Unit =
    safeEventHandler<InRefund.ApplicationSelection, Int>(context, "applicationSelectedHandler") { index ->
      val selectedApplication = state.applications[index]
      log { "Sending ApplicationSelected(selectedApplication = $selectedApplication)" }
      state.emvPaymentInteraction.sendAction(
        ApplicationSelected(selectedApplication)
      )
      updater.state = InRefund.AuthorizingWithChipCard(state.emvPaymentInteraction)
    }

  /**
   * Each digit goes straight to the reader and the state is left as it is, so the PIN pad stays on
   * screen between digits.
   */
  fun pinDigitSelectedHandler(context: BaseRenderContext<*, *, *>): (Digit) -> Unit =
    safeEventHandler<InRefund.PinEntry, Digit>(context, "pinDigitSelectedHandler") { digit ->
      state.emvPaymentInteraction.sendAction(PinDigitSelected(digit))
    }

  /**
   * Submitting hands the PIN block over to the reader and leaves PinEntry for chip authorization.
   */
  fun pinSubmittedHandler(context: BaseRenderContext<*, *, *>): () -> Unit =
    safeEventHandler<InRefund.PinEntry>(context, "emvPinSubmittedHandler") {
      log { "Sending PinSubmittedAction" }
      state.emvPaymentInteraction.sendAction(PinBlockSubmitted)
      updater.state = InRefund.AuthorizingWithChipCard(state.emvPaymentInteraction)
    }

  /**
   * Only resets the reader's PIN pad; the state stays PinEntry.
   */
  fun pinClearedHandler(context: BaseRenderContext<*, *, *>): () -> Unit =
    safeEventHandler<InRefund.PinEntry>(context, "pinClearedHandler") {
      state.emvPaymentInteraction.sendAction(PinPadResetRequested)
    }

  /**
   * For example, with expected brand VISA and last four 1111, a card reading VISA and 1111 passes
   * to finishRefund. With both expected values null, the check is skipped and any card passes.
   */
  fun saveAuthRequestAndFinish(authRequest: EmvAuthRequest) =
    safeRefundAction<InRefund>("emitDestinationData") {
      val params = updater.props
      val desiredCardBrand = params.brand
      val desiredLastFourDigits = params.lastFourDigits
      // If either is null, then we don't care what kind of card is used, so we will be fine
      // with whatever was in there. But if one is not null, then we need to compare what the
      // user read from the card with what is expected.
      val cardMismatches =
        (desiredCardBrand != null || desiredLastFourDigits != null) &&
          (desiredCardBrand != authRequest.cardDescription.brand ||
            desiredLastFourDigits != authRequest.cardDescription.last4)

      if (cardMismatches) {
        // The cancel must be sent while the state is still InRefund, because
        // cancelEmvPaymentInteraction does nothing for other states.
        updater.state.cancelEmvPaymentInteraction()
        setOutput(EmvRefundFatalError(RefundFatalErrorReason.UnexpectedCard))
        return@safeRefundAction
      }

      // Passes no encrypted PAN and no PIN block into the destination id.
      finishRefund(authRequest, null, null)
    }

  /**
   * Accepted only in WaitingForDipOrTap. The shared secret's bytes are sent to the reader. The
   * stored request is rebuilt with an empty list as its first argument and keeps the card
   * description, contactless flag, reader type and presence flag.
   */
  fun extractEcrPan(
    emvAuthRequest: EmvAuthRequest
  ) = safeRefundAction<InRefund.WaitingForDipOrTap>("extractEcrPan") {
    state.emvPaymentInteraction.sendAction(
      SendEmvAuthRequestAction(emvAuthRequest.sharedSecret.toByteArray())
    )
    updater.state = InRefund.WaitingForEncryptedEcrPan(
      state.emvPaymentInteraction,
      false,
      with(emvAuthRequest) { EmvAuthRequest(emptyList(), cardDescription, isContactless, cardreaderType, cardPresenceRequired) }
    )
  }

  /**
   * The destination id is computed from authRequest before the reader is told to authorize with
   * empty response data. Finishing then holds the id until handlePaymentApprovedByCard or
   * handlePaymentTerminated emits it.
   */
  private fun SafeUpdater<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput, out InRefund>.finishRefund(
    authRequest: EmvAuthRequest,
    encryptedPanData: EncryptedPanData?,
    pinBlock: EncryptedPinBlock?
  ) {
    val destinationId = authRequest.toDestinationId(encryptedPanData, pinBlock)
    state.emvPaymentInteraction.sendAction(AuthorizeWithResponseData(emptyList()))
    updater.state = InRefund.Finishing(state.emvPaymentInteraction, destinationId)
  }

  /**
   * Picks a payment source from two facts. A contactless ECR read uses the ECR contactless source,
   * any other contactless read uses the plain contactless source, and a dip uses the contact
   * source. The source then encodes the shared secret bytes, the optional PIN block, the PAN data
   * and the EBT subtype into a base64 string.
   */
  private fun EmvAuthRequest.toDestinationId(
    encryptedPanData: EncryptedPanData?,
    pinBlock: EncryptedPinBlock?
  ): String {
    // Checking if the card is EBT to apply the EBT Subtype: EBT_FOOD
    val ebtAccountType = EbtAccountType.EBT_FOOD.takeIf {
      // The match is case-sensitive and a null application name never matches. For example, "US
      // EBT" with the feature on gives EBT_FOOD, and with the feature off gives null.
      cardDescription.emvApplicationName?.contains("EBT") == true &&
        features.isEnabled(Feature.ACCEPT_EBT_PAYMENTS_RSDK2)
    }

    val source: PaymentSource =
      if (isContactless) {
        if (cardreaderType == CardreaderType.ECR) {
          PaymentSource.ContactlessEcrCardSource(
            base64Encoder,
            cardreaderType.toReaderType()
          )
        } else {
          PaymentSource.ContactlessCardSource(
            base64Encoder,
            cardreaderType.toReaderType()
          )
        }
      } else {
        PaymentSource.ContactCardSource(base64Encoder, cardreaderType.toReaderType())
      }

    return source.toBase64String(
      sharedSecret.toByteArray(),
      pinBlock,
      encryptedPanData,
      ebtAccountType
    )
  }

  /**
   * Order matters: cancel is sent before the state leaves InRefund. After the state changes, the
   * session handle is gone and the cancel helper would do nothing.
   */
  fun waitForReadyReader(reason: NotReadyState) =
    safeRefundAction<InRefund>("waitForReadyReader") {
      updater.state.cancelEmvPaymentInteraction()
      updater.state = WaitingForReader(WaitingForReaderReason.ReaderNotReady(reason))
    }

  /**
   * A None action only logs. Any other action moves to WaitingForCardAction with the mapped
   * retryable reason and keeps the same session for the retry.
   */
  fun handleCardActionRequired(
    cardAction: CardAction
  ) = safeRefundAction<InRefund>("handleCardActionRequired") {
    if (cardAction != CardAction.None) {
      updater.state = InRefund.WaitingForCardAction(
        state.emvPaymentInteraction,
        cardAction.toRetryableReaderErrorReason()
      )
    } else {
      log { "Payment interaction did not contain a card action" }
    }
  }

  /**
   * Accepted only while waiting for a dip or tap, and it keeps the same session.
   */
  fun authorizeChipCard() = safeRefundAction<InRefund.WaitingForDipOrTap>("authorizeChipCard") {
    updater.state = InRefund.AuthorizingWithChipCard(state.emvPaymentInteraction)
  }

  /**
   * Accepted only in Finishing, and it emits the id stored there; the state is not changed.
   */
  fun handlePaymentApprovedByCard() =
    safeRefundAction<InRefund.Finishing>("handlePaymentApprovedByCard") {
      log { "Sending user back to the host integration after approving refund" }

      setOutput(EmvRefundDestinationId(state.destinationId))
    }

  /**
   * No CancelRequested is sent here, unlike cancelHandler; any InRefund state simply ends with
   * RefundCanceledByReader.
   */
  fun handlePaymentCanceled() = safeRefundAction<InRefund>("handlePaymentCanceled") {
    log { "Canceling refund" }

    setOutput(EmvRefundFatalError(RefundFatalErrorReason.RefundCanceledByReader))
  }

  /**
   * A termination during Finishing counts as success and emits the stored destination id. In every
   * other case the session is canceled first. An NfcTimeout while waiting for a dip or tap moves
   * to WaitingForReader, which is not a fatal error. Any other reason or state ends with
   * TerminatedByReader, which carries the reason and the optional card action.
   */
  fun handlePaymentTerminated(
    terminatedReason: TerminatedReason,
    cardAction: CardAction?
  ) = safeRefundAction<InRefund>("handlePaymentTerminated") {
    if (state is InRefund.Finishing) {
      log { "Finish refund" }
      setOutput(EmvRefundDestinationId((state as InRefund.Finishing).destinationId))
    } else {
      state.cancelEmvPaymentInteraction()
      if (terminatedReason == TerminatedReason.NfcTimeout) {
        if (state is InRefund.WaitingForDipOrTap) {
          log { "Transaction timed-out due to NFC tap inactivity" }
          updater.state = WaitingForReader(WaitingForReaderReason.NfcTimedOut)
        } else {
          setOutput(
            EmvRefundFatalError(
              RefundFatalErrorReason.TerminatedByReader(
                terminatedReason,
                cardAction
              )
            )
          )
        }
      } else {
        setOutput(
          EmvRefundFatalError(
            RefundFatalErrorReason.TerminatedByReader(
              terminatedReason,
              cardAction
            )
          )
        )
      }
    }
  }

  /**
   * Runs in any state and only reports the swipe to the parent through output.
   */
  fun handleReaderReadyAfterSwipe(swipe: EmvSwipeSource) =
    refundAction("handleReaderReadyAfterSwipe") {
      log { "Reporting swipe to host integration after finishing swipe cancellation" }

      setOutput(SwipePassthroughDetected(swipe))
    }

  /**
   * The swipe is kept in WaitingForReaderAfterSwipe so it can still be reported once the reader is
   * ready.
   */
  fun handleSwipeCancellationComplete(swipe: EmvSwipeSource) =
    refundAction("handleSwipeCancellationComplete") {
      log { "SDK is ready and waiting for a card reader after a swipe event" }

      state = WaitingForReaderAfterSwipe(swipe)
    }

  /**
   * The cancel reason text differs from the one in cancelEmvPaymentInteraction, which separates
   * swipe cancels from user cancels. FinishingSwipePassthrough keeps the swipe until cancellation
   * completes.
   */
  fun handleSwipeRequestEvent(swipe: EmvSwipeSource) =
    safeRefundAction<InRefund>("handleSwipeRequestEvent") {
      log { "Cancelling EMV payment interaction since a swipe was detected" }

      state.emvPaymentInteraction.sendAction(
        CancelRequested("EmvRefundActionFactory.swipe-passthrough-detected")
      )
      updater.state = InRefund.FinishingSwipePassthrough(state.emvPaymentInteraction, swipe)
    }

  /**
   * No cancel is sent here, unlike handleSwipeRequestEvent; the state simply moves to waiting for
   * a reader with the swipe kept.
   */
  fun handleSwipeTerminalEvent(swipe: EmvSwipeSource) =
    safeRefundAction<InRefund>("handleSwipeTerminalEvent") {
      log { "Card swipe was detected but no passthrough request has been made yet" }

      updater.state = WaitingForReaderAfterSwipe(swipe)
    }

  fun handleEcrPanData(
    ecrPanEncrypted: EcrPanEncryptedData
  ) = safeRefundAction<InRefund.WaitingForEncryptedEcrPan>("handleEcrPanData") {
    // The ECR's encrypted PAN does not join the built EncryptedPanData (as EmvActionFactory's).
  }

  /**
   * Runs in any state: it cancels a live session if one exists, then emits Canceled with the
   * reason given by the caller.
   */
  fun cancelHandler(
    context: BaseRenderContext<*, *, *>,
    reason: RefundEngineOutput.Result.Canceled.CanceledReason
  ): () -> Unit = eventHandler(context, "cancelHandler") {
    state.cancelEmvPaymentInteraction()
    setOutput(EmvRefundCanceled(reason))
  }

  /**
   * Does nothing outside InRefund, so callers can invoke it whatever the current state. It must
   * run before the state is replaced, because it reads the session from the current state.
   */
  private fun EmvRefundWorkflowState.cancelEmvPaymentInteraction() {
    if (this is InRefund) {
      emvPaymentInteraction.sendAction(
        CancelRequested(
          "EmvRefundActionFactory.cancel-refund"
        )
      )
    }
  }

  /**
   * If there is no embedded reader at all, null is passed to requestSecureSession. The fatal
   * InvalidHieroglyphKey output is set in either case.
   */
  fun requestSecureSessionAndOutputFatalError() =
    safeRefundAction<InRefund>("requestSecureSessionAndOutputFatalError") {
      // Select the active reader when it is the embedded one, otherwise the first embedded reader
      val activeReader = state.emvPaymentInteraction.activeReader
      // The is check on a safe call is true only when activeReader is non-null, so the branch can
      // use activeReader directly.
      if (activeReader?.readerConfig is EmbeddedCardreaderIdentifier) {
        cardreaders.requestSecureSession(activeReader.readerConfig)
      } else {
        val embeddedReader = cardreaders.readers.value
          .firstOrNull { it.readerConfig is EmbeddedCardreaderIdentifier }
        cardreaders.requestSecureSession(embeddedReader?.readerConfig)
      }
      setOutput(EmvRefundFatalError(RefundFatalErrorReason.InvalidHieroglyphKey))
    }

  /**
   * Each card action maps to the retryable reason of the same name, and both None and null map to
   * None. The when has no else branch, so it covers every CardAction value.
   */
  private fun CardAction?.toRetryableReaderErrorReason(): RetryableReaderErrorReason {
    val reason = when (this) {
      CardAction.None, null -> RetryableReaderErrorReason.None
      CardAction.ContactlessPresentOnlyOne -> RetryableReaderErrorReason.ContactlessPresentOnlyOne
      CardAction.InsertFromContactless -> RetryableReaderErrorReason.InsertFromContactless
      CardAction.ContactlessUnlockPhoneToPay ->
        RetryableReaderErrorReason.ContactlessUnlockPhoneToPay
      CardAction.ContactlessSeePhone -> RetryableReaderErrorReason.ContactlessSeePhone
      CardAction.ContactlessErrorTryAgain -> RetryableReaderErrorReason.ContactlessErrorTryAgain
      CardAction.ContactlessErrorTryAnotherCard ->
        RetryableReaderErrorReason.ContactlessErrorTryAnotherCard
      CardAction.RequestTap -> RetryableReaderErrorReason.RequestTap
      CardAction.SwipeAgain -> RetryableReaderErrorReason.SwipeAgain
      CardAction.InsertCard -> RetryableReaderErrorReason.InsertCard
      CardAction.ReinsertCard -> RetryableReaderErrorReason.ReinsertCard
      CardAction.ContactlessCardLimitExceededTryAnotherCard ->
        RetryableReaderErrorReason.ContactlessCardLimitExceededTryAnotherCard
      CardAction.ContactlessLimitExceededInsertCard ->
        RetryableReaderErrorReason.ContactlessLimitExceededInsertCard
      CardAction.RequestSwipeTechnical -> RetryableReaderErrorReason.RequestSwipeTechnical
      CardAction.RequestSwipeScheme -> RetryableReaderErrorReason.RequestSwipeScheme
      CardAction.IssuerRequestedPresentCardAgain ->
        RetryableReaderErrorReason.IssuerRequestedPresentCardAgain
    }
    return reason
  }
}

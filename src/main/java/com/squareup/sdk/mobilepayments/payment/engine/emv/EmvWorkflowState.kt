/*
 * Defines the closed set of states an EMV card-payment workflow can be in, each tied to a
 * coroutine Job. Waiting and initializing states hold their Job directly. InPayment states instead
 * take it from their ReaderController, which must be an AutoCancelableEmvPaymentInteraction or
 * reading job throws. Every state renders a compact log line through toLogString: class name and
 * hash code, with subclasses appending their reason, reader or payment details. EcrPinEntry
 * replaces the generated equality and text so PIN bytes compare by content and never print.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import kotlinx.coroutines.Job
import unnamed.CardReaderEntry
import unnamed.EmvAuthRequest
import unnamed.EncryptedPanData
import unnamed.MarketStackLayer
import unnamed.ReaderController

/** Valid states for emv workflow. */
internal sealed class EmvWorkflowState : MarketStackLayer {
  /**
   * Set by the constructor for non-payment states; InPayment overrides it with a getter that reads
   * the interaction's job.
   */
  abstract val job: Job

  override fun toLogString(): String {
    // hashCode dispatches to the concrete subclass, so for data-class states the number is
    // content-based and two equal states log the same value.
    return "${this::class.java.simpleName}@${this.hashCode()}"
  }

  /**
   * Gives the log text to any subclass that does not declare or generate its own toString.
   */
  override fun toString(): String = toLogString()

  /**
   * Initializing state; holds the workflow's [job].
   */
  data class Initializing(override val job: Job) : EmvWorkflowState()

  /**
   * Reason for entering a waiting state.
   */
  sealed class Reason {
    // Data objects print their bare name, so "reason=Started" appears in the log lines.
    data object Started : Reason()
    data object NfcTimedOut : Reason()
    // Carries the retryable reader error, so two ReaderError reasons are equal only when their
    // errors are equal.
    data class ReaderError(val error: RetryableErrorReason.RetryableReaderErrorReason) : Reason()
  }

  /**
   * Waiting for the card reader to reconnect.
   */
  data class WaitingForReaderToReconnect(override val job: Job, val reason: Reason) : EmvWorkflowState() {
    /**
     * Adds the wait reason after the base class-name and hash text.
     */
    override fun toLogString() = super.toLogString() + ", reason=$reason"
  }

  /**
   * Waiting for swiped cards only.
   */
  data class WaitingForSwipesOnly(override val job: Job, val reason: Reason) : EmvWorkflowState() {
    /**
     * Same reason suffix as WaitingForReaderToReconnect, so logs tell why swipe-only mode began.
     */
    override fun toLogString() = super.toLogString() + ", reason=$reason"
  }

  /**
   * States of a payment in progress. [isCancelable] tells whether the payment can still be canceled.
   */
  sealed class InPayment(open val isCancelable: Boolean) : EmvWorkflowState() {

    /** Encapsulates the EMV reading and processing API. */
    abstract val emvPaymentInteraction: ReaderController

    /** Whether the create payment request was sent to the server. */
    abstract val createPaymentRequestSent: Boolean

    /** The job of the [AutoCancelableEmvPaymentInteraction]; any other interaction is unexpected. */
    override val job: Job
      get() = (emvPaymentInteraction as? AutoCancelableEmvPaymentInteraction)?.job
        ?: error(
          "Expected EmvPaymentInteractionWithContext, not a RealEmvPaymentInteraction",
        )

    /**
     * The activeReader chain is null-safe, so with no active reader both reader fields print
     * "null" instead of throwing; both fields come from the same activeReader.
     */
    override fun toLogString() =
      "${super.toLogString()}, emvPaymentInteraction=${emvPaymentInteraction.hashCode()}, " +
        "activeReader=${emvPaymentInteraction.activeReader?.hashCode()}, " +
        "interactionReader=${emvPaymentInteraction.activeReader?.readerConfig?.typeName}, " +
        "isCancelable=$isCancelable"

    /**
     * Cancelable; holds only the interaction and whether the create payment request was sent.
     */
    data class EcrPinRequired(
      override val emvPaymentInteraction: ReaderController,
      override val createPaymentRequestSent: Boolean
    ) : InPayment(true)

    /**
     * Holds raw PIN digits in a ByteArray, so equals, hashCode and toString below are hand-written
     * instead of generated.
     */
    data class EcrPinEntry(
      override val emvPaymentInteraction: ReaderController,
      override val createPaymentRequestSent: Boolean,
      val encryptedPanData: EncryptedPanData,
      val pinDigits: ByteArray,
      val emvAuthRequest: EmvAuthRequest
    ) : InPayment(true) {
      // Compares the PIN digits by content; createPaymentRequestSent is not part of equality.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means only another EcrPinEntry can compare equal.
        if (javaClass != other?.javaClass) return false
        other as EcrPinEntry
        if (emvPaymentInteraction != other.emvPaymentInteraction) return false
        if (encryptedPanData != other.encryptedPanData) return false
        if (!pinDigits.contentEquals(other.pinDigits)) return false
        return emvAuthRequest == other.emvAuthRequest
      }

      override fun hashCode(): Int {
        var result = emvPaymentInteraction.hashCode()
        result = 31 * result + encryptedPanData.hashCode()
        // contentHashCode matches the contentEquals check, so entries that compare equal also hash
        // equal.
        result = 31 * result + pinDigits.contentHashCode()
        result = 31 * result + emvAuthRequest.hashCode()
        return result
      }

      /**
       * pinDigits is written as *** so the digits never reach logs; the other fields print
       * normally.
       */
      override fun toString(): String {
        return "EcrPinEntry(emvPaymentInteraction=$emvPaymentInteraction, " +
          "createPaymentRequestSent=$createPaymentRequestSent, encryptedPanData=$encryptedPanData, " +
          "pinDigits=***, emvAuthRequest=$emvAuthRequest)"
      }
    }

    /**
     * Cancelable state carrying pinRequired and the EMV auth request.
     */
    data class WaitingForEncryptedEcrPan(
      override val emvPaymentInteraction: ReaderController,
      override val createPaymentRequestSent: Boolean,
      val pinRequired: Boolean,
      val emvAuthRequest: EmvAuthRequest
    ) : InPayment(true)

    /**
     * Holds the same pinRequired and auth request plus the encrypted PAN data, and is the one
     * state built with isCancelable = false among those carrying that PAN data.
     */
    data class PlayingTapToPayAnimation(
      override val emvPaymentInteraction: ReaderController,
      override val createPaymentRequestSent: Boolean,
      val pinRequired: Boolean,
      val emvAuthRequest: EmvAuthRequest,
      val encryptedPanData: EncryptedPanData
    ) : InPayment(isCancelable = false)

    /**
     * Processing the contact chip
     */
    data class ProcessingChipCard(
      override val emvPaymentInteraction: ReaderController,
      override val createPaymentRequestSent: Boolean,
      val shouldEmitProcessingOutput: Boolean = false
    ) : InPayment(isCancelable = true)

    /**
     * Waiting for a card to be presented; [reason] tells why the wait began.
     */
    data class WaitingForCard(
      override val emvPaymentInteraction: ReaderController,
      override val createPaymentRequestSent: Boolean,
      val reason: Reason,
    ) : InPayment(isCancelable = true) {
      override fun toLogString() = super.toLogString() + ", reason=$reason"
    }

    /**
     * Applications available on this card.
     */
    data class ApplicationSelection(
      override val emvPaymentInteraction: ReaderController,
      override val createPaymentRequestSent: Boolean,
      val applications: List<EmvApplication>,
    ) : InPayment(isCancelable = true)

    /**
     * Allows the customer to select a payment account.
     */
    data class AccountSelection(
      override val emvPaymentInteraction: ReaderController,
      override val createPaymentRequestSent: Boolean,
      val accounts: List<PaymentAccountType>,
    ) : InPayment(isCancelable = true)

    /**
     * Waiting for the customer to finish entering their PIN on the reader.
     *
     * @param finalPinAttempt When true, this is the customer's final PIN attempt.
     * @param isRetry Whether this PIN entry is a retry attempt.
     */
    data class PinEntry(
      override val emvPaymentInteraction: ReaderController,
      override val createPaymentRequestSent: Boolean,
      val cardDescription: CardDescription,
      val canSkip: Boolean,
      val finalPinAttempt: Boolean,
      val isRetry: Boolean = false
    ) : InPayment(isCancelable = true)

    /**
     * Waiting for the server to authorize the payment; cancelable unless the card was read contactless.
     */
    data class AuthorizingWithServer(
      override val emvPaymentInteraction: ReaderController,
      override val createPaymentRequestSent: Boolean,
      val createPaymentParameters: CreatePaymentParameters
    ) : InPayment(createPaymentParameters.sourceData.inputMethod != InputMethod.CONTACTLESS)

    /**
     * Sending card tags to the server for authorization.
     */
    data class SendingEmvTagsToServer(
      override val emvPaymentInteraction: ReaderController,
      val readerRequestsSignature: Boolean,
      val createPaymentResult: CreatePaymentResult.SuccessfulPayment
    ) : InPayment(isCancelable = false) {
      /**
       * Fixed to true; this state is built only from a successful create payment result.
       */
      override val createPaymentRequestSent = true
      /**
       * A body property, so it is computed once at construction and left out of the generated
       * equals, hashCode, copy and toString.
       */
      val connectPayment: Payment = createPaymentResult.authResponse.payment

      /**
       * Returns UNKNOWN_OR_NOT_SUPPORTED when there is no active reader or it is not a
       * CardReaderEntry.
       */
      fun getReaderType(): CardreaderType =
        (emvPaymentInteraction.activeReader as? CardReaderEntry)?.readerType
          ?: CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
    }

    /**
     * Completing the payment with the server.
     */
    data class CompletingPaymentWithServer(
      override val emvPaymentInteraction: ReaderController,
      val readerRequestsSignature: Boolean,
      val createPaymentResult: CreatePaymentResult.SuccessfulPayment
    ) : InPayment(isCancelable = false) {
      /**
       * Always true here, as in SendingEmvTagsToServer.
       */
      override val createPaymentRequestSent = true
      /**
       * Read from the successful result at construction; not part of data-class equality.
       */
      val connectPayment: Payment = createPaymentResult.authResponse.payment

      /**
       * Same fallback as SendingEmvTagsToServer: non-CardReaderEntry or absent readers map to
       * UNKNOWN_OR_NOT_SUPPORTED.
       */
      fun getReaderType(): CardreaderType =
        (emvPaymentInteraction.activeReader as? CardReaderEntry)?.readerType
          ?: CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
    }

    /**
     * Completing the EMV authorization with the server's result. Equality compares the connect payment
     * rather than the whole create payment result.
     */
    data class CompletingEmvAuthorization(
      override val emvPaymentInteraction: ReaderController,
      val cardPresenceRequired: Boolean,
      val inputMethod: InputMethod,
      val createPaymentResult: CreatePaymentResult
    ) : InPayment(isCancelable = true) {
      override val createPaymentRequestSent = true
      /**
       * Nullable because createPaymentResult may be any CreatePaymentResult, not only a successful
       * one.
       */
      val connectPayment: Payment? = createPaymentResult.authResponse.payment

      /**
       * createPaymentResult is left out of the comparison; two states whose results hold the same
       * payment and equal other fields compare equal.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompletingEmvAuthorization) return false
        if (emvPaymentInteraction != other.emvPaymentInteraction) return false
        // Both sides are always true, so this check never fails; it is kept alongside the hash
        // term.
        if (createPaymentRequestSent != other.createPaymentRequestSent) return false
        if (cardPresenceRequired != other.cardPresenceRequired) return false
        if (inputMethod != other.inputMethod) return false
        if (connectPayment != other.connectPayment) return false
        return true
      }

      /**
       * Uses the same fields as equals, so equal states hash equal; a null connectPayment adds 0
       * to the final step, leaving 31 times the running value.
       */
      override fun hashCode(): Int {
        var result = emvPaymentInteraction.hashCode()
        result = 31 * result + createPaymentRequestSent.hashCode()
        result = 31 * result + cardPresenceRequired.hashCode()
        result = 31 * result + inputMethod.hashCode()
        result = 31 * result + (connectPayment?.hashCode() ?: 0)
        return result
      }

      /**
       * Adds cardPresenceRequired after the InPayment interaction, reader and cancelable fields.
       */
      override fun toLogString() = super.toLogString() + ", cardPresenceRequired=$cardPresenceRequired"
    }

    /**
     * Completing an EMV payment offline.
     */
    data class CompletingEmvOffline(
      override val emvPaymentInteraction: ReaderController,
      val sourceData: PaymentSourceData.CardPaymentSourceData
    ) : InPayment(isCancelable = false) {
      /**
       * Starts false and has a private setter; as a body property it is outside equality and copy,
       * so a copy starts false again.
       */
      override var createPaymentRequestSent = false
        private set
    }

    /**
     * Wraps whatever state was active when the network error occurred; previousState can be any
     * EmvWorkflowState.
     */
    data class RetryableNetworkError(
      override val emvPaymentInteraction: ReaderController,
      val reason: RetryableErrorReason.RetryableNetworkErrorReason,
      val previousState: EmvWorkflowState
    ) : InPayment(isCancelable = true) {
      /**
       * Set to true whatever previousState says about its own request.
       */
      override val createPaymentRequestSent = true
      /**
       * Prints the reason's class name only, then previousState's log text in brackets; nested
       * network errors give nested brackets.
       */
      override fun toLogString() = super.toLogString() + ", reason=${reason::class.java.simpleName}, " +
        "previousState=[${previousState.toLogString()}]"
    }
  }
}

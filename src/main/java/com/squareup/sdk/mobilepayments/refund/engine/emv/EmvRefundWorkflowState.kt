package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.sdk.mobilepayments.refund.engine.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason
import unnamed.EmvSwipeSource
import unnamed.EmvAuthRequest
import unnamed.MarketStackLayer
import unnamed.NotReadyState
import unnamed.ReaderController

/**
 * Sealed, so a `when` over the workflow states is exhaustive and must be updated whenever a state
 * is added. Each state is also a MarketStackLayer, so it can be pushed as a layer.
 */
internal sealed class EmvRefundWorkflowState : MarketStackLayer {
    /**
     * Logs only the simple class name, such as "PinEntry", not the data-class `toString()`. Field
     * values like the card description, swipe, auth request and destination id therefore never
     * reach the log.
     */
    override fun toLogString(): String = javaClass.simpleName

    /**
     * The starting state of the machine.
     */
    data object Initializing : EmvRefundWorkflowState()

    /**
     * The reader is not ready, and the workflow is waiting for it to become ready.
     */
    data class WaitingForReader(
        val reason: WaitingForReaderReason
    ) : EmvRefundWorkflowState() {
        /**
         * Sealed so that handlers of `WaitingForReader` must cover every reason. A stale dip keeps
         * the previous refund's parameters for that handling.
         */
        sealed class WaitingForReaderReason {
            /**
             * The NFC interaction timed out.
             */
            data object NfcTimedOut : WaitingForReaderReason()

            /**
             * The reader reported that it is not ready.
             */
            data class ReaderNotReady(val notReady: NotReadyState) : WaitingForReaderReason()

            /**
             * A card dip left over from a previous refund is still present.
             */
            data class StaleDipFromPreviousRefund(
                val previousRefundParameters: RefundParameters
            ) : WaitingForReaderReason()
        }
    }

    /**
     * Waiting for the reader after a card swipe.
     */
    data class WaitingForReaderAfterSwipe(val swipe: EmvSwipeSource) : EmvRefundWorkflowState()

    /**
     * Parent of all states that take place while a refund is in progress with the reader.
     */
    sealed class InRefund : EmvRefundWorkflowState() {
        /**
         * Every in-refund state carries the reader controller. Code holding any `InRefund` can
         * reach it without matching the subtype, and each transition must pass it on to the next
         * state.
         */
        abstract val emvPaymentInteraction: ReaderController

        /**
         * Waiting for a card to be dipped or tapped.
         */
        data class WaitingForDipOrTap(
            override val emvPaymentInteraction: ReaderController,
        ) : InRefund()

        /**
         * One of the card's applications must be selected to continue.
         */
        data class ApplicationSelection(
            override val emvPaymentInteraction: ReaderController,
            val applications: List<EmvApplication>
        ) : InRefund()

        /**
         * Authorizing with the chip card.
         */
        data class AuthorizingWithChipCard(
            override val emvPaymentInteraction: ReaderController
        ) : InRefund()

        /**
         * One of the card's account types must be selected to continue.
         */
        data class AccountSelection(
            override val emvPaymentInteraction: ReaderController,
            val accounts: List<PaymentAccountType>
        ) : InRefund()

        /**
         * A PIN is requested for the card; it may be skippable.
         */
        data class PinEntry(
            override val emvPaymentInteraction: ReaderController,
            val cardDescription: CardDescription,
            val canSkip: Boolean,
            val finalPinAttempt: Boolean,
            val isRetry: Boolean = false
        ) : InRefund()

        /**
         * Waiting for a card action after a retryable reader error.
         */
        data class WaitingForCardAction(
            override val emvPaymentInteraction: ReaderController,
            val readerError: RefundRetryableErrorReason.RetryableReaderErrorReason
        ) : InRefund()

        /**
         * Finishing the refund with the given destination id.
         */
        data class Finishing(
            override val emvPaymentInteraction: ReaderController,
            val destinationId: String
        ) : InRefund()

        /**
         * Finishing the refund with a passed-through card swipe.
         */
        data class FinishingSwipePassthrough(
            override val emvPaymentInteraction: ReaderController,
            val swipe: EmvSwipeSource
        ) : InRefund()

        /**
         * Waiting for the encrypted ECR PAN for the given EMV auth request.
         */
        data class WaitingForEncryptedEcrPan(
            override val emvPaymentInteraction: ReaderController,
            val pinRequired: Boolean,
            val emvAuthRequest: EmvAuthRequest
        ) : InRefund()
    }
}

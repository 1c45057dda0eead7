/*
 * Represents each step of a payment engine as an immutable value in a sealed hierarchy. Callers
 * can match exhaustively on the end states (fatal error, online approval, offline payload
 * collected) and on the in-progress states grouped under InPayment, each of which declares whether
 * it can be cancelled. Each state carries only the data needed at that step. Many states override
 * toLogString to add a few chosen fields to a base tag made of the class name and hash code.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.TmnBrandId
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyRequestType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.shared.EbtAccountType

import unnamed.AuthorizationSuccess
import unnamed.MarketStackLayer
import unnamed.NamedParcelable
import unnamed.PaymentInfo
import unnamed.QrScanResult

internal sealed class PaymentEngineState : MarketStackLayer {

    /**
     * For data subclasses, hashCode is computed from the constructor properties, so two equal
     * states print the same tag; for the object it is identity-based.
     */
    override fun toLogString(): String = "${javaClass.simpleName}@${hashCode()}"

    /**
     * This override is not final, so the data classes below still generate their own toString;
     * only the sealed classes and the object fall back to this log form.
     */
    override fun toString(): String = toLogString()

    /**
     * A fatal error occurred.
     */
    data class FatalError(
        val reason: FatalErrorReason,
        val authResponse: PaymentInfo? = null
    ) : PaymentEngineState() {
        // The details come from the items of authResponse and print as null when no response was
        // attached.
        override fun toLogString(): String {
            val base = super.toLogString()
            val paymentInfo = authResponse?.items
            return "$base, reason=$reason, details=$paymentInfo"
        }
    }

    data class ApprovedOnlinePayment(
        val authResponse: AuthorizationSuccess,
        val readerType: CardreaderType?,
        val readerRequestsSignature: Boolean
    ) : PaymentEngineState() {
        override fun toLogString(): String {
            val base = super.toLogString()
            // Only the payment id from the nested payment is logged, not the whole authorization
            // response.
            val paymentId = authResponse.payment.id
            return "$base, paymentId=$paymentId, readerType=$readerType," +
                " readerRequestsSignature=$readerRequestsSignature"
        }
    }

    /**
     * Without an override, log output for this state shows just the class name and hash.
     */
    data class OfflinePaymentPayloadCollected(
      val sourceData: PaymentSourceData,
      val inputMethod: InputMethod
    ) : PaymentEngineState()

    /**
     * Cancellable or Retryable states are InPayment
     */
    sealed class InPayment(open val isCancelable: Boolean) : PaymentEngineState() {
        /**
         * Subclasses that extend logging call super first, so the cancel flag stays in every
         * InPayment log line.
         */
        override fun toLogString(): String {
            val base = super.toLogString()
            return "$base, isCancelable=$isCancelable"
        }

        /**
         * The reason is null when no retryable error is attached; the state is always cancelable.
         */
        data class WaitingForMethodSelection @JvmOverloads constructor(
            val retryableErrorReason: RetryableErrorReason? = null
        ) : InPayment(true)

        /**
         * Redeclaring isCancelable as an override val lets ProcessingEmv and ProcessingCash take
         * the flag per instance, while the other processing states fix it to true.
         */
        sealed class Processing(override val isCancelable: Boolean) : InPayment(isCancelable) {
            abstract val inputMethod: InputMethod

            data class ProcessingEmv(
                override val inputMethod: InputMethod,
                override val isCancelable: Boolean
            ) : Processing(isCancelable)

            /**
             * The source data may be null, and cashOutputEmitted starts false unless the caller
             * sets it.
             */
            data class ProcessingCash(
                val sourceData: PaymentSourceData.CashSourceData?,
                override val isCancelable: Boolean,
                val cashOutputEmitted: Boolean = false
            ) : Processing(isCancelable) {
                override val inputMethod = InputMethod.CASH
            }

            data class ProcessingQrPayment(
                val type: NamedParcelable,
                val thirdPartyIdempotencyKey: String,
                val buyer: QrScanResult? = null
            ) : Processing(true) {
                override val inputMethod = InputMethod.QR_SCAN
            }

            data class ProcessingAsyncTransaction(
                val type: NamedParcelable,
                val thirdPartyIdempotencyKey: String
            ) : Processing(true) {
                override val inputMethod = InputMethod.ASYNC_TRANSACTION
            }

            data class ProcessingEbtSecureTouch(
                val originalSourceData: PaymentSourceData.CardPaymentSourceData,
                val paymentProperties: PaymentEngineProperties.CreatePaymentProperties
            ) : Processing(true) {
                /**
                 * The input method is read from the card source data when the state is created.
                 */
                override val inputMethod = originalSourceData.inputMethod
            }

            data class ProcessingEmoneyRequest(
                val requestType: EmoneyRequestType,
                val brandId: TmnBrandId,
                val paymentProposalIdempotencyKey: String,
                val isInMiryo: Boolean = false
            ) : Processing(true) {
                override val inputMethod: InputMethod = InputMethod.EMONEY
            }
        }

        /**
         * The state it wraps can itself be a RetryableNetworkError, and its log string is nested
         * in brackets, so chained errors give nested brackets.
         */
        data class RetryableNetworkError(
            val reason: RetryableErrorReason.RetryableNetworkErrorReason,
            val previousState: PaymentEngineState
        ) : InPayment(true) {
            override fun toLogString(): String {
                val base = super.toLogString()
                // Only the reason's class name is logged, not its contents.
                val reason = reason::class.java.simpleName
                val stringTypeOfPreviousState = "[${previousState.toLogString()}]"
                return "$base, reason=$reason, previousState=$stringTypeOfPreviousState"
            }
        }

        /**
         * Not cancelable while capture runs against an existing payment id.
         */
        data class CapturingWithoutCardPresent(val paymentId: String) : InPayment(false)

        data class AuthorizingWithServer(
            val createPaymentParameters: CreatePaymentParameters,
            val fromInitialState: Boolean = false
        ) : InPayment(false) {
            /**
             * Only the idempotency key is logged, not the full payment parameters.
             */
            override fun toLogString(): String {
                val base = super.toLogString()
                val params = createPaymentParameters.idempotencyKey
                return "$base, idempotencyKey=$params"
            }
        }

        data class AwaitingEbtAccountTypeEntry(
            val sourceData: PaymentSourceData,
            val ebtAccountTypes: List<EbtAccountType>
        ) : InPayment(true) {
            override fun toLogString(): String {
                val base = super.toLogString()
                // Only the class name of the source data is logged, so no card contents reach the
                // log.
                val params = sourceData::class.java.simpleName
                return "$base, sourceData=$params"
            }
        }

        /**
         * This state has no log override, so the PIN digits are not part of toLogString;
         * data-class equality compares the ByteArray by reference, not by content.
         */
        data class AwaitingPinEntry(
            val sourceData: PaymentSourceData.CardPaymentSourceData.SwipeSourceData,
            val pinDigits: ByteArray,
            val canSkip: Boolean,
            val finalPinAttempt: Boolean,
            val requestedByReader: Boolean,
            val authResponse: PaymentInfo
        ) : InPayment(true)

        data class FetchingEbtKey(
            val createPaymentParameters: CreatePaymentParameters,
            val authResponse: PaymentInfo
        ) : InPayment(true) {
            override fun toLogString(): String {
                val base = super.toLogString()
                val params = createPaymentParameters::class.java.simpleName
                return "$base, sourceData=$params"
            }
        }

        /**
         * A singleton with no data, so its log tag uses the object's identity hash.
         */
        object CollectingManualCardEntry : InPayment(true)
    }
}

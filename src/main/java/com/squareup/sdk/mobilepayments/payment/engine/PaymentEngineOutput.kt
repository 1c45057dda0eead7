/*
 * Defines the closed set of values a payment engine emits, split into Event subtypes that report
 * errors, challenges, progress and timeouts, and Result subtypes that carry payment requests, a
 * finished authorization, a cancellation with its reason, or a VAS response. Every subtype is a
 * MarketStackLayer whose log form comes from its class name, so logs stay short even when the
 * value carries large request or response objects. Because the hierarchy is sealed, adding a
 * subtype forces every exhaustive when over it to handle the new case.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse
import unnamed.AuthorizationSuccess
import unnamed.InteractionReadiness
import unnamed.MarketStackLayer
import unnamed.PaymentInfo
import unnamed.PaymentProposalResponse
import unnamed.PaymentRecord

internal sealed class PaymentEngineOutput : MarketStackLayer {
    /**
     * The log form is only the class simple name, for example "RetryableError", with no field
     * values. It falls back to an empty string when the class has no simple name, such as an
     * anonymous class.
     */
    override fun toLogString(): String = this::class.simpleName ?: ""
    /**
     * Data classes and data objects lower in the hierarchy generate their own toString because
     * this one is not final. Only subtypes with an explicit override, or plain classes, fall back
     * to this name-only form.
     */
    override fun toString(): String = toLogString()

    sealed class Event : PaymentEngineOutput() {
        data class RetryableError(
            val reason: RetryableErrorReason,
            val authResponse: PaymentInfo?
        ) : Event()

        // authResponse defaults to null, but offlineMode has no default, so every caller must
        // state whether the failure happened in offline mode.
        data class FatalError(
            val reason: FatalErrorReason,
            val authResponse: PaymentInfo? = null,
            val offlineMode: Boolean
        ) : Event()

        data class ScaChallengeReceived(
            val failedAuthResponse: PaymentRecord?
        ) : Event()

        data class PendingPaymentCreated(
            val paymentResponse: AuthorizationSuccess
        ) : Event() {
            /**
             * super.toString() resolves to the name-only form, so the text reads
             * "PendingPaymentCreated(paymentId = X)" and does not dump the whole
             * AuthorizationSuccess.
             */
            override fun toString(): String =
                super.toString() + "(paymentId = ${paymentResponse.payment.id})"
        }

        data class NoReadersAvailable(
            val latestReadiness: InteractionReadiness
        ) : Event()

        // Wraps ProcessingInfo so consumers can tell a swiped card, which carries its description
        // and reader type, from processing with nothing extra to report.
        data class Processing(val info: ProcessingInfo) : Event() {
            sealed interface ProcessingInfo {
                data class SwipedCard(
                    val card: CardDescription,
                    val readerType: CardreaderType
                ) : ProcessingInfo

                data object NoInfo : ProcessingInfo
            }
        }

        // This is a different type from Result.Canceled.CanceledReason.NfcTimeout, so matching on
        // one never catches the other.
        data class NfcTimeout(val inCardNotPresentFlow: Boolean, val offlineMode: Boolean) : Event()
    }

    sealed class Result : PaymentEngineOutput() {
        sealed class PaymentPayload : Result() {
            /**
             * Each payload exposes card and idempotencyKey uniformly so callers need not know the
             * concrete subtype. Either value may be null.
             */
            abstract val card: CardDescription?
            abstract val idempotencyKey: String?

            sealed class EmvPayload(
                open val createPaymentRequest: CreatePaymentRequest,
                override val card: CardDescription,
                open val inputMethod: InputMethod,
                open val applicationId: String?,
                open val applicationName: String?
            ) : PaymentPayload() {
                // This is a getter, so it reads idempotency_key from the current
                // createPaymentRequest on every access. In subclasses it reads the overriding
                // property, which holds the same value passed to the constructor.
                override val idempotencyKey: String?
                    get() = createPaymentRequest.idempotency_key

                // inputMethod is not a constructor parameter here and is fixed to CONTACTLESS
                // through the superclass call.
                data class ContactlessPayload(
                    override val createPaymentRequest: CreatePaymentRequest,
                    override val card: CardDescription,
                    override val applicationId: String?,
                    override val applicationName: String?
                ) : EmvPayload(
                    createPaymentRequest,
                    card,
                    InputMethod.CONTACTLESS,
                    applicationId,
                    applicationName
                )

                // DipPayload pins inputMethod to CHIP. Its two subtypes differ only in the extra
                // request they carry alongside the create request.
                sealed class DipPayload(
                    override val createPaymentRequest: CreatePaymentRequest,
                    override val card: CardDescription,
                    override val applicationId: String?,
                    override val applicationName: String?
                ) : EmvPayload(
                    createPaymentRequest,
                    card,
                    InputMethod.CHIP,
                    applicationId,
                    applicationName
                ) {
                    /**
                     * Adds a SetEmvDataRequest to the create request.
                     */
                    data class DelayCapture(
                        override val createPaymentRequest: CreatePaymentRequest,
                        override val card: CardDescription,
                        override val applicationId: String?,
                        override val applicationName: String?,
                        val setEmvDataRequest: SetEmvDataRequest,
                    ) : DipPayload(
                        createPaymentRequest,
                        card,
                        applicationId,
                        applicationName
                    )

                    /**
                     * Adds a CompletePaymentRequest to the create request.
                     */
                    data class Completed(
                        override val createPaymentRequest: CreatePaymentRequest,
                        override val card: CardDescription,
                        override val applicationId: String?,
                        override val applicationName: String?,
                        val completePaymentRequest: CompletePaymentRequest,
                    ) : DipPayload(
                        createPaymentRequest,
                        card,
                        applicationId,
                        applicationName
                    )
                }
            }

            data class CreatePaymentPayload(
                val createPaymentRequest: CreatePaymentRequest,
                val inputMethod: InputMethod,
                override val card: CardDescription?,
                val readerType: CardreaderType? = null
            ) : PaymentPayload() {
                /**
                 * Unlike the EmvPayload getter, this is read once at construction. Because
                 * createPaymentRequest is a val, the two approaches give the same value.
                 */
                override val idempotencyKey: String? =
                    createPaymentRequest.idempotency_key
            }

            data class CompletePaymentPayload(
                val completePaymentRequest: CompletePaymentRequest,
            ) : PaymentPayload() {
                /**
                 * This payload carries only a CompletePaymentRequest, so both shared values are
                 * always null here. Callers reading card or idempotencyKey from a generic
                 * PaymentPayload must handle that.
                 */
                override val card: CardDescription? = null
                override val idempotencyKey: String? = null
            }
        }

        data class FinishedOnlinePayment(
            val authResponse: AuthorizationSuccess,
            val readerType: CardreaderType?,
            val readerRequestsSignature: Boolean
        ) : Result()

        data object CheckBalanceCompleted : Result()

        /**
         * errors defaults to an empty list and failedPayment to null, so a plain cancel needs only
         * a reason and the offline flag.
         */
        data class Canceled(
            val reason: CanceledReason,
            val offlineMode: Boolean,
            val errors: List<Error> = emptyList(),
            val failedPayment: Payment? = null
        ) : Result() {
            sealed class CanceledReason : MarketStackLayer {
                /**
                 * Logging and toString share one path, so each override of toString below also
                 * changes the logged text.
                 */
                override fun toLogString(): String = toString()
                /**
                 * This uses the Java simple name. The data objects below generate their own
                 * toString, which gives the same bare name, for example "UserCanceled".
                 */
                override fun toString(): String = this::class.java.simpleName
                data object BuyerSelectedCardPayment : CanceledReason()
                data object UserCanceledInsteadOfOffline : CanceledReason()
                data class EnabledOfflineMode(
                    val forceReturnToTenderSelection: Boolean = false
                ) : CanceledReason() {
                    /**
                     * The override writes out the class name and field by hand, producing
                     * "EnabledOfflineMode(forceReturnToTenderSelection=false)" for the default
                     * value.
                     */
                    override fun toString(): String =
                        "EnabledOfflineMode(forceReturnToTenderSelection=" +
                            "$forceReturnToTenderSelection)"
                }

                data object UserCanceled : CanceledReason()
                data object OfflineStoreFailure : CanceledReason()
                data class UserCanceledWhilePaymentIsPending(
                    val paymentResponse: AuthorizationSuccess
                ) : CanceledReason() {
                    /**
                     * Only the payment id is appended, so the full AuthorizationSuccess stays out
                     * of logs.
                     */
                    override fun toString(): String =
                        super.toString() + "(paymentId = ${paymentResponse.payment.id})"
                }

                data object UserCanceledAfterSwipeFailure : CanceledReason()

                data class UserCanceledAfterRetryableError(
                    val error: RetryableErrorReason
                ) : CanceledReason() {
                    /**
                     * The nested reason is rendered through its own toLogString, giving for
                     * example "UserCanceledAfterRetryableError(error = ...)" built from the base
                     * name.
                     */
                    override fun toString(): String =
                        super.toString() +
                            "(error = ${error.toLogString()})"
                }

                data class UserCanceledAfterFatalError(
                    val error: FatalErrorReason
                ) : CanceledReason() {
                    override fun toString(): String =
                        super.toString() +
                            "(reason = ${error.toLogString()})"
                }

                data class FatalErrorNoInteractionTimeout(
                    val error: FatalErrorReason
                ) : CanceledReason() {
                    override fun toString(): String =
                        super.toString() +
                            "(reason = ${error.toLogString()})"
                }
                /**
                 * The string form includes only the reason. authResponse is carried for consumers
                 * but never printed.
                 */
                data class EmoneyUserCanceledAfterFatalError(
                    val reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason,
                    val authResponse: PaymentProposalResponse
                ) : CanceledReason() {
                    /**
                     * This uses the reason's toString rather than toLogString, unlike the other
                     * error-carrying reasons.
                     */
                    override fun toString(): String = super.toString() +
                            "(reason = ${reason})"
                }

                /**
                 * Here authResponse is nullable, unlike the fatal e-money variant, so consumers
                 * must handle a missing response.
                 */
                data class EmoneyUserCanceledAfterRetryableError(
                    val reason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason,
                    val authResponse: PaymentProposalResponse?
                ) : CanceledReason() {
                    override fun toString(): String = super.toString() +
                        "(reason = ${reason})"
                }
                /**
                 * The debug message is printed verbatim in both toString and the log form.
                 */
                data class UserCanceledAfterInvalidParamsError(
                    val additionalDebugMessage: String
                ) : CanceledReason() {
                    override fun toString(): String = super.toString() +
                        "(additionalDebugMessage = $additionalDebugMessage)"
                }
                data object NoUserInteractionTimeout : CanceledReason()
                /**
                 * This is the retryable counterpart of FatalErrorNoInteractionTimeout, and it is
                 * printed the same way through toLogString.
                 */
                data class NonFatalErrorNoInteractionTimeout(
                    val error: RetryableErrorReason
                ) : CanceledReason() {
                    override fun toString(): String =
                        super.toString() +
                            "(reason = ${error.toLogString()})"
                }
                data object ApplicationBackgrounded : CanceledReason()
                data object ApplicationBackgroundedDuringMiryo : CanceledReason()
                data object EbtAccountTypeEntryCanceled : CanceledReason()
                data object CameraUsageDetected : CanceledReason()
                data object AccountSelectionCanceled : CanceledReason()
                data object ApplicationSelectionCanceled : CanceledReason()
                data object CanceledAfterOrderTotalMismatch : CanceledReason()
                data object CanceledAfterOrderAlreadyCompleted : CanceledReason()
                data object PinEntryCanceled : CanceledReason()
                data object NfcTimeout : CanceledReason()
            }
        }

        /**
         * Passes a reader VAS response through as a Result without any payment payload.
         */
        data class VasResponseOutput(val readerVasResponse: ReaderVasResponse) : Result()
    }
}

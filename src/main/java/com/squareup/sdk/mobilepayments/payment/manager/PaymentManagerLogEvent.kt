/*
 * Turns payment-manager outcomes into two analytics forms. Each PaymentManagerLogEvent subtype
 * builds an MpsdkPaymentFlowLog through toLogEvent and a PaymentAppEvents entry through
 * toEs2Event, both from the same captured fields. A started flow logs STARTED with no result,
 * while cancel, error, failure and success log FINISHED with a result status, reason strings and
 * payment details. The extension functions at the end map SDK models onto the log's nested
 * structures, preferring values from a finished Payment and falling back to the requested
 * PaymentParameters when no Payment exists. The events hold only vals, so the two conversions can
 * be called in either order and read the same state.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.metron.events.mobilepaymentssdk.MpsdkPaymentFlowLog
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs2Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs2
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterInvalidParamsError
import com.squareup.sdk.mobilepayments.payment.manager.PaymentAppEvents.PaymentCancelEvent
import com.squareup.sdk.mobilepayments.payment.manager.PaymentAppEvents.PaymentFailureEvent
import com.squareup.sdk.mobilepayments.payment.manager.PaymentAppEvents.PaymentFailureParametersEvent
import com.squareup.sdk.mobilepayments.payment.manager.PaymentAppEvents.PaymentStartEvent
import com.squareup.sdk.mobilepayments.payment.manager.PaymentAppEvents.PaymentSuccessEvent
import unnamed.LogMessage as LogEvent2
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CashPaymentDetails

/**
 * Sealed, so the set of payment-flow log events is closed. Every subtype carries the analytics
 * handle used for the app context and the paymentTrackingId that links its log record to its Es2
 * event.
 */
internal sealed class PaymentManagerLogEvent : MobilePaymentsSdkLogEventWithEs2 {

    internal data class CancelPaymentLogEvent(
        val analytics: MobilePaymentsSdkAnalytics,
        val paymentTrackingId: String,
        val paymentParameters: PaymentParameters?,
        val promptParameters: PromptParameters?,
        val processingMode: ProcessingMode,
        val offlineMode: Boolean,
        val canceledReason: CanceledReason
    ) : PaymentManagerLogEvent() {

        /**
         * A cancel holds no Payment, so parameters come from the nullable PaymentParameters, with
         * the engine's processingMode overriding the one inside them. The payment-details value is
         * built inline with only the online/offline type set and the other seven arguments null.
         * If paymentParameters is null, the parameters slot is null too.
         */
        override fun toLogEvent(): LogEvent2 =
            MpsdkPaymentFlowLog(
                MpsdkPaymentFlowLog.f(
                    analytics.toAppContext(),
                    paymentParameters?.toMpsdkPaymentParameters(
                        paymentTrackingId,
                        processingMode
                    ),
                    promptParameters?.toMpsdkPromptParameters(),
                    MpsdkPaymentFlowLog.PaymentFlowStatus.FINISHED,
                    MpsdkPaymentFlowLog.h(
                        MpsdkPaymentFlowLog.PaymentResultStatus.CANCELED,
                        listOf(canceledReason.toString()),
                        MpsdkPaymentFlowLog.e(
                            if (offlineMode) {
                                MpsdkPaymentFlowLog.PaymentType.OFFLINE
                            } else {
                                MpsdkPaymentFlowLog.PaymentType.ONLINE
                            },
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    )
                )
            )

        /**
         * Unlike PaymentFailureEvent below, this constructor takes processingMode before
         * offlineMode.
         */
        override fun toEs2Event(): MobilePaymentsSdkEs2Event =
            PaymentCancelEvent(paymentTrackingId, processingMode, offlineMode, canceledReason)
    }

    /**
     * The Payment is nullable because a payment can error before one is produced; the log then
     * falls back to paymentParameters for amounts.
     */
    internal data class ErrorPaymentLogEvent(
        val analytics: MobilePaymentsSdkAnalytics,
        val failedPayment: Payment?,
        val paymentTrackingId: String,
        val paymentParameters: PaymentParameters?,
        val promptParameters: PromptParameters?,
        val processingMode: ProcessingMode,
        val offlineMode: Boolean,
        val reason: CanceledReason
    ) : PaymentManagerLogEvent() {

        /**
         * Same layout as FailurePaymentLogEvent except the result status is ERROR, and the reason
         * is logged as its toString text.
         */
        override fun toLogEvent(): LogEvent2 =
            MpsdkPaymentFlowLog(
                MpsdkPaymentFlowLog.f(
                    analytics.toAppContext(),
                    failedPayment.toMpsdkPaymentParameters(
                        paymentTrackingId,
                        processingMode,
                        paymentParameters,
                    ),
                    promptParameters?.toMpsdkPromptParameters(),
                    MpsdkPaymentFlowLog.PaymentFlowStatus.FINISHED,
                    MpsdkPaymentFlowLog.h(
                        MpsdkPaymentFlowLog.PaymentResultStatus.ERROR,
                        listOf(reason.toString()),
                        failedPayment.toMpsdkPaymentDetails(offlineMode)
                    )
                )
            )

        /**
         * Shares PaymentFailureEvent with FailurePaymentLogEvent, so the Es2 side cannot tell an
         * ERROR from a FAILED result; only the MpsdkPaymentFlowLog status separates them.
         */
        override fun toEs2Event(): MobilePaymentsSdkEs2Event =
            PaymentFailureEvent(
                paymentTrackingId,
                offlineMode,
                processingMode,
                reason
            )
    }

    /**
     * failedPayment defaults to null, so callers that omit it get a log whose parameters come
     * entirely from paymentParameters and whose payment details carry only the online/offline
     * type. The reason type is restricted to UserCanceledAfterInvalidParamsError.
     */
    internal data class FailureParametersPaymentLogEvent(
        val analytics: MobilePaymentsSdkAnalytics,
        val failedPayment: Payment? = null,
        val paymentTrackingId: String,
        val paymentParameters: PaymentParameters?,
        val promptParameters: PromptParameters?,
        val processingMode: ProcessingMode,
        val offlineMode: Boolean,
        val failureReason: UserCanceledAfterInvalidParamsError
    ) : PaymentManagerLogEvent() {

        override fun toLogEvent(): LogEvent2 =
            MpsdkPaymentFlowLog(
                MpsdkPaymentFlowLog.f(
                    analytics.toAppContext(),
                    failedPayment.toMpsdkPaymentParameters(
                        paymentTrackingId,
                        processingMode,
                        paymentParameters,
                    ),
                    promptParameters?.toMpsdkPromptParameters(),
                    MpsdkPaymentFlowLog.PaymentFlowStatus.FINISHED,
                    MpsdkPaymentFlowLog.h(
                        MpsdkPaymentFlowLog.PaymentResultStatus.ERROR,
                        listOf(failureReason.toString()),
                        failedPayment.toMpsdkPaymentDetails(offlineMode)
                    )
                )
            )

        /**
         * The Es2 event carries only the tracking id and reason; processingMode, offlineMode and
         * the payment are not sent on this path.
         */
        override fun toEs2Event(): MobilePaymentsSdkEs2Event =
            PaymentFailureParametersEvent(paymentTrackingId, failureReason)
    }

    /**
     * Logged with result status FAILED; its Es2 event is identical in shape to
     * ErrorPaymentLogEvent's.
     */
    internal data class FailurePaymentLogEvent(
        val analytics: MobilePaymentsSdkAnalytics,
        val failedPayment: Payment?,
        val paymentTrackingId: String,
        val paymentParameters: PaymentParameters?,
        val promptParameters: PromptParameters?,
        val processingMode: ProcessingMode,
        val offlineMode: Boolean,
        val reason: CanceledReason
    ) : PaymentManagerLogEvent() {

        override fun toLogEvent(): LogEvent2 =
            MpsdkPaymentFlowLog(
                MpsdkPaymentFlowLog.f(
                    analytics.toAppContext(),
                    failedPayment.toMpsdkPaymentParameters(
                        paymentTrackingId,
                        processingMode,
                        paymentParameters,
                    ),
                    promptParameters?.toMpsdkPromptParameters(),
                    MpsdkPaymentFlowLog.PaymentFlowStatus.FINISHED,
                    MpsdkPaymentFlowLog.h(
                        MpsdkPaymentFlowLog.PaymentResultStatus.FAILED,
                        listOf(reason.toString()),
                        failedPayment.toMpsdkPaymentDetails(offlineMode)
                    )
                )
            )

        override fun toEs2Event(): MobilePaymentsSdkEs2Event =
            PaymentFailureEvent(
                paymentTrackingId,
                offlineMode,
                processingMode,
                reason
            )
    }

    /**
     * Both parameter objects are non-null here, unlike the finished events, because a flow can
     * only start from a full request.
     */
    internal data class StartPaymentLogEvent(
        val analytics: MobilePaymentsSdkAnalytics,
        val paymentTrackingId: String,
        val paymentParameters: PaymentParameters,
        val promptParameters: PromptParameters
    ) : PaymentManagerLogEvent() {

        // A started flow has no result yet.
        override fun toLogEvent(): LogEvent2 =
            MpsdkPaymentFlowLog(
                MpsdkPaymentFlowLog.f(
                    analytics.toAppContext(),
                    paymentParameters.toMpsdkPaymentParameters(paymentTrackingId),
                    promptParameters.toMpsdkPromptParameters(),
                    MpsdkPaymentFlowLog.PaymentFlowStatus.STARTED,
                    null
                )
            )

        /**
         * Sends the full PaymentParameters so the Es2 side sees the request as made.
         */
        override fun toEs2Event(): MobilePaymentsSdkEs2Event = PaymentStartEvent(paymentTrackingId, paymentParameters)
    }

    internal data class SuccessPaymentLogEvent(
        val analytics: MobilePaymentsSdkAnalytics,
        val paymentResult: Payment,
        val paymentTrackingId: String,
        val paymentParameters: PaymentParameters?,
        val promptParameters: PromptParameters?,
        val processingMode: ProcessingMode,
        val offlineMode: Boolean
    ) : PaymentManagerLogEvent() {

        /**
         * The reasons list is empty on success. Amounts come from the Payment itself, with
         * paymentParameters supplying only the request-only fields.
         */
        override fun toLogEvent(): LogEvent2 =
            MpsdkPaymentFlowLog(
                MpsdkPaymentFlowLog.f(
                    analytics.toAppContext(),
                    paymentResult.toMpsdkPaymentParameters(
                        paymentTrackingId,
                        processingMode,
                        paymentParameters
                    ),
                    promptParameters?.toMpsdkPromptParameters(),
                    MpsdkPaymentFlowLog.PaymentFlowStatus.FINISHED,
                    MpsdkPaymentFlowLog.h(
                        MpsdkPaymentFlowLog.PaymentResultStatus.SUCCEEDED,
                        emptyList(),
                        paymentResult.toMpsdkPaymentDetails(offlineMode)
                    )
                )
            )

        override fun toEs2Event(): MobilePaymentsSdkEs2Event =
            PaymentSuccessEvent(paymentTrackingId, paymentResult, processingMode, offlineMode)
    }

}

/**
 * Maps a request, so amountWithTip is computed rather than read. For example, amount 1000 with tip
 * 200 gives amountWithTip 1200, tipAmount 200 and noTip false; with no tip it gives 1000, 0 and
 * noTip true, so noTip tells a missing tip from a zero one. The same pattern applies to the app
 * fee. processingMode defaults to the request's own mode, which StartPaymentLogEvent relies on.
 */
internal fun PaymentParameters.toMpsdkPaymentParameters(
  paymentTrackingId: String,
  processingMode: ProcessingMode = this.processingMode
) = MpsdkPaymentFlowLog.b(
  paymentTrackingId = paymentTrackingId,
  currencyCode = amountMoney.currencyCode.name,
  amount = amountMoney.amount,
  amountWithTip = amountMoney.amount + (tipMoney?.amount ?: 0),
  tipAmount = tipMoney?.amount ?: 0,
  noTip = tipMoney == null,
  appFeeAmount = appFeeMoney?.amount ?: 0,
  noAppFee = appFeeMoney == null,
  autocomplete = this.autocomplete,
  orderId = orderId,
  customerId = customerId,
  processingMode = processingMode.toString(),
  allowCardSurcharge = this.allowCardSurcharge
)

/**
 * Both subtypes expose an id but are read branch by branch, so any further Payment subtype needs
 * its own branch to keep this when exhaustive.
 */
private fun Payment.getPaymentId(): String? = when (this) {
  is Payment.OfflinePayment -> this.id
  is Payment.OnlinePayment -> this.id
}

/**
 * Null third-party app name and version become empty strings, so those two fields are never null
 * in the log.
 */
internal fun MobilePaymentsSdkAnalytics.toAppContext() = MpsdkPaymentFlowLog.a(
  clientId = applicationId,
  clientVersionName = third_party_app_name.orEmpty(),
  clientVersionCode = third_party_app_version.orEmpty(),
  mobilePaymentsSdkVersion = mobilePaymentsSdkVersion
)

/**
 * isSurchargeApplied is true only for online card details with a non-null
 * appliedCardSurchargeDetails; any other CardPaymentDetails subtype always reports false.
 */
private fun CardPaymentDetails.toMpsdkCardDetails() = MpsdkPaymentFlowLog.c(
  entryMethod = this.entryMethod.name,
  isSurchargeApplied = (this as? CardPaymentDetails.OnlineCardPaymentDetails)?.appliedCardSurchargeDetails != null
)

/**
 * Logs the buyer-supplied and change-back amounts only, without their currencies.
 */
private fun CashPaymentDetails.toMpsdkCashDetails() = MpsdkPaymentFlowLog.d(
  buyerSuppliedMoneyAmount = buyerSuppliedMoney.amount,
  changeBackMoneyAmount = changeBackMoney.amount
)

/**
 * The receiver may be null. Then every field is null except the payment type, which comes from
 * offlineMode and not from the Payment subtype.
 */
internal fun Payment?.toMpsdkPaymentDetails(offlineMode: Boolean) =
  MpsdkPaymentFlowLog.e(
    paymentType = when (offlineMode) {
      true -> MpsdkPaymentFlowLog.PaymentType.OFFLINE
      false -> MpsdkPaymentFlowLog.PaymentType.ONLINE
    },
    orderId = this?.orderId,
    paymentId = this?.getPaymentId(),
    locationId = this?.locationId,
    inputSource = this?.sourceType?.name,
    localPaymentId = (this as? Payment.OfflinePayment)?.localId,
    cardDetailsLog = this?.cardDetails?.toMpsdkCardDetails(),
    cashDetailsLog = this?.cashDetails?.toMpsdkCashDetails()
  )

/**
 * Returns null only when both the Payment and paymentParameters are null. With a Payment,
 * amountWithTip is the payment's totalMoney rather than amount plus tip, so it can include more
 * than the tip. Autocomplete and allowCardSurcharge default to false, and customerId defaults to
 * null, when no parameters are given.
 */
fun Payment?.toMpsdkPaymentParameters(
  paymentTrackingId: String,
  processingMode: ProcessingMode,
  paymentParameters: PaymentParameters?
) = this?.run {
  MpsdkPaymentFlowLog.b(
    paymentTrackingId = paymentTrackingId,
    currencyCode = amountMoney.currencyCode.name,
    amount = amountMoney.amount,
    amountWithTip = totalMoney.amount,
    tipAmount = tipMoney?.amount ?: 0,
    noTip = tipMoney == null,
    appFeeAmount = appFeeMoney?.amount ?: 0,
    noAppFee = appFeeMoney == null,
    autocomplete = paymentParameters?.autocomplete ?: false,
    orderId = orderId,
    customerId = paymentParameters?.customerId,
    processingMode = processingMode.toString(),
    allowCardSurcharge = paymentParameters?.allowCardSurcharge ?: false
  )
} ?: paymentParameters?.toMpsdkPaymentParameters(paymentTrackingId, processingMode)

/**
 * Records the prompt mode and each additional payment method by enum name, keeping the list order;
 * an empty list stays empty.
 */
internal fun PromptParameters.toMpsdkPromptParameters() =
  MpsdkPaymentFlowLog.g(
    mode = mode.name,
    additionalPaymentMethods = additionalPaymentMethods.map { it.name }
  )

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
import unnamed.LogEvent2

/**
 * Each subtype renders one payment-flow outcome twice: as a metron log (toLogEvent) and as an ES2
 * event (toEs2Event). Both forms are built from the same fields, so a field added to one usually
 * belongs in the other.
 */
internal sealed class PaymentManagerLogEvent : MobilePaymentsSdkLogEventWithEs2 {

    /**
     * Logged when the flow is canceled. There is no Payment here, so the details block carries
     * only the online/offline type.
     */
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
         * A null paymentParameters or promptParameters leaves that section of the log empty rather
         * than failing.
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
         * PaymentCancelEvent takes processingMode before offlineMode. PaymentFailureEvent takes
         * them the other way round.
         */
        override fun toEs2Event(): MobilePaymentsSdkEs2Event =
            PaymentCancelEvent(paymentTrackingId, processingMode, offlineMode, canceledReason)
    }

    /**
     * This matches FailurePaymentLogEvent except that the log status is ERROR instead of FAILED.
     * Both map to the same ES2 PaymentFailureEvent, so ES2 cannot tell them apart.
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
         * The argument order here is offlineMode, then processingMode.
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
     * The reason type is narrowed to UserCanceledAfterInvalidParamsError, and failedPayment
     * defaults to null. This fits a flow rejected over its parameters.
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
         * Only the tracking id and reason reach ES2. Offline and processing mode are logged to
         * metron but dropped here.
         */
        override fun toEs2Event(): MobilePaymentsSdkEs2Event =
            PaymentFailureParametersEvent(paymentTrackingId, failureReason)
    }

    /**
     * Logged with FAILED status. See ErrorPaymentLogEvent for the ERROR variant.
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
     * Both parameter sets are non-null here, unlike the finished events, where either may be null.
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
         * processingMode and offlineMode are not fields of a start event, so neither form carries
         * them.
         */
        override fun toEs2Event(): MobilePaymentsSdkEs2Event = PaymentStartEvent(paymentTrackingId, paymentParameters)
    }

    /**
     * paymentResult is non-null, so payment details are always present for a success.
     */
    internal data class SuccessPaymentLogEvent(
        val analytics: MobilePaymentsSdkAnalytics,
        val paymentResult: Payment,
        val paymentTrackingId: String,
        val paymentParameters: PaymentParameters?,
        val promptParameters: PromptParameters?,
        val processingMode: ProcessingMode,
        val offlineMode: Boolean
    ) : PaymentManagerLogEvent() {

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

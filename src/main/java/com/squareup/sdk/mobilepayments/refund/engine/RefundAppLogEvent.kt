/*
 * Turns each refund lifecycle step (start, success, cancel or failure) into two analytics forms.
 * toLogEvent flattens the data into fixed log fields, while toEs2Event hands the raw data to the
 * matching RefundAppEvents type. Every subclass carries clientTrackingId, so records from one
 * refund attempt can be linked across both forms. Callers build the subclass and then ask for
 * either form, and the two conversions share no state.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs2Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs2
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason
import unnamed.LogMessage as LogEvent
import unnamed.RefundCancelEvent as RefundCancelLogEvent
import unnamed.RefundFailureEvent as RefundFailureLogEvent
import unnamed.RefundStartEvent as RefundStartLogEvent
import unnamed.RefundSuccessLogEvent

internal sealed class RefundAppLogEvent : MobilePaymentsSdkLogEventWithEs2 {
    data class RefundStartEvent(
        val clientTrackingId: String,
        val refundEngineProperties: RefundEngineProperties,
    ) : RefundAppLogEvent() {
        override fun toLogEvent(): LogEvent {
            // Requires apiParams to be non-empty with a RefundParameters first element; otherwise
            // indexing or the cast throws before any log event is built.
            val refundParams = refundEngineProperties.apiParams[0] as RefundParameters
            val appFeeMoney = refundParams.appFeeMoney?.amount ?: 0L
            // A missing app fee is logged as 0 with noAppFeeRefund true, so it stays distinct from
            // an explicit zero fee, which logs 0 with false.
            val noAppFeeRefund = refundParams.appFeeMoney == null
            return RefundStartLogEvent(
                clientTrackingId,
                refundParams.amountMoney.currency.name,
                refundParams.amountMoney.amount,
                appFeeMoney,
                noAppFeeRefund,
                refundParams.paymentId,
                refundParams.refundType.name,
            )
        }

        override fun toEs2Event(): MobilePaymentsSdkEs2Event =
            RefundAppEvents.RefundStartEvent(clientTrackingId, refundEngineProperties)
    }

    data class RefundSuccessEvent(
        val clientTrackingId: String,
        val refundType: String,
        val refund: PaymentRefund,
    ) : RefundAppLogEvent() {
        override fun toLogEvent(): LogEvent {
            // Unlike the start event, every money field here is nullable, so a refund with no
            // amount_money logs amount 0 and an empty currency instead of failing.
            val amount = refund.amount_money?.amount ?: 0L
            val currency = refund.amount_money?.currency?.name ?: ""
            val appFeeMoney = refund.app_fee_money?.amount ?: 0L
            val noAppFeeRefund = refund.app_fee_money == null
            // Absent id and status fall back to empty strings, while payment_id, location_id,
            // order_id and reason are passed as they are.
            return RefundSuccessLogEvent(
                clientTrackingId,
                refundType,
                amount,
                currency,
                appFeeMoney,
                noAppFeeRefund,
                refund.payment_id,
                refund.id ?: "",
                refund.status ?: "",
                refund.location_id,
                refund.order_id,
                refund.reason,
            )
        }

        override fun toEs2Event(): MobilePaymentsSdkEs2Event =
            RefundAppEvents.RefundSuccessEvent(clientTrackingId, refundType, refund)
    }

    data class RefundCancelEvent(
        val clientTrackingId: String,
        val cancelReason: CanceledReason,
    ) : RefundAppLogEvent() {
        /**
         * Only the toString() text of the cancel reason reaches the log, whereas the ES2 event
         * receives the typed CanceledReason.
         */
        override fun toLogEvent(): LogEvent =
            RefundCancelLogEvent(
                clientTrackingId,
                cancelReason.toString(),
            )

        override fun toEs2Event(): MobilePaymentsSdkEs2Event =
            RefundAppEvents.RefundCancelEvent(clientTrackingId, cancelReason)
    }

    data class RefundFailureEvent(
        val clientTrackingId: String,
        val failureReason: RefundFatalErrorReason,
    ) : RefundAppLogEvent() {
        override fun toLogEvent(): LogEvent =
            RefundFailureLogEvent(
                clientTrackingId,
                failureReason.toString(),
            )

        override fun toEs2Event(): MobilePaymentsSdkEs2Event =
            RefundAppEvents.RefundFailureEvent(clientTrackingId, failureReason)
    }
}

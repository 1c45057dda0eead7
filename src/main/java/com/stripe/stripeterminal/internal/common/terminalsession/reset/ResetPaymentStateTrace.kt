/*
 * Trace payloads for a payment-state reset: a fixed request marker, and a result that always
 * reports success and carries the skip flag plus the payment status before and after.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.reset

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.PaymentStatus

internal class ResetPaymentStateTrace {
    data object Request : ApplicationTrace(service = "SdkRequest", method = "resetPaymentState")

    data class Result internal constructor(
        private val skipped: Boolean,
        private val old: PaymentStatus,
        private val new: PaymentStatus
    ) : ApplicationTraceResult(
        outcome = ApplicationTraceOutcome.SUCCESS
    )
}

/*
 * The three ways the EBT refund ends: a destination id, cancellation, or a fatal error with its
 * reason.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason

internal sealed class EbtRefundWorkflowOutput {
    data class EbtRefundDestinationId(val destinationId: String) : EbtRefundWorkflowOutput()
    data object EbtRefundCanceled : EbtRefundWorkflowOutput()
    data class EbtRefundFatalError(val reason: RefundFatalErrorReason): EbtRefundWorkflowOutput()
}

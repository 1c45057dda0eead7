/*
 * Holds a multi-refund result: request-wide errors, refund responses keyed by string, and an
 * untyped details value.
 */
package com.squareup.sdk.mobilepayments.services.refund

import com.squareup.protos.connect.v2.RefundPaymentResponse
import com.squareup.protos.connect.v2.resources.Error

data class MultiRefundResponse(
    val overallErrors: List<Error>,
    val refunds: Map<String, RefundPaymentResponse>,
    val additionalDetails: Any?
) {
}

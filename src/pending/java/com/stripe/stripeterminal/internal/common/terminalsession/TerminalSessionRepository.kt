/*
 * Shared session state: the current-operation slot, which operations reset to nullOperation(),
 * plus stored refund parameters.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.RefundParameters

internal interface TerminalSessionRepository {
    var operationInProgress: TerminalRunnable
    fun nullOperation(): NullOperation
    fun setPreviousRefundParams(refundParameters: RefundParameters)
}

/*
 * Creates background activation operations; ActivateReaderBackgroundOperation calls it to enqueue
 * a fresh one when activation cannot be attempted.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader

internal interface ActivateReaderOperationFactory {
    fun createActivateReaderOp(
        reader: Reader,
        configuration: ConnectionConfiguration
    ): ActivateReaderBackgroundOperation
}

package com.stripe.firmware.resetreason

import kotlinx.coroutines.flow.Flow

interface ResetReasonRepository {
    /**
     * Implementation _must_ support multiple collectors to collect flows
     * @see kotlinx.coroutines.flow.SharedFlow
     */
    val resetReasonFlow: Flow<ResetReason>
    /**
     * Not suspending: callers report and return without waiting for collectors.
     */
    fun reportResetReason(resetReason: ResetReason)
}

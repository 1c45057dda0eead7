/*
 * Contract for turning possibly missing reset fields into a ResetReason or null.
 */
package com.stripe.firmware.resetreason

interface ResetReasonHandler {
    fun handleResetReason(
         resetReason: String?,
         bootTimestamp: String?,
         deviceTimestamp: String?
    ): ResetReason?
}

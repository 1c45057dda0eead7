/*
 * Holds a reset reason with its boot and device timestamps.
 */
package com.stripe.firmware.resetreason

data class ResetReason(
    val resetReason: String, val bootTimestamp: String, val deviceTimestamp: String
)

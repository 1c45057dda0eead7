/*
 * Variant of DipSlotState carrying a failure reason; equality compares that reason.
 */
package unnamed

data class DipSlotEnableFailed(
    val failureReason: String,
) : DipSlotState()

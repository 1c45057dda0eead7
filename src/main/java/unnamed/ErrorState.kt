package unnamed

/**
 * The card readers stopped on an error of their lifecycle, with its [reason] (empty when none was
 * given).
 */
data class ErrorState(val reason: String) : SealedState()

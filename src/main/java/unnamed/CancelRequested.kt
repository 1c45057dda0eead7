package unnamed

/** Asks the reader to cancel the payment interaction; [sourceId] names who asked (for the logs). */
data class CancelRequested(val sourceId: String) : EmvInput

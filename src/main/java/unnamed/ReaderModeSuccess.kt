package unnamed

/**
 * NFC reader mode was turned on or off as asked ([FailureResult] carries why it wasn't). Written
 * from its callers (the reader mode enabler; the merged collector names it so as well).
 */
object ReaderModeSuccess : OperationResult()

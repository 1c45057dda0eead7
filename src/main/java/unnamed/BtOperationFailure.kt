package unnamed

/** A Bluetooth operation that could not start, for [failure]. */
data class BtOperationFailure(val failure: ScanFailure) : BtOperationResult<Nothing>()

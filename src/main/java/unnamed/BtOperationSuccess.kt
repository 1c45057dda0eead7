package unnamed

/** A Bluetooth operation that started; [value] gives its updates. */
data class BtOperationSuccess<out T>(val value: T) : BtOperationResult<T>()

package unnamed

/**
 * As a data class, equality and hashing depend on reason alone.
 */
internal data class RetryableNetworkErrorEvent(
    val reason: String,
) : BaseEngineEvent("PaymentEngine Retryable Network Error")

package unnamed

/**
 * Retry delays in milliseconds for [VariantWrapper]'s per-key backoff: the delay a key starts
 * from, the delay after an HTTP 202, and the cap on the grown delay.
 */
class BackoffConfig(
    @JvmField val initialDelay: Long,
    @JvmField val acceptedDelay: Long,
    @JvmField val maxDelay: Long,
)

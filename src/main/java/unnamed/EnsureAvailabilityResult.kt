package unnamed

/**
 * Outcome of waiting for availability. Every field defaults to the no-wait case, so a
 * default-constructed value means nothing blocked or timed out.
 */
data class EnsureAvailabilityResult(
    /**
     * How long the call had to wait before a result was available.
     *
     * @see reasonForWait for information on what async operation came into play
     *
     * @see timedOutWaiting for information about if waiting timed out
     */
    val blockingWaitDuration: Long = 0L,

    /**
     * Whether waiting timed out
     */
    val timedOutWaiting: Boolean = false,

    /**
     * Describes the primary reason for blocking, if any.
     */
    val reasonForWait: ReasonForWait? = null,

    /**
     * Whether this request was received before bootstrapping
     */
    val requestedBeforeBootstrap: Boolean = false
)

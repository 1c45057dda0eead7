/*
 * Wraps a raw channel result value in which Failure and Closed mark unsuccessful outcomes; the
 * companion helpers take the raw value, not the wrapper.
 */
package unnamed

class ChannelResult<out T>(val value: Any?) {

    override fun equals(other: Any?): Boolean =
        other is ChannelResult<*> && value == other.value

    /**
     * Null values hash to 0, matching equals on value.
     */
    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String =
        when (value) {
            is Closed -> value.toString()
            else -> "Value($value)"
        }

    companion object {
        @JvmField
        val CLOSED = Failure()

        @JvmStatic
        fun exceptionOrNull(channelResult: Any?): Throwable? =
            if (channelResult is Closed) {
                channelResult.cause
            } else {
                null
            }

        @JvmStatic
        fun getOrNull(channelResult: Any?): Any? =
            when (channelResult) {
                is Failure -> null
                else -> channelResult
            }

        @JvmStatic
        fun getOrThrow(channelResult: Any?) {
            // Values that are not a Failure return normally; a Closed failure rethrows its cause
            // when present, and other failures go to Logger.fail.
            if (channelResult !is Failure) return
            if (channelResult is Closed) {
                channelResult.cause?.let { throw it }
                Logger.fail(
                    "Trying to call 'getOrThrow' on a channel closed without a cause"
                )
            } else {
                Logger.fail(
                    "Trying to call 'getOrThrow' on a failed result of a non-closed channel"
                )
            }
        }
    }
}

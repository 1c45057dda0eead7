package unnamed

/**
 * A StandardResponse call reduced to success or failure. Written from its callers
 * (StandardResponseCallAdapter, the backoff, the firmware update workflow).
 */
sealed class StandardSuccessOrFailure<out T>

class SuccessNotification<out T>(val response: T) : StandardSuccessOrFailure<T>()

class FailureNotification<out T>(val result: ApiResult<T>) : StandardSuccessOrFailure<T>() {
  /** Whether trying again may succeed: no response arrived, or the server failed. */
  val retryable: Boolean
    get() = result is NetworkError || result is ServerError
}

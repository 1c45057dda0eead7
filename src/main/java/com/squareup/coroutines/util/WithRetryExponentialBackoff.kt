package com.squareup.coroutines.util

import kotlin.math.pow
import kotlin.time.Duration
import kotlinx.coroutines.delay

suspend fun <T> withRetryExponentialBackoff(
  retryCount: Int,
  initialDelay: Duration,
  maxDelay: Duration,
  onRetry: ((Int) -> Unit)?,
  shouldRetry: (T?) -> Boolean,
  block: suspend () -> T?
): T? {
  require(initialDelay.isPositive()) { "initialDelay must be positive!" }
  require(maxDelay.isPositive()) { "initialDelay must be positive!" }
  require(retryCount >= 0) { "retryCount cannot be negative!" }

  // Block always runs once first, so it is called at most retryCount + 1 times, and onRetry sees 1
  // before any retry.
  var currentAttempts = 1
  onRetry?.invoke(currentAttempts)
  var result = block()
  repeat(retryCount) {
    if (!shouldRetry(result)) {
      return result
    }
    // This formula is defined as follows:
    // initialDelay * (2.0.pow(it) - 1)
    // and returns the following results for attempts 0 through 12 (where it = attempts.minus(1))
    // 0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095
    val delayForNextAttempt = initialDelay * (2.0.pow(it.plus(1)).minus(1.0))
    // Grab whatever is smaller between the delay for the next attempt and the provided max*
    // *Note this does not guarantee the calculated delay for the next attempt actually makes it to
    // max in all scenarios
    val delayAmount = minOf(delayForNextAttempt, maxDelay)
    delay(delayAmount)
    currentAttempts++
    onRetry?.invoke(currentAttempts)
    result = block()
  }

  // Once retries run out, the last result is returned even if shouldRetry still accepts it.
  return result
}

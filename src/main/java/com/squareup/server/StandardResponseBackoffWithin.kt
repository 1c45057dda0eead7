package com.squareup.server

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.delay
import unnamed.StandardSuccessOrFailure

/**
 * Awaits [response], trying it again while its failure is retryable (no response, a server error), with a
 * delay that doubles from [initialDelay] after each attempt, for no longer than [maxRetryDuration] in all;
 * [logRetryEvent] is told each retry's number (1 for the first). Returns the last result. Written from its
 * caller (the card surcharge settings provider), next to the extension that retries a fixed number of times.
 */
suspend fun <T : Any> awaitSuccessOrFailureWithBackoff(
  response: StandardResponse<T>,
  maxRetryDuration: Duration,
  initialDelay: Duration = 1.seconds,
  logRetryEvent: (Int) -> Unit = {}
): StandardSuccessOrFailure<T> {
  val deadline = TimeSource.Monotonic.markNow() + maxRetryDuration
  var nextDelay = initialDelay
  var retries = 0
  var result = response.awaitSuccessOrFailure()
  while (StandardResponseBackoffPredicate(result) && deadline.hasNotPassedNow()) {
    delay(minOf(nextDelay, -deadline.elapsedNow()))
    nextDelay *= 2
    logRetryEvent(++retries)
    result = response.awaitSuccessOrFailure()
  }
  return result
}

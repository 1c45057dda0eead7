package com.squareup.server

import com.squareup.coroutines.util.withRetryExponentialBackoff
import kotlin.time.Duration
import unnamed.StandardSuccessOrFailure

/**
 * Will repeatedly try to fetch the [StandardResponse], with an exponentially backing off time
 * between attempts.
 */
public suspend fun <T : Any> StandardResponse<T>.awaitSuccessOrFailureWithBackoff(
  numAttempts: Int = 3,
  initialDelay: Duration,
  maximumDelay: Duration = Duration.INFINITE,
  predicate: ((T) -> Boolean)? = null
): StandardSuccessOrFailure<T> =
  withRetryExponentialBackoff(
    numAttempts, initialDelay, maximumDelay, null, StandardResponseBackoffPredicate
  ) {
    // Each attempt reruns awaitSuccessOrFailure, with the given predicate in place of
    // isSuccessful; only retryable failures (no response, a server error) are tried again.
    if (predicate == null) StandardResponseBackoffReference(this).invoke() else factory.awaitSuccessOrFailure(predicate)
  }!!

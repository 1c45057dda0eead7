package com.squareup.server

import com.squareup.coroutines.util.withRetryExponentialBackoff
import java.io.IOException
import kotlin.time.Duration
import unnamed.StandardSuccessOrFailure

/**
 * Will repeatedly try to fetch the [StandardResponse], with an exponentially backing off time
 * between attempts.
 */
public suspend fun <T : Any> StandardResponse<T>.awaitSuccessOrFailureWithBackoff(
  numAttempts: Int = 3,
  initialDelay: Duration,
  maximumDelay: Duration = Duration.b,
  predicate: ((T) -> Boolean)? = null
): StandardSuccessOrFailure<T> =
  withRetryExponentialBackoff(
    numAttempts, initialDelay, maximumDelay, predicate, { throwable: Throwable -> throwable is IOException }
  ) {
    // Each attempt reruns awaitSuccessOrFailure with the same predicate; only IOException
    // throwables are treated as retryable.
    awaitSuccessOrFailure(it)
  }

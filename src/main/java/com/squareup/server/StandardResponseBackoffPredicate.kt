package com.squareup.server

import unnamed.FailureNotification
import unnamed.StandardSuccessOrFailure

internal object StandardResponseBackoffPredicate : (StandardSuccessOrFailure<*>?) -> Boolean {
  /**
   * Returns true for failures flagged as retryable, which are retried with backoff.
   */
  override fun invoke(result: StandardSuccessOrFailure<*>?): Boolean {
    // Successes and failures not flagged retryable both return false.
    return result is FailureNotification && result.retryable
  }
}

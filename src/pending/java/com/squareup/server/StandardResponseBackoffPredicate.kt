package com.squareup.server

import unnamed.FailureNotification
import unnamed.Notification2

internal object StandardResponseBackoffPredicate : (Notification2) -> Boolean {
  /**
   * Returns true for failures flagged as retryable, which are retried with backoff.
   */
  override fun invoke(result: Notification2): Boolean {
    // Successes and failures not flagged retryable both return false.
    return result is FailureNotification && result.retryable
  }
}

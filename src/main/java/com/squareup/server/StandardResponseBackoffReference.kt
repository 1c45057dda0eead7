package com.squareup.server

import unnamed.StandardSuccessOrFailure

/**
 * Bound reference to [StandardResponse.awaitSuccessOrFailure], used when awaiting with backoff.
 */
internal class StandardResponseBackoffReference<T : Any>(
  private val receiver: StandardResponse<T>
) {
  suspend operator fun invoke(): StandardSuccessOrFailure<T> {
    // Each invoke awaits anew, so the same object can serve repeated attempts.
    return receiver.awaitSuccessOrFailure()
  }
}

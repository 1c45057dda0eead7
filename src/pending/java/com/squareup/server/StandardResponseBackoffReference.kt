package com.squareup.server

import unnamed.Notification2

/**
 * Bound reference to [StandardResponse.awaitSuccessOrFailure], used when awaiting with backoff.
 */
internal class StandardResponseBackoffReference(
  private val receiver: StandardResponse
) {
  suspend operator fun invoke(): Notification2 {
    // Each invoke awaits anew, so the same object can serve repeated attempts.
    return receiver.awaitSuccessOrFailure()
  }
}

package com.squareup.server

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.Notification2

/**
 * We use this in [StandardResponseDefaultFactory.awaitSuccessOrFailure] to post a session
 * expiration *and* then suspend forever.
 */
internal class StandardResponseDefaultFactoryAwaitSuccessOrFailure(
  private val adapter: StandardResponseDefaultFactory
) {
  suspend operator fun invoke(): Notification2 {
    // The session expiration is posted on adapter.handler's context before this call suspends.
    withContext(adapter.handler) {
      adapter.sessionExpirationHandler.postSessionExpired()
    }
    // The empty block never resumes, so this never returns and ends only through cancellation.
    return suspendCancellableCoroutine { }
  }
}

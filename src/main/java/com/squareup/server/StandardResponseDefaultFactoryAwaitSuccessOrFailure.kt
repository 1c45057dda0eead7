package com.squareup.server

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.StandardSuccessOrFailure

/**
 * We use this in [StandardResponseDefaultFactory.awaitSuccessOrFailure] to post a session
 * expiration *and* then suspend forever.
 */
internal class StandardResponseDefaultFactoryAwaitSuccessOrFailure(
  private val adapter: StandardResponseCallAdapter<*>
) {
  suspend operator fun invoke(): StandardSuccessOrFailure<Nothing> {
    // The session expiration is posted on adapter.context before this call suspends.
    withContext(adapter.context) {
      adapter.handler.postSessionExpired()
    }
    // The empty block never resumes, so this never returns and ends only through cancellation.
    return suspendCancellableCoroutine { }
  }
}

package com.squareup.server

import unnamed.ApiResult
import unnamed.Notification
import unnamed.ResultSink
import unnamed.StandardResponseFactory

/**
 * Every accessor hands isSuccessful to the factory, so one override changes the success check for
 * blocking, callback and suspending forms alike.
 */
abstract class StandardResponse(
  private val factory: StandardResponseFactory
) {
  /**
   * Subclasses can override this to decide whether a response is successful.
   */
  open fun isSuccessful(response: Any): Boolean {
    // Unless overridden, every response counts as successful.
    return true
  }

  fun blocking(): ApiResult = factory.blocking(::isSuccessful)

  fun blockingSuccessOrFailure(): Notification<Unit> = factory.blockingSuccessOrFailure(::isSuccessful)

  /**
   * @see awaitReceivedResponse
   */
  fun receivedResponse(): ResultSink<ApiResult> = factory.receivedResponse(::isSuccessful)

  suspend fun awaitReceivedResponse(): ApiResult = factory.awaitReceivedResponse(::isSuccessful)

  fun successOrFailure(): ResultSink<Unit> = factory.successOrFailure(::isSuccessful)

  suspend fun awaitSuccessOrFailure(): Notification<Unit> = factory.awaitSuccessOrFailure(::isSuccessful)
}

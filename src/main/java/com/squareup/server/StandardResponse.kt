/*
 * Wraps a MoshiInstance and exposes its blocking, Rx Single and suspend calls, each passing this
 * object's isSuccessful check so subclasses decide what counts as success.
 */
package com.squareup.server

import io.reactivex.Single
import unnamed.ApiResult
import unnamed.MoshiInstance
import unnamed.StandardSuccessOrFailure

abstract class StandardResponse<T : Any>(
  internal val factory: MoshiInstance<T>
) {
  /**
   * Subclasses can override this to decide whether a response is successful.
   */
  open fun isSuccessful(response: T): Boolean {
    // Any decoded body counts as success unless a subclass narrows this.
    return true
  }

  /**
   * The bound reference dispatches virtually, so a subclass override is the check used.
   */
  fun blocking(): ApiResult<T> = factory.blocking(::isSuccessful)

  fun blockingSuccessOrFailure(): StandardSuccessOrFailure<T> = factory.blockingSuccessOrFailure(::isSuccessful)

  /**
   * @see awaitReceivedResponse
   */
  fun receivedResponse(): Single<ApiResult<T>> = factory.receivedResponse(::isSuccessful)

  /**
   * Suspending form of receivedResponse with the same check.
   */
  suspend fun awaitReceivedResponse(): ApiResult<T> = factory.awaitReceivedResponse(::isSuccessful)

  fun successOrFailure(): Single<StandardSuccessOrFailure<T>> = factory.successOrFailure(::isSuccessful)

  suspend fun awaitSuccessOrFailure(): StandardSuccessOrFailure<T> = factory.awaitSuccessOrFailure(::isSuccessful)
}

package unnamed

import io.reactivex.Single

/**
 * What a StandardResponse runs its call through (StandardResponseCallAdapter), each form taking
 * the response's success check. Written from its callers.
 */
interface MoshiInstance<T : Any> {
  fun blocking(predicate: (T) -> Boolean): ApiResult<T>

  fun blockingSuccessOrFailure(predicate: (T) -> Boolean): StandardSuccessOrFailure<T>

  fun receivedResponse(predicate: (T) -> Boolean): Single<ApiResult<T>>

  suspend fun awaitReceivedResponse(predicate: (T) -> Boolean): ApiResult<T>

  fun successOrFailure(predicate: (T) -> Boolean): Single<StandardSuccessOrFailure<T>>

  suspend fun awaitSuccessOrFailure(predicate: (T) -> Boolean): StandardSuccessOrFailure<T>
}

/*
 * Runs a Retrofit call and sorts its outcome into ApiResult values, which the success-or-failure
 * methods then reduce to SuccessNotification or FailureNotification. Each attempt executes a fresh
 * clone of client. A 2xx body becomes SuccessResponse or InvalidSuccess through the caller's
 * predicate, other statuses go to ResponseHandler.handleFailure, and an IOException becomes
 * NetworkError. The Single methods wrap the suspending ones with rxSingle on context. In
 * blockingSuccessOrFailure, SessionExpired leads to handler.postSessionExpired being scheduled on
 * delegate.
 */
package com.squareup.server

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Optional
import kotlin.coroutines.CoroutineContext
import io.reactivex.Scheduler
import io.reactivex.Single
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Retrofit
import unnamed.ApiResult
import unnamed.FailureNotification
import unnamed.InvalidSuccess
import unnamed.MoshiInstance
import unnamed.NetworkError
import unnamed.ResponseHandler
import unnamed.RetryPolicy2
import unnamed.SessionExpired
import unnamed.StandardSuccessOrFailure
import unnamed.SuccessNotification
import unnamed.SuccessResponse

/**
 * Turns client calls into ApiResult results, either suspending with the call on ioContext
 * or blocking the calling thread; both paths classify responses the same way.
 */
internal class StandardResponseCallAdapter<T : Any>(
  private val delegate: Scheduler,
  internal val context: CoroutineContext,
  private val ioContext: CoroutineContext,
  private val responseType: Type,
  private val converter: Retrofit,
  private val annotations: Array<Annotation>,
  internal val client: Call<T>,
  @JvmField internal val handler: RetryPolicy2
) : MoshiInstance<T> {

  /**
   * Each subscription runs awaitReceivedResponse again, so each subscriber triggers its own
   * request.
   */
  override fun receivedResponse(predicate: (T) -> Boolean): Single<ApiResult<T>> =
    rxSingle(context) { awaitReceivedResponse(predicate) }

  override fun successOrFailure(predicate: (T) -> Boolean): Single<StandardSuccessOrFailure<T>> =
    rxSingle(context) { awaitSuccessOrFailure(predicate) }

  override suspend fun awaitReceivedResponse(predicate: (T) -> Boolean): ApiResult<T> {
    val okHttpResponse = try {
      // A Retrofit Call can execute only once, so cloning lets the adapter be invoked repeatedly;
      // withContext keeps the blocking execute off the caller's dispatcher.
      withContext(ioContext) { client.clone().execute() }
    } catch (ioException: IOException) {
      // No response arrived, so the failure is returned as a value rather than thrown.
      return NetworkError
    }

    return try {
      if (okHttpResponse.raw().isSuccessful) {
        var body: Any? = okHttpResponse.body()
        if (body == null) {
          val code = okHttpResponse.raw().code
          // 204 and 205 carry no body, so only an Optional response type can represent them.
          if (code in 204..205) {
            val parameterizedType = responseType as? ParameterizedType
            // The require failure is an IllegalArgumentException, not an IOException, so it
            // escapes the catch below and reaches the caller.
            require(parameterizedType?.rawType == Optional::class.java) {
              "Only StandardResponse<Optional<YourResponseType>> can handle 204 and 205 server response. You need to wrap your response type in an Optional."
            }
            body = Optional.empty<Any>()
          }
        }
        // Reached by any other 2xx status whose body is null, such as 201; this exception also
        // propagates to the caller.
        if (body == null) {
          throw IllegalArgumentException(
            "The body should not be null. If it's nullable, then consider using Optional for your response type."
          )
        }
        @Suppress("UNCHECKED_CAST")
        val value = body as T
        // A 2xx body rejected by predicate still counts as a received response, but as
        // InvalidSuccess.
        if (predicate(value)) SuccessResponse(value) else InvalidSuccess(value)
      } else {
        ResponseHandler.handleFailure(okHttpResponse, converter, responseType, annotations)
      }
    } catch (ioException: IOException) {
      // An IOException raised while handling the response, including inside handleFailure, is also
      // reported as NetworkError.
      NetworkError
    }
  }

  @Suppress("UNCHECKED_CAST")
  override suspend fun awaitSuccessOrFailure(predicate: (T) -> Boolean): StandardSuccessOrFailure<T> {
    // On session expiry the session expired handler is told on context, and the call never
    // returns.
    return when (val response = awaitReceivedResponse(predicate)) {
      is SessionExpired -> coroutineScope {
        // coroutineScope ties any work started here to the current coroutine, so cancelling the
        // caller cancels it too.
        StandardResponseDefaultFactoryAwaitSuccessOrFailure(this@StandardResponseCallAdapter)()
      }
      is SuccessResponse -> SuccessNotification(response.value)
      else -> FailureNotification(response)
    }
  }

  override fun blocking(predicate: (T) -> Boolean): ApiResult<T> {
    // Executes on the calling thread with no context switch; the clone is needed for the same
    // single-execution reason as in awaitReceivedResponse.
    val call = client.clone()

    val okHttpResponse = try {
      call.execute()
    } catch (ioException: IOException) {
      return NetworkError
    }

    return try {
      // Same classification as awaitReceivedResponse, so a change to either should be made to
      // both.
      if (okHttpResponse.raw().isSuccessful) {
        var body: Any? = okHttpResponse.body()
        if (body == null) {
          val code = okHttpResponse.raw().code
          // 204 and 205 carry no body, so only an Optional response type can represent them.
          if (code in 204..205) {
            val parameterizedType = responseType as? ParameterizedType
            require(parameterizedType?.rawType == Optional::class.java) {
              "Only StandardResponse<Optional<YourResponseType>> can handle 204 and 205 server response. You need to wrap your response type in an Optional."
            }
            body = Optional.empty<Any>()
          }
        }
        if (body == null) {
          throw IllegalArgumentException(
            "The body should not be null. If it's nullable, then consider using Optional for your response type."
          )
        }
        @Suppress("UNCHECKED_CAST")
        val value = body as T
        if (predicate(value)) SuccessResponse(value) else InvalidSuccess(value)
      } else {
        ResponseHandler.handleFailure(okHttpResponse, converter, responseType, annotations)
      }
    } catch (ioException: IOException) {
      NetworkError
    }
  }

  override fun blockingSuccessOrFailure(predicate: (T) -> Boolean): StandardSuccessOrFailure<T> =
    when (val response = blocking(predicate)) {
      is SessionExpired -> {
        // The handler runs later on delegate rather than inline, so this method returns the
        // FailureNotification at once without waiting for it.
        delegate.scheduleDirect {
          handler.postSessionExpired()
        }
        FailureNotification(response)
      }
      is SuccessResponse -> SuccessNotification(response.value)
      else -> FailureNotification(response)
    }
}

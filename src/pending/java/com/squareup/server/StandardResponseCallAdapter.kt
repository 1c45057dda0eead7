package com.squareup.server

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Optional
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import unnamed.ApiCall
import unnamed.Annotations
import unnamed.FailureNotification
import unnamed.InvalidSuccess
import unnamed.MoshiInstance
import unnamed.ReceivedResponse
import unnamed.ResponseHandler
import unnamed.ResultSink
import unnamed.ResultSinks
import unnamed.RetryPolicy2
import unnamed.Scheduler3
import unnamed.SessionExpired
import unnamed.StandardSuccessOrFailure
import unnamed.SuccessNotification
import unnamed.SuccessResponse
import unnamed.TrueConstant

/**
 * Turns client calls into ReceivedResponse results, either suspending with the call on ioContext
 * or blocking the calling thread; both paths classify responses the same way.
 */
internal class StandardResponseCallAdapter<T : Any>(
  private val delegate: Scheduler3,
  private val context: CoroutineContext,
  private val ioContext: CoroutineContext,
  private val responseType: Type,
  private val converter: Annotations,
  private val annotations: Array<Annotation>,
  private val client: ApiCall,
  private val handler: RetryPolicy2
) : MoshiInstance<T> {

  override fun receivedResponse(predicate: (T) -> Boolean): ResultSink<ReceivedResponse<T>> =
    ResultSinks.createLazyResultSink(context) { awaitReceivedResponse(predicate) }

  override fun successOrFailure(predicate: (T) -> Boolean): ResultSink<StandardSuccessOrFailure<T>> =
    ResultSinks.createLazyResultSink(context) { awaitSuccessOrFailure(predicate) }

  override suspend fun awaitReceivedResponse(predicate: (T) -> Boolean): ReceivedResponse<T> {
    val okHttpResponse = try {
      withContext(ioContext) { client.executeCall() }
    } catch (ioException: IOException) {
      return TrueConstant
    }

    return try {
      if (okHttpResponse.raw.isSuccessful) {
        var body: Any? = okHttpResponse.body
        if (body == null) {
          val code = okHttpResponse.raw.code
          // 204 and 205 carry no body, so only an Optional response type can represent them.
          if (code in 204..205) {
            val parameterizedType = responseType as? ParameterizedType
            // A non-Optional response type throws IllegalArgumentException, which escapes the
            // IOException handler below.
            require(parameterizedType?.rawType == Optional::class.java) {
              "Only StandardResponse<Optional<YourResponseType>> can handle 204 and 205 server response. You need to wrap your response type in an Optional."
            }
            body = Optional.empty<Any>()
          }
        }
        // Runs before the null check, so it also sees a success whose body is absent.
        ResponseHandler.handleSuccess(okHttpResponse)
        if (body == null) {
          throw IllegalArgumentException(
            "The body should not be null. If it's nullable, then consider using Optional for your response type."
          )
        }
        @Suppress("UNCHECKED_CAST")
        val value = body as T
        // The predicate never drops the body: a rejected value still comes back, wrapped as
        // InvalidSuccess.
        if (predicate(value)) SuccessResponse(value) else InvalidSuccess(value)
      } else {
        ResponseHandler.handleFailure(okHttpResponse, converter, responseType, annotations)
      }
    } catch (ioException: IOException) {
      // An IOException while handling the response maps to the same result as a failed call.
      TrueConstant
    }
  }

  @Suppress("UNCHECKED_CAST")
  override suspend fun awaitSuccessOrFailure(predicate: (T) -> Boolean): StandardSuccessOrFailure<T> {
    // On session expiry the result of delegate.handleSessionExpired() is returned in place of the
    // response.
    return when (val response = awaitReceivedResponse(predicate)) {
      is SessionExpired -> coroutineScope {
        delegate.handleSessionExpired()
      }
      is SuccessResponse -> SuccessNotification(response.value)
      else -> FailureNotification(response)
    }
  }

  override fun blocking(predicate: (T) -> Boolean): ReceivedResponse<T> {
    // Executes a copy, so client itself is never executed here; the suspending path calls client
    // directly.
    val call = client.clone()

    val okHttpResponse = try {
      call.execute()
    } catch (ioException: IOException) {
      return TrueConstant
    }

    return try {
      if (okHttpResponse.raw.isSuccessful) {
        var body: Any? = okHttpResponse.body
        if (body == null) {
          val code = okHttpResponse.raw.code
          // 204 and 205 carry no body, so only an Optional response type can represent them.
          if (code in 204..205) {
            val parameterizedType = responseType as? ParameterizedType
            require(parameterizedType?.rawType == Optional::class.java) {
              "Only StandardResponse<Optional<YourResponseType>> can handle 204 and 205 server response. You need to wrap your response type in an Optional."
            }
            body = Optional.empty<Any>()
          }
        }
        ResponseHandler.handleSuccess(okHttpResponse)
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
      TrueConstant
    }
  }

  override fun blockingSuccessOrFailure(predicate: (T) -> Boolean): StandardSuccessOrFailure<T> =
    when (val response = blocking(predicate)) {
      is SessionExpired -> {
        // Unlike the suspending path, expiry handling is handed to delegate and the failure
        // returns without waiting for it.
        delegate.execute {
          delegate.handleSessionExpired()
        }
        FailureNotification(response)
      }
      is SuccessResponse -> SuccessNotification(response.value)
      else -> FailureNotification(response)
    }
}

/*
 * Sends a refund request through RefundService and hands exactly one CreateRefundResult to the
 * parent workflow as output. render wraps doCall in a one-shot flow and runs it as a worker; the
 * worker's single value becomes the output. doCall turns each ApiResult case into a result.
 * Failure bodies go through toCreateRefundFailedResult, which uses getControllingError to pick one
 * error and chooses the failure type from that error's category and code, while still carrying the
 * full error list. The companion errors fill the list when a response carries no errors of its
 * own.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.protos.connect.v2.RefundPaymentResponse
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.resources.ErrorBuilder
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.rx2.await
import unnamed.ApiResult
import unnamed.ClientFailure
import unnamed.HttpFailure
import unnamed.NetworkError
import unnamed.RefundService
import unnamed.ServerError
import unnamed.SessionExpired
import unnamed.SuccessResponse

/**
 * The workflow for the refunds endpoint. It makes the call and returns the appropriate
 * [CreateRefundResult] to its parent workflow.
 */
internal class CreateRefundCallWorkflow @Inject constructor(
  private val refundService: RefundService,
) : StatelessWorkflow<RefundPaymentRequest, CreateRefundResult, Unit>() {

  override fun render(
    renderProps: RefundPaymentRequest,
    context: RenderContext<RefundPaymentRequest, CreateRefundResult>
  ) {

    // The suspend block awaits the Single, so the flow emits one value and then completes.
    val flow: Flow<CreateRefundResult> =
      suspend {
        doCall(renderProps).await()
      }.asFlow()

    // The key names this worker across render passes, so re-rendering keeps the running call
    // instead of starting a second one.
    context.runningWorker(flow.asWorker(), key = "CreateRefundCall") { createRefundResult: CreateRefundResult ->
      action("CreateRefundCallWorkflow.kt:29") {
        setOutput(createRefundResult)
      }
    }
  }


  private fun doCall(refundPaymentRequest: RefundPaymentRequest): Single<CreateRefundResult> {
    // The when covers each ApiResult subtype, so every reply from the service maps to exactly one
    // result.
    val toRefundResult: (ApiResult<RefundPaymentResponse>) -> CreateRefundResult = { result ->
      when (result) {
        is SuccessResponse -> toCreateRefundSuccessResult(result)
        is ClientFailure -> toCreateRefundFailedResult(result.response)
        is HttpFailure -> toCreateRefundFailedResult(result.response)
        is SessionExpired -> {
          // Server errors are kept when the expired-session body has any; a null body or an empty
          // list falls back to the single UNAUTHORIZED authenticationError.
          val errors = result.response?.errors.orEmpty().takeUnless { it.isEmpty() }
            ?: listOf(authenticationError)
          CreateRefundResult.RefundFailure.AuthenticationError(errors)
        }
        is NetworkError ->
          CreateRefundResult.RefundFailure.NetworkError(listOf(networkError))
        is ServerError ->
          CreateRefundResult.RefundFailure.ServerError(listOf(serverError))
      }
    }
    // Only successful emissions pass through the mapper; an error signalled by the Single itself
    // is not mapped and is rethrown by await in render.
    return refundService.refund(refundPaymentRequest).map(toRefundResult)
  }

  /**
   * Expects a non-empty list, which toCreateRefundFailedResult ensures before calling. Example:
   * [API_ERROR, RATE_LIMIT_ERROR, INVALID_REQUEST_ERROR] starts on API_ERROR, switches to the rate
   * limit error, and then keeps it, because the later request error cannot replace a rate limit
   * error.
   */
  private fun getControllingError(
    errors: List<Error>,
  ): Error {
    if (errors.size == 1) {
      return errors[0]
    }

    // An authentication error wins at once. Rate limit and vendor errors always take over;
    // request and API errors only take over while no rate limit error has been picked.
    var controllingError = errors[0]
    for (error in errors) {
      when (error.category) {
        Error.Category.AUTHENTICATION_ERROR -> return error

        Error.Category.RATE_LIMIT_ERROR,
        Error.Category.EXTERNAL_VENDOR_ERROR -> controllingError = error

        Error.Category.INVALID_REQUEST_ERROR,
        Error.Category.API_ERROR -> {
          if (controllingError.category != Error.Category.RATE_LIMIT_ERROR) {
            controllingError = error
          }
        }

        // These categories never replace the error already chosen.
        Error.Category.REFUND_ERROR,
        Error.Category.MERCHANT_SUBSCRIPTION_ERROR -> Unit

        // With two or more errors, a payment method error or a null category ends the search and
        // is returned as the controlling error.
        Error.Category.PAYMENT_METHOD_ERROR,
        null -> return error
      }
    }
    return controllingError
  }

  /**
   * Only the controlling error decides the result type. The whole errors list is passed on
   * unchanged.
   */
  internal fun toCreateRefundFailedResult(
    response: RefundPaymentResponse?
  ): CreateRefundResult {
    // No response body or an empty errors list means there are no server errors to map, so the
    // client error is used.
    if (response == null || response.errors.isEmpty()) {
      return CreateRefundResult.RefundFailure.SdkInternalError(listOf(clientError))
    }
    val errors = response.errors
    val error = getControllingError(errors)
    val code = error.code

    // Example: a REFUND_ERROR whose code matches none of the listed codes becomes Declined. An
    // API_ERROR with a code other than BAD_REQUEST becomes SdkInternalError.
    return when (error.category) {
      Error.Category.INVALID_REQUEST_ERROR,
      Error.Category.API_ERROR -> {
        when (code) {
          Error.Code.BAD_REQUEST -> CreateRefundResult.RefundFailure.BadRequestError(errors)
          else -> CreateRefundResult.RefundFailure.SdkInternalError(errors)
        }
      }

      Error.Category.AUTHENTICATION_ERROR -> {
        when (code) {
          Error.Code.INSUFFICIENT_SCOPES -> CreateRefundResult.RefundFailure.InsufficientPermissionsForRefundError(
            errors
          )

          else -> CreateRefundResult.RefundFailure.AuthenticationError(errors)
        }
      }

      Error.Category.REFUND_ERROR -> {
        when (code) {
          Error.Code.REFUND_AMOUNT_INVALID -> CreateRefundResult.RefundFailure.RefundAmountInvalidError(
            errors
          )

          Error.Code.REFUND_ALREADY_PENDING -> CreateRefundResult.RefundFailure.RefundAlreadyPendingError(
            errors
          )

          Error.Code.PAYMENT_NOT_REFUNDABLE -> CreateRefundResult.RefundFailure.PaymentNotRefundableError(
            errors
          )

          Error.Code.INSUFFICIENT_PERMISSIONS_FOR_REFUND -> CreateRefundResult.RefundFailure.InsufficientPermissionsForRefundError(
            errors
          )

          Error.Code.RESERVATION_DECLINED -> CreateRefundResult.RefundFailure.ReservationDeclinedError(
            errors
          )

          Error.Code.CARD_PRESENCE_REQUIRED -> CreateRefundResult.RefundFailure.CardPresenceRequired(
            errors
          )

          else -> CreateRefundResult.RefundFailure.Declined(
            errors
          )
        }
      }

      Error.Category.PAYMENT_METHOD_ERROR,
      Error.Category.MERCHANT_SUBSCRIPTION_ERROR,
      Error.Category.EXTERNAL_VENDOR_ERROR,
      null -> CreateRefundResult.RefundFailure.SdkInternalError(errors)

      // A rate limit error is reported as a NetworkError result.
      Error.Category.RATE_LIMIT_ERROR-> CreateRefundResult.RefundFailure.NetworkError(errors)
    }
  }

  /**
   * A success response with a null refund throws IllegalStateException. Because this runs inside
   * doCall's map, the exception fails the Single, and await then rethrows it.
   */
  fun toCreateRefundSuccessResult(response: SuccessResponse<RefundPaymentResponse>): CreateRefundResult =
    when (val refund = response.value.refund) {
      null -> {
        error("Accepted response ${response.value} must have a non-null refund.")
      }
      else -> CreateRefundResult.SuccessfulRefund(refund)
    }

  companion object {

    /**
     * Used by the SessionExpired branch when the response carries no errors.
     */
    internal val authenticationError = ErrorBuilder().apply {
      category = Error.Category.AUTHENTICATION_ERROR
      code = Error.Code.UNAUTHORIZED
      detail = ""
    }.build()

    /**
     * Used for NetworkError results (no response arrived).
     */
    internal val networkError = ErrorBuilder().apply {
      category = Error.Category.API_ERROR
      code = Error.Code.REQUEST_TIMEOUT
      detail = ""
    }.build()

    /**
     * Sent as the only error in every ServerError result.
     */
    internal val serverError = ErrorBuilder().apply {
      category = Error.Category.API_ERROR
      code = Error.Code.INTERNAL_SERVER_ERROR
      detail = ""
    }.build()

    /**
     * Used when a failure response is null or has an empty errors list.
     */
    private val clientError = ErrorBuilder().apply {
      category = Error.Category.INVALID_REQUEST_ERROR
      code = Error.Code.BAD_REQUEST
      detail = ""
    }.build()
  }
}

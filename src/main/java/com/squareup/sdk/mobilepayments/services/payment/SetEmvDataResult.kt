package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error

/**
 * The result of setting EMV data on a payment. [Success] indicates that the payment was processed
 * successfully. [Failure] indicates that something went wrong.
 */
sealed class SetEmvDataResult {
  /**
   * Base [Failure] for all possible errors.
   */
  sealed class Failure : SetEmvDataResult() {
    /**
     * NetworkError and ServerError always give null here; only AuthorizationError and
     * SdkInternalError can carry a payment.
     */
    abstract val failedPayment: Payment?
    abstract val errors: List<Error>

    /**
     * Indicates that there was a network error.
     */
    data class NetworkError(override val errors: List<Error>) : Failure() {
      override val failedPayment: Payment? = null
    }

    /**
     * Indicates that the authorization failed.
     * `failedPayment` and `errors` contain more details about the resulting error.
     */
    data class AuthorizationError(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
    ) : Failure()

    /**
     * Indicates that there was an internal error with the SDK.
     */
    data class SdkInternalError(
      override val failedPayment: Payment? = null,
      override val errors: List<Error>,
    ) : Failure()

    /**
     * Indicates that the server could not complete the request.
     */
    data class ServerError(override val errors: List<Error>) : Failure() {
      override val failedPayment: Payment? = null
    }
  }

  /**
   * Resulting [Payment] object for a successful request.
   */
  data class Success(val connectPayment: Payment) : SetEmvDataResult() {
    /**
     * This prints only the payment ID rather than the whole Payment, for example "Success,
     * PaymentId = abc".
     */
    override fun toString(): String =
      "${super.toString()}, PaymentId = ${connectPayment.id}"
  }

  /**
   * Indicates whether the [SetEmvDataResult] wraps a successful payment result.
   */
  fun isSuccess(): Boolean {
    return this is Success
  }

  /**
   * Indicates whether the [SetEmvDataResult] wraps a failure.
   */
  fun isError(): Boolean {
    // The class is sealed, so anything that is not Success is a Failure.
    return !isSuccess()
  }

  /**
   * Only Success reaches this; the Failure data classes generate their own toString. The empty
   * string covers a class with no simple name.
   */
  override fun toString(): String =
    this::class.simpleName ?: ""
}

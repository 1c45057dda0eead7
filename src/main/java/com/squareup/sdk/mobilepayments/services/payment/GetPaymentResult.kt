package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error

/**
 * Represents the results of a get payment request with
 * Connect v2.
 */
sealed class GetPaymentResult {

  /**
   * A successful request to get a payment with Connect v2.
   *
   * @property connectPayment The [Payment] from Connect v2.
   */
  data class SuccessfulGetPayment(
    val connectPayment: Payment
  ) : GetPaymentResult()

  /**
   * An unsuccessful attempt to get a payment.
   *
   * @property errors List of [Error] indicating what went wrong.
   */
  sealed class GetPaymentFailure(
    val errors: List<Error>
  ) : GetPaymentResult() {

    /**
     * The private theErrors feeds the base errors property and is the only field the generated
     * equals, hashCode and toString see.
     */
    data class AuthenticationError(private val theErrors: List<Error>) : GetPaymentFailure(theErrors)
    data class PaymentAccountAuthorizationFailure(private val theErrors: List<Error>) : GetPaymentFailure(theErrors)
    data class ServerError(private val theErrors: List<Error>) : GetPaymentFailure(theErrors)
    data class NetworkError(private val theErrors: List<Error>) : GetPaymentFailure(theErrors)
    /**
     * No subclass of GetPaymentFailure is SuccessfulGetPayment, so isError is true for each; an
     * empty errors list still counts as a failure.
     */
    data class SdkInternalError(private val theErrors: List<Error>) : GetPaymentFailure(theErrors)
  }

  /**
   * Indicates whether the [GetPaymentResult] represents a successful response.
   */
  val isSuccess: Boolean get() = this is SuccessfulGetPayment

  /**
   * Indicates whether the [GetPaymentResult] represents a failed response.
   */
  val isError: Boolean get() = !isSuccess
}

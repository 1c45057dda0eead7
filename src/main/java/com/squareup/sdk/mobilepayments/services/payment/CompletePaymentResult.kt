/*
 * Models the outcome of completing a payment as a closed set of cases: success carries the
 * resulting payment, while each failure kind carries an error list and, for some kinds, the failed
 * payment. Callers can branch exhaustively on the sealed types or check isSuccess and isError.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error

sealed class CompletePaymentResult {
  data class SuccessfulPayment(val connectPayment: Payment) : CompletePaymentResult() {
    override fun toString(): String {
      // Builds on the base class name, giving for example "SuccessfulPayment, PaymentId = "
      // followed by the payment id.
      return "${super.toString()}, PaymentId = ${connectPayment.id}"
    }
  }

  sealed class PaymentFailure : CompletePaymentResult() {
    /**
     * Cases that override this with type Nothing? can only ever hold null; the authorization and
     * order cases may carry a payment.
     */
    abstract val failedPayment: Payment?
    abstract val errors: List<Error>

    data class NetworkError constructor(override val errors: List<Error>) : PaymentFailure() {
      override val failedPayment: Nothing? = null
    }

    data class ServerError constructor(override val errors: List<Error>) : PaymentFailure() {
      override val failedPayment: Nothing? = null
    }

    data class AuthorizationFailure constructor(
      override val failedPayment: Payment?,
      override val errors: List<Error>
    ) : PaymentFailure()

    data class OrderVersionBehindLatestError(
      override val failedPayment: Payment?,
      override val errors: List<Error>
    ) : PaymentFailure()

    data class OrderTotalMismatchError constructor(
      override val failedPayment: Payment?,
      override val errors: List<Error>
    ) : PaymentFailure()

    data class AccessDenied constructor(override val errors: List<Error>) : PaymentFailure() {
      override val failedPayment: Nothing? = null
    }

    data class SdkInternalError(override val errors: List<Error>) :
      PaymentFailure() {
      override val failedPayment: Nothing? = null
    }
  }

  val isSuccess: Boolean
    get() = this is SuccessfulPayment
  /**
   * Defined as the negation of isSuccess, so every PaymentFailure case reports true.
   */
  val isError: Boolean
    get() = !isSuccess

  override fun toString(): String {
    // simpleName is null for classes without a name, so the string falls back to an empty name.
    return this::class.simpleName ?: ""
  }
}

/*
 * Models the outcome of creating a refund as a closed set of results. A success carries the
 * PaymentRefund, and each failure kind carries a list of Error values. isSuccess is true only for
 * SuccessfulRefund and isError is its negation, so callers can branch without a when over every
 * subtype.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.resources.Error

sealed class CreateRefundResult {

  val isError: Boolean
    get() = !isSuccess

  val isSuccess: Boolean
    get() = this is SuccessfulRefund

  data class SuccessfulRefund(val paymentRefund: PaymentRefund) : CreateRefundResult()

  /**
   * Each failure subtype passes its private constructor list up as errors, so callers read the
   * list through RefundFailure.errors whatever the subtype.
   */
  sealed class RefundFailure(val errors: List<Error>) : CreateRefundResult() {
    data class CardPresenceRequired(private val theErrors: List<Error>) : RefundFailure(theErrors)
    data class Declined(private val theErrors: List<Error>) : RefundFailure(theErrors)
    data class InsufficientPermissionsForRefundError(private val theErrors: List<Error>) :
        RefundFailure(theErrors)

    data class NetworkError(private val theErrors: List<Error>) : RefundFailure(theErrors)
    data class PaymentNotRefundableError(private val theErrors: List<Error>) : RefundFailure(theErrors)
    data class RefundAlreadyPendingError(private val theErrors: List<Error>) : RefundFailure(theErrors)
    data class RefundAmountInvalidError(private val theErrors: List<Error>) : RefundFailure(theErrors)
    data class ReservationDeclinedError(private val theErrors: List<Error>) : RefundFailure(theErrors)
    data class SdkInternalError(private val theErrors: List<Error>) : RefundFailure(theErrors)
    data class AuthenticationError(private val theErrors: List<Error>) : RefundFailure(theErrors)
    data class BadRequestError(private val theErrors: List<Error>) : RefundFailure(theErrors)
    data class ServerError(private val theErrors: List<Error>) : RefundFailure(theErrors)
  }


}

package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error

/**
 * A sealed hierarchy containing the possible, disjoint
 * outcomes of canceling a payment.
 */
public sealed class CancelPaymentResult {
    /**
     * [SuccessfulCancelPayment] represents a Result from canceling a payment. When
     * [isSuccess] returns true, this is the type of the result.
     */
    data class SuccessfulCancelPayment(public val connectPayment: Payment) : CancelPaymentResult()

    /**
     * True only for SuccessfulCancelPayment. Because the class is sealed, every other result is a
     * CancelPaymentFailure carrying its errors list.
     */
    public val isSuccess: Boolean
        get() = this is SuccessfulCancelPayment

    /**
     * Defined as the negation of isSuccess, so exactly one of the two flags holds for any result.
     * A new direct subclass of CancelPaymentResult would count as an error unless isSuccess is
     * widened.
     */
    public val isError: Boolean
        get() = !isSuccess

    /**
     * [CancelPaymentFailure] represents an Error from attempting to cancel a
     * payment. When [isError] returns true, this is the type of the error.
     *
     * See subclasses for the specific errors.
     */
    sealed class CancelPaymentFailure(public val errors: List<Error>) :
        CancelPaymentResult() {
        /**
         *  Internal SDK error.
         */
        data class SdkInternalError(private val theErrors: List<Error>) :
            CancelPaymentFailure(theErrors)

        /**
         * Authentication Error.
         */
        data class AuthenticationError(private val theErrors: List<Error>) :
            CancelPaymentFailure(theErrors)

        /**
         * Payment account authorization failure.
         */
        data class PaymentAccountAuthorizationFailure(private val theErrors: List<Error>) :
            CancelPaymentFailure(theErrors)

        /**
         * Network Error.
         */
        data class NetworkError(private val theErrors: List<Error>) :
            CancelPaymentFailure(theErrors)

        /**
         * Server Error.
         */
        data class ServerError(private val theErrors: List<Error>) :
            CancelPaymentFailure(theErrors)
    }
}

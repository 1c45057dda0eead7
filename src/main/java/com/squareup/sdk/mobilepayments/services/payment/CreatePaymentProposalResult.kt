/*
 * Models the outcome of creating a payment proposal as either a success wrapping the response or
 * one of several failure kinds that each carry a list of errors; callers can branch on the sealed
 * type or use the boolean flags.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.PaymentProposal
import com.squareup.protos.connect.v2.resources.Error
import unnamed.PaymentProposalResponse

sealed class CreatePaymentProposalResult {
    data class SuccessfulPaymentProposal(
        val paymentProposalResponse: PaymentProposalResponse
    ) :
        CreatePaymentProposalResult() {
        /**
         * The proposal is unwrapped once, at construction, so a response without a proposal throws
         * a NullPointerException here.
         */
        val paymentProposal: PaymentProposal = paymentProposalResponse.paymentProposal!!
    }

    /**
     * Each failure subclass passes its own list up, so callers can read errors without knowing
     * which failure kind it is.
     */
    sealed class PaymentProposalFailure(
        val errors: List<Error>
    ) : CreatePaymentProposalResult() {
        data class ServerError(private val theErrors: List<Error>) : PaymentProposalFailure(theErrors)
        data class BadRequestError(private val theErrors: List<Error>) : PaymentProposalFailure(theErrors)
        data class AuthenticationError(private val theErrors: List<Error>) : PaymentProposalFailure(theErrors)
        data class SdkInternalError(private val theErrors: List<Error>) : PaymentProposalFailure(theErrors)
        data class NetworkError(private val theErrors: List<Error>) : PaymentProposalFailure(theErrors)
    }

    val isSuccess get() = this is SuccessfulPaymentProposal
    /**
     * Any result that is not a success counts as an error.
     */
    val isError get() = !isSuccess
}

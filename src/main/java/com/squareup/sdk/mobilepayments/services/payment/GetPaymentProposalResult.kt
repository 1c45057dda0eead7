package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.PaymentProposal
import com.squareup.protos.connect.v2.resources.Error

/**
 * Represents the results of a get payment proposal request with
 * Connect v2.
 */
sealed class GetPaymentProposalResult {

  /**
   * A successful request to get a payment proposal with Connect v2.
   *
   * @property paymentProposal The [PaymentProposal] from Connect v2.
   */
  data class SuccessfulGetPaymentProposal(
    val paymentProposal: PaymentProposal
  ) : GetPaymentProposalResult()

  /**
   * An unsuccessful attempt to get a payment proposal.
   *
   * @property errors List of [Error] indicating what went wrong.
   */
  sealed class PaymentProposalFailure(
    val errors: List<Error>
  ) : GetPaymentProposalResult() {

    /**
     * Each failure keeps its list in a private property and passes it to the base, so callers read
     * it as errors, while the generated equals, hashCode and toString use theErrors.
     */
    data class AuthenticationError(private val theErrors: List<Error>) : PaymentProposalFailure(theErrors)
    data class NotFound(private val theErrors: List<Error>) : PaymentProposalFailure(theErrors)
    /**
     * Equality also checks the class, so a NotFound and a ServerError holding the same list are
     * not equal.
     */
    data class ServerError(private val theErrors: List<Error>) : PaymentProposalFailure(theErrors)
    data class NetworkError(private val theErrors: List<Error>) : PaymentProposalFailure(theErrors)
    data class SdkInternalError(private val theErrors: List<Error>) : PaymentProposalFailure(theErrors)
  }

  /**
   * Indicates whether the [GetPaymentProposalResult] represents a successful response.
   */
  val isSuccess: Boolean get() = this is SuccessfulGetPaymentProposal

  /**
   * Indicates whether the [GetPaymentProposalResult] represents a failed response.
   */
  val isError: Boolean get() = !isSuccess
}

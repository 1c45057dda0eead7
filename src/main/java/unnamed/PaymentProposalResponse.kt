package unnamed

import com.squareup.protos.connect.v2.PaymentProposal
import com.squareup.protos.connect.v2.resources.Error

/**
 * The server's answer to a create payment proposal call: the proposal (none when it failed), its errors,
 * and the response as received, which the e-money workflow hands on with the payment it completes.
 * Written from its callers (the proposal result mapping, the e-money workflows).
 */
data class PaymentProposalResponse(
    val paymentProposal: PaymentProposal?,
    val errors: List<Error>,
    val rawResponse: String?,
)

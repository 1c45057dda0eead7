/*
 * States of the e-money workflow. A payment begins in Starting while its proposal is created, then
 * moves to InTmnPayment once the reader session starts. A retry returns it to Starting with the
 * failed proposal and transaction ids. A balance check begins directly in InTmnPayment.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import unnamed.EmvInteraction
import unnamed.NotReadyState
import unnamed.PaymentProposalResponse

sealed class EmoneyWorkflowState {
    /**
     * Entered for each new payment and after a retry. Its two ids are declared in the opposite
     * order to ProcessingProposal's, so positional callers must follow this order.
     */
    data class Starting(
        val previousFailedProposalId: String? = null,
        val previousFailedTransactionId: String? = null,
    ) : EmoneyWorkflowState()

    data class ProcessingProposal(
        val proposalId: String,
        val paymentProposalResponse: PaymentProposalResponse,
        val previousFailedTransactionId: String? = null,
        val previousFailedProposalId: String? = null,
    ) : EmoneyWorkflowState()

    /** Holds the TMN payment interaction for the current proposal. */
    data class InTmnPayment(
        val tmnPaymentInteraction: EmvInteraction,
        val proposalId: String,
        val paymentProposalResponse: PaymentProposalResponse,
    ) : EmoneyWorkflowState()

    /** Waiting for the remote connection to be restored to reader. */
    data class WaitingForReaderToReconnect(
        val proposalId: String,
        val paymentProposalResponse: PaymentProposalResponse,
        val reason: NotReadyState,
        val previousFailedTransactionId: String? = null,
        val previousFailedProposalId: String? = null,
    ) : EmoneyWorkflowState()
}

/*
 * Emits the final completion output from a reader-payment-complete state. It emits a full
 * completion with the auth response when a connect payment exists, and otherwise one without
 * payment details.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.Complete
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.CompleteWithoutPaymentDetails

import unnamed.PaymentProposalResponse
import com.squareup.workflow1.WorkflowAction

internal object ReaderPaymentCompleteAction : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {
  /**
   * The elvis branch fires only when the state is another type, because run yields Unit from
   * setOutput. That branch emits an empty id, a null balance and a marker proposal response.
   */
  override fun invoke(updater: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater){
    (updater.state as? EmoneyPaymentProcessingState.ReaderPaymentComplete)
        ?.run {
          // The server id falls back to an empty id when it is null.
          if (connectPayment == null) {
            updater.setOutput(CompleteWithoutPaymentDetails(
              paymentId = serverId ?: "",
              remainingBalance = remainingBalance,
              paymentProposalResponse = paymentProposalResponse
            ))
          } else {
            // Assumes authResponse is set whenever connectPayment is set; otherwise the !! throws.
            updater.setOutput(Complete(authResponse = authResponse!!))
          }
        }
        ?: updater.setOutput(
            CompleteWithoutPaymentDetails(
                paymentId = "",
                remainingBalance = null,
                paymentProposalResponse = PaymentProposalResponse(
                    null,
                    emptyList(),
                    "invalid-use-of-payment-proposal-response"
                )
            )
        )
  }
}

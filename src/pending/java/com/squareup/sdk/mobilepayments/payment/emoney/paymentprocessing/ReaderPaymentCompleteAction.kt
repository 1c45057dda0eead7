package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.Complete
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.CompleteWithoutPaymentDetails

import unnamed.PaymentProposalResponse
import unnamed.Updater

internal object ReaderPaymentCompleteAction : (Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>) -> Unit {
  /**
   * When the state is not ReaderPaymentComplete, a placeholder CompleteWithoutPaymentDetails is
   * emitted with no balance and an empty proposal list.
   */
  override fun invoke(updater: Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>){
    (updater.state as? EmoneyPaymentProcessingState.ReaderPaymentComplete)
        ?.run {
          // Without connectPayment, a missing serverId is sent as an empty string.
          if (connectPayment == null) {
            updater.setOutput(CompleteWithoutPaymentDetails(
              serverId = serverId ?: "",
              remainingBalance = remainingBalance,
              paymentProposalResponse = paymentProposalResponse
            ))
          } else {
            // Requires authResponse to be set whenever connectPayment is, otherwise !! throws
            // NullPointerException.
            updater.setOutput(Complete(authResponse = authResponse!!))
          }
        }
        ?: updater.setOutput(
            CompleteWithoutPaymentDetails(
                serverId = "",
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

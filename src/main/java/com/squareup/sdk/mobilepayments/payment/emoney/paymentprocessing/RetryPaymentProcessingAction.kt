/*
 * Requests a retry of payment processing by emitting a retry output that carries the failed
 * transaction id, if there is one. The state stays unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.RetryPaymentProcessing

import com.squareup.workflow1.WorkflowAction

internal class RetryPaymentProcessingAction(
  val transactionId: String?
) : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater){
    // A null transaction id is passed through as it is.
    updater.setOutput(
        RetryPaymentProcessing(previousFailedTransactionId = transactionId)
    )
  }
}

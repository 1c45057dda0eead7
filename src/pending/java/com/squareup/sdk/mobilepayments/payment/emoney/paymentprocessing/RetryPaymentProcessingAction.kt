package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.RetryPaymentProcessing

import unnamed.Updater

internal class RetryPaymentProcessingAction(
  val transactionId: String
) : (Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>) -> Unit {
  /**
   * Passes the transaction id through unchanged, leaves the state as it is, and does not check the
   * id here.
   */
  override fun invoke(updater: Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>){
    updater.setOutput(
        RetryPaymentProcessing(transactionId = transactionId)
    )
  }
}

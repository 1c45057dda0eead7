package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import unnamed.Updater

internal class PerformEnterStateWithOutputAction(
  val output: EmoneyPaymentProcessingOutput,
  val newState: EmoneyPaymentProcessingState
) : (Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>) -> Unit {
  /**
   * Sets the output and the new state within the same action, for a single update that needs both.
   */
  override fun invoke(updater: Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>) {
    updater.setOutput(output)
    updater.state = newState
  }
}

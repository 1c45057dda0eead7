package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import unnamed.Updater

internal class MiryoStateChangedOutputAction(
  val output: EmoneyPaymentProcessingOutput.MiryoStateChanged
) : (Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>) -> Unit {
  /**
   * Only emits output, and the state stays unchanged, so rendering continues in the current state.
   */
  override fun invoke(updater: Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>){
    updater.setOutput(output)
  }
}

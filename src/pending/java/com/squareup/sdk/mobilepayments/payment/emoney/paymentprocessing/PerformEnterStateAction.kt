package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import unnamed.Updater

internal class PerformEnterStateAction(
  val newState: EmoneyPaymentProcessingState
) : (Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>) -> Unit {
  override fun invoke(updater: Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>) {
    // Replaces the state without emitting any output, and the previous state is discarded.
    updater.state = newState
  }
}

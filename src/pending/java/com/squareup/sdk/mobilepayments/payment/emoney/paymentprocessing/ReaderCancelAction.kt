package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.ReaderCancel

import unnamed.Updater

/**
 * An object because ReaderCancel carries no data, and it only emits output while the state stays
 * untouched.
 */
internal object ReaderCancelAction : (Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>) -> Unit {
  override fun invoke(updater: Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>){
    updater.setOutput(ReaderCancel)
  }
}

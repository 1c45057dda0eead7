package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.UserCanceledRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering

import unnamed.Updater

internal class MiryoAfterRetryableErrorAction(
  val reason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
) : (Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>) -> Unit {
  /**
   * Emits the same UserCanceledRetryableError output as UserCanceledRetryableErrorAction, so the
   * output alone does not show which path produced it.
   */
  override fun invoke(updater: Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>){
    updater.setOutput(UserCanceledRetryableError(errorReason = reason))
  }
}

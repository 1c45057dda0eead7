package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.UserCanceledFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering

import unnamed.Updater

internal class MiryoAfterFatalErrorAction(
  val reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
) : (Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>) -> Unit {
  /**
   * Emits the same UserCanceledFatalError output as UserCanceledFatalErrorAction, so listeners
   * cannot tell the two apart from the output alone.
   */
  override fun invoke(updater: Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>){
    updater.setOutput(UserCanceledFatalError(errorReason = reason))
  }
}

package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.UserCanceledFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering

import unnamed.Updater

internal class UserCanceledFatalErrorAction(
  val errorReason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
) : (Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>) -> Unit {
  /**
   * Only sets output and keeps the state. It has the same output type as CardReaderRemovedAction,
   * but the reason comes from the caller.
   */
  override fun invoke(updater: Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>){
    updater.setOutput(
        UserCanceledFatalError(errorReason = errorReason)
    )
  }
}

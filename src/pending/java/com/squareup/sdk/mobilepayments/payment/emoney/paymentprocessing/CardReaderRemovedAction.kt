package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.UserCanceledFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering

import unnamed.Updater

/**
 * Singleton because it carries no data. It reports reader removal as a user-canceled fatal error
 * rather than a retryable one, and leaves the state unchanged.
 */
internal object CardReaderRemovedAction : (Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>) -> Unit {
  override fun invoke(updater: Updater<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>){
    updater.setOutput(
        UserCanceledFatalError(PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.CardReaderRemoved)
    )
  }
}

/*
 * Ends e-money payment processing when the card reader is removed, by emitting a fatal-error
 * output with the card-reader-removed reason. The workflow state is not changed.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.UserCanceledFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering

import com.squareup.workflow1.WorkflowAction

internal object CardReaderRemovedAction : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater){
    // Only the output is set, so the state stays as it was before the action.
    updater.setOutput(
        UserCanceledFatalError(PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.CardReaderRemoved)
    )
  }
}

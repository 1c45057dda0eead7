/*
 * Emits the reader-cancel output, which is a singleton with no data, so one object instance serves
 * every use. The state is left unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.ReaderCancel

import com.squareup.workflow1.WorkflowAction

internal object ReaderCancelAction : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater){
    updater.setOutput(ReaderCancel)
  }
}

/*
 * Wraps a state-changed output that is already built so it can be emitted as an action result,
 * leaving the state untouched.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.workflow1.WorkflowAction

internal class MiryoStateChangedOutputAction(
  val output: EmoneyPaymentProcessingOutput.MiryoStateChanged
) : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater){
    // The same output instance is emitted on each invocation.
    updater.setOutput(output)
  }
}

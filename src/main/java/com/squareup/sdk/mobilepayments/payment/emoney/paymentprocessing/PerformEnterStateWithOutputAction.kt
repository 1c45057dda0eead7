/*
 * Moves the processing workflow to a new state and emits an output within the same action.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.workflow1.WorkflowAction

internal class PerformEnterStateWithOutputAction(
  val output: EmoneyPaymentProcessingOutput,
  val newState: EmoneyPaymentProcessingState
) : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) {
    // The output and the new state are both recorded on the updater during a single invocation.
    updater.setOutput(output)
    updater.state = newState
  }
}

/*
 * Moves the processing workflow to a given state without emitting any output.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.workflow1.WorkflowAction

internal class PerformEnterStateAction(
  val newState: EmoneyPaymentProcessingState
) : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) {
    // Replaces the whole state, so nothing from the previous state is carried over.
    updater.state = newState
  }
}

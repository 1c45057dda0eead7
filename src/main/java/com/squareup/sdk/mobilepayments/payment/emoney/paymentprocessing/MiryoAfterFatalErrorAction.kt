/*
 * Builds a reusable action body that reports a fatal e-money error with a reason chosen by the
 * caller. It emits a user-canceled fatal-error output and does not touch the state.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.UserCanceledFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering

import com.squareup.workflow1.WorkflowAction

internal class MiryoAfterFatalErrorAction(
  val reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
) : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater){
    // Only the output is set, so the workflow state is left as it was.
    updater.setOutput(UserCanceledFatalError(reason = reason))
  }
}

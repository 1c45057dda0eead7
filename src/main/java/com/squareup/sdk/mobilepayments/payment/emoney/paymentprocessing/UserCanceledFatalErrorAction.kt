/*
 * Emits a user-canceled fatal-error output with the reason given at construction, leaving the
 * workflow state unchanged. It builds the same output type as MiryoAfterFatalErrorAction.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput.UserCanceledFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering

import com.squareup.workflow1.WorkflowAction

internal class UserCanceledFatalErrorAction(
  val errorReason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
) : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater){
    // A new output object is created on each invocation.
    updater.setOutput(
        UserCanceledFatalError(reason = errorReason)
    )
  }
}

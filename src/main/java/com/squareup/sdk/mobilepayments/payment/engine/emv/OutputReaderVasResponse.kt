/*
 * Emits a reader VAS response as the VasResponseOutput result of the EMV workflow and leaves the
 * state untouched.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse
import com.squareup.workflow1.WorkflowAction

/**
 * The response is captured at construction and emitted unchanged each time the action runs.
 */
internal class OutputReaderVasResponse(
  private val readerVasResponse: ReaderVasResponse
) :
  (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(builder: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) {
    builder.setOutput(
      EmvWorkflowOutput.Result.VasResponseOutput(readerVasResponse)
    )
  }
}

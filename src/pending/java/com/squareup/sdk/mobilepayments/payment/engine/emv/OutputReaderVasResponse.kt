package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse
import unnamed.RenderBuilder

internal class OutputReaderVasResponse(
  private val readerVasResponse: ReaderVasResponse
) :
  (RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) -> Unit {

  /**
   * Only emits the VAS response as a result. The workflow state is left unchanged.
   */
  override fun invoke(builder: RenderBuilder<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) {
    builder.emit(
      EmvWorkflowOutput.Result.VasResponseOutput(readerVasResponse)
    )
  }
}

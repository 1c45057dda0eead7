/*
 * Retries after a retryable network error by restoring the state saved in
 * RetryableNetworkError.previousState. It sends nothing and sets no output. Any other state is
 * only reported through onLogUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

internal class RetryHandler(
  private val name: String,
  private val receiver: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    builder: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    val inState = EmvWorkflowState.InPayment.RetryableNetworkError::class.safeCast(builder.state)
    if (inState != null) {
      builder.state = inState.previousState
      return
    }
    receiver.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.RetryableNetworkError::class, builder.state)
  }
}

/*
 * Binds one captured event to a two-argument update function, so that it fits the single-argument
 * Updater lambda that action(...) takes. Invoking it just passes the builder and the stored event
 * to update.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction

internal class PinDigitSelectedUpdate(
  private val update: (
    WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    Any?
  ) -> Unit,
  private val e: Any?
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(builder: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) =
    update(builder, e)
}

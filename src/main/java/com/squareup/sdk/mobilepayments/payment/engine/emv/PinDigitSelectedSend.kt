/*
 * Turns a raw event into a workflow action. Each call wraps the stored update function and the
 * event in a PinDigitSelectedUpdate and sends it to the render context's action sink, named with
 * the "eH: " prefix plus name. The update runs later, when the runtime applies the action, not
 * during this call.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class PinDigitSelectedSend(
  private val dispatcher: BaseRenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState,
    EmvWorkflowOutput>,
  private val name: String,
  private val update: (
    WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    Any?
  ) -> Unit
) : (Any?) -> Unit {
  override fun invoke(
    e: Any?
  ) {
    dispatcher.actionSink
      .send(
        action("eH: $name", PinDigitSelectedUpdate(update, e))
      )
  }
}

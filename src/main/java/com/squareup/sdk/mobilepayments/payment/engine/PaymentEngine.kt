/*
 * Declares the payment engine as a workflow that takes PaymentEngineProperties, emits
 * PaymentEngineOutput and renders PaymentEngineRendering.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow

/**
 * The payment engine, exposed as a stateful workflow.
 */
internal interface PaymentEngine : Workflow<PaymentEngineProperties, PaymentEngineOutput, PaymentEngineRendering> {
  /**
   * Narrows the return type so the stateful form keeps the same props, output and rendering types,
   * while leaving its state type open.
   */
  override fun asStatefulWorkflow(): StatefulWorkflow<PaymentEngineProperties, *, PaymentEngineOutput, PaymentEngineRendering>
}

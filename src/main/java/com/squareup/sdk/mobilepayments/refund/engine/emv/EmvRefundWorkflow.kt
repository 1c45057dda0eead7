/*
 * Declares the EMV refund workflow contract: it takes RefundParameters, emits
 * EmvRefundWorkflowOutput and renders RefundEngineRendering.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.workflow1.StatefulWorkflow

import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundParameters
import com.squareup.workflow1.Workflow

internal interface EmvRefundWorkflow : Workflow<RefundParameters, EmvRefundWorkflowOutput, RefundEngineRendering> {
  /**
   * Narrows the return type so the state type stays hidden.
   */
  override fun asStatefulWorkflow(): StatefulWorkflow<RefundParameters, *, EmvRefundWorkflowOutput, RefundEngineRendering>
}

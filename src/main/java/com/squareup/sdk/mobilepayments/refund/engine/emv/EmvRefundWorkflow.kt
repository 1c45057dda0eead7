package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.workflow1.StatefulWorkflow

import unnamed.StatefulWorkflowProvider

/**
 * Callers reach the workflow only through asStatefulWorkflow, with its type parameters hidden.
 */
internal interface EmvRefundWorkflow : StatefulWorkflowProvider {
  override fun asStatefulWorkflow(): StatefulWorkflow<*, *, *, *>
}

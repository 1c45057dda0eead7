package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.workflow1.StatefulWorkflow

import unnamed.StatefulWorkflowProvider

internal interface PaymentUiWorkflow : StatefulWorkflowProvider {
  /**
   * Star projections leave the workflow's props, state, output and rendering types open to
   * callers.
   */
  override fun asStatefulWorkflow(): StatefulWorkflow<*, *, *, *>
}

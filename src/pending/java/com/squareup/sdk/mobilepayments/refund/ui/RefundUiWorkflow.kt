package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.workflow1.StatefulWorkflow
import unnamed.StatefulWorkflowProvider

/** Handle all the UI needed to process a refund. */
interface RefundUiWorkflow : StatefulWorkflowProvider {
  /**
   * The star projections hide the props, state, output and rendering types from callers.
   */
  override fun asStatefulWorkflow(): StatefulWorkflow<*, *, *, *>
}

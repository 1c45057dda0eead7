package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.workflow1.StatefulWorkflow
import unnamed.StatefulWorkflowProvider

/**
 * Orchestrates a payment refund as a workflow.
 */
interface RefundEngine : StatefulWorkflowProvider {
    /**
     * Star-projected, so callers see none of the workflow's props, state, output or rendering
     * types.
     */
    override fun asStatefulWorkflow(): StatefulWorkflow<*, *, *, *>
}

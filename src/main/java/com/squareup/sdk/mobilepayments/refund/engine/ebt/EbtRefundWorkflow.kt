package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow

/**
 * The [EbtRefundWorkflow] collects and encrypts a PIN through a card reader.
 * After a successful PIN collection, [EbtRefundWorkflowOutput.EbtRefundDestinationId] is returned.
 * If there is a failure, [EbtRefundWorkflowOutput.EbtRefundFatalError] is returned.
 */
internal interface EbtRefundWorkflow: Workflow<
        EbtRefundWorkflowProps,
        EbtRefundWorkflowOutput,
        EbtRefundWorkflowRendering
        > {
    // Re-declared with the same type arguments so callers get a StatefulWorkflow over these exact
    // props, state, output and rendering types.
    override fun asStatefulWorkflow(): StatefulWorkflow<
            EbtRefundWorkflowProps,
            EbtRefundWorkflowState,
            EbtRefundWorkflowOutput,
            EbtRefundWorkflowRendering
            >
}

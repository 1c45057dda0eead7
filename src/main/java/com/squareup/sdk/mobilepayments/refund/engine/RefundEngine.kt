/*
 * Declares the refund engine as a workflow that takes RefundEngineProperties, emits
 * RefundEngineOutput and renders RefundEngineRendering.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow

/**
 * Orchestrates a payment refund as a workflow.
 */
internal interface RefundEngine : Workflow<RefundEngineProperties, RefundEngineOutput, RefundEngineRendering> {
    override fun asStatefulWorkflow(): StatefulWorkflow<RefundEngineProperties, *, RefundEngineOutput, RefundEngineRendering>
}

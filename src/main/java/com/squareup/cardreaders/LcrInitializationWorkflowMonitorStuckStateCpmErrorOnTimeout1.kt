/*
 * Captures the workflow and the render props in a no-argument callback; invoking it runs an empty
 * body.
 */
package com.squareup.cardreaders

import unnamed.LcrFeatureProps

class LcrInitializationWorkflowMonitorStuckStateCpmErrorOnTimeout1(
    val workflow: LcrInitializationWorkflow,
    val renderProps: LcrFeatureProps
) : () -> Unit {
    override fun invoke() {
    }
}

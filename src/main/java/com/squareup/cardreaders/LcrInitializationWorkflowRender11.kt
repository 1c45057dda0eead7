/*
 * Sends RequestSystemInfo through the workflow's reader handle when invoked.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SystemFeatureMessage.RequestSystemInfo

class LcrInitializationWorkflowRender11(
    val workflow: LcrInitializationWorkflow
) : () -> Unit {
    override fun invoke() {
        workflow.readerHandle.send(RequestSystemInfo)
    }
}

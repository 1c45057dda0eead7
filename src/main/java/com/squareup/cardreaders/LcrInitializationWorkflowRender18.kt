/*
 * Sends RequestTamperData through the workflow's reader handle when invoked.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.TamperFeatureMessage.RequestTamperData

class LcrInitializationWorkflowRender18(
    val workflow: LcrInitializationWorkflow
) : () -> Unit {
    override fun invoke() {
        workflow.readerHandle.send(RequestTamperData)

    }
}

/*
 * Sends RequestTamperStatus through the workflow's reader handle when invoked.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.TamperFeatureMessage.RequestTamperStatus

class LcrInitializationWorkflowRender16(
    private val workflow: LcrInitializationWorkflow
) : () -> Unit{
    override fun invoke() {
        workflow.readerHandle.send(RequestTamperStatus)
    }

}

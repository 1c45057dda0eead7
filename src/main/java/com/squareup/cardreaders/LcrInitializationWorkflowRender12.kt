/*
 * Waits for the hardware serial number among the reader outputs. A HardwareSerialNumberReceived
 * output yields an action that turns the LcrInitEvent state into LcrInitStepEvent through
 * LcrInitializationWorkflowRender121. Any other output yields no action.
 */
package com.squareup.cardreaders

import unnamed.LcrInitEvent
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SystemFeatureOutput.HardwareSerialNumberReceived
import com.squareup.workflow1.WorkflowAction
import unnamed.ReaderRequest
import unnamed.LcrFeatureProps
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender12(
    private val workflow: LcrInitializationWorkflow
) : (ReaderOutput) -> WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
    override fun invoke(output: ReaderOutput): WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
        // takeIf keeps the output only when it is a HardwareSerialNumberReceived; for any other
        // output the chain falls through to noAction.
        return output.takeIf { it is HardwareSerialNumberReceived }
            ?.let {
                workflow.safeAction<LcrInitEvent>("") { st -> LcrInitializationWorkflowRender121(it)(this as RenderBuilder, st) }
            }
            ?: WorkflowAction.noAction()
    }
}

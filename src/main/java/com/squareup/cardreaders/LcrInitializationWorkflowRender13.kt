/*
 * Waits for the firmware version among the reader outputs. A FirmwareVersionReceived output yields
 * an action on the LcrInitStepEvent state, and LcrInitializationWorkflowRender131 uses it to pick
 * the next step. Any other output yields no action and leaves the state unchanged.
 */
package com.squareup.cardreaders

import unnamed.LcrInitStepEvent
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SystemFeatureOutput.FirmwareVersionReceived
import com.squareup.workflow1.WorkflowAction
import unnamed.ReaderRequest
import unnamed.LcrFeatureProps
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender13(
    private val workflow: LcrInitializationWorkflow
) : (ReaderOutput) -> WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
    override fun invoke(output: ReaderOutput): WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
        // Filtering with takeIf means the later cast to FirmwareVersionReceived in
        // LcrInitializationWorkflowRender131 always sees that type.
        return output.takeIf { it is FirmwareVersionReceived }
            ?.let {
                workflow.safeAction<LcrInitStepEvent>("") { st -> LcrInitializationWorkflowRender131(
                        workflow = workflow,
                        lcrMessage = it
                    )(this as RenderBuilder, st) }
            }
            ?: WorkflowAction.noAction()
    }
}

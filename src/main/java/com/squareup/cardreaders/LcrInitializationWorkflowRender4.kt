/*
 * Waits for OnReaderReady among the reader outputs. An unknown or unsupported reader type ends
 * initialization with UnknownReaderType. A known type yields an action that turns the
 * LcrInitRetryEvent state into LcrInitEvent through LcrInitializationWorkflowRender41. Any other
 * output yields no action.
 */
package com.squareup.cardreaders

import unnamed.LcrInitRetryEvent
import com.squareup.cardreader.CardReaderFeatureOutput.OnReaderReady
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import unnamed.LcrFeatureProps
import com.squareup.workflow1.WorkflowAction
import unnamed.ReaderRequest
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender4(
    private val workflow: LcrInitializationWorkflow,
    private val renderProps: LcrFeatureProps
) : (ReaderOutput) -> WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
    override fun invoke(output: ReaderOutput): WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
        when (output) {
            is OnReaderReady -> {
                // Reader type is checked before the action is built, so an unsupported reader
                // never reaches LcrInitEvent.
                if ((output as OnReaderReady).readerType == CardreaderType.UNKNOWN_OR_NOT_SUPPORTED) {
                    return workflow.completeFailed(LcrFailure.UnknownReaderType)
                }
                return workflow.safeAction<LcrInitRetryEvent>("") { st -> LcrInitializationWorkflowRender41(lcrMessage = output)(this as RenderBuilder, st) }
            }
            else -> {}
        }
        return WorkflowAction.noAction()
    }
}

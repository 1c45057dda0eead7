package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.OnReaderReady
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import unnamed.LcrFeatureProps
import unnamed.WorkflowAction
import unnamed.safeSideEffect

class LcrInitializationWorkflowRender4(
    private val workflow: LcrInitializationWorkflow,
    private val renderProps: LcrFeatureProps
) : (ReaderOutput) -> WorkflowAction {
    override fun invoke(output: ReaderOutput): WorkflowAction {
        when (output) {
            is OnReaderReady -> {
                // Unknown or unsupported reader types fail here without touching state. Outputs
                // other than OnReaderReady are ignored.
                if ((output as OnReaderReady).readerType == CardreaderType.UNKNOWN_OR_NOT_SUPPORTED) {
                    return workflow.completeFailed(LcrFailure.UnknownReaderType)
                }
                // Known types move on to LcrInitEvent.
                return workflow.safeSideEffect(handler = LcrInitializationWorkflowRender41(lcrMessage = output))
            }
            else -> {}
        }
        return WorkflowAction.NoAction
    }
}

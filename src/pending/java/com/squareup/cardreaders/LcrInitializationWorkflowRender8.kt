package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsFailed
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsSuccess
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import unnamed.LcrFeatureProps
import unnamed.WorkflowAction
import unnamed.safeSideEffect

class LcrInitializationWorkflowRender8(
    private val workflow: LcrInitializationWorkflow,
    private val renderProps: LcrFeatureProps
) : (ReaderMessage.ReaderOutput) -> WorkflowAction {
    override fun invoke(output: ReaderOutput): WorkflowAction {
        when (output) {
            is LcrFeatureFlagsSuccess -> {
                // The init messages wait for LCR flags to succeed; then the state leaves
                // LcrRetryState for ConnectRpcSuccessEvent.
                workflow.sendInitializationMessages(renderProps)
                return workflow.safeSideEffect(handler = LcrInitializationWorkflowRender81())
            }

            is LcrFeatureFlagsFailed -> {
                // A flag failure ends initialization. Any other output keeps waiting with
                // NoAction.
                return workflow.completeFailed(LcrFailure.FeatureFlagsFailed)
            }
            else -> {}
        }
        return WorkflowAction.NoAction
    }
}

package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureFailed
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureInitialized
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import unnamed.LcrFeatureProps
import unnamed.WorkflowAction
import unnamed.sideEffect

class LcrInitializationWorkflowRender6(
    private val workflow: LcrInitializationWorkflow,
    private val renderProps: LcrFeatureProps
) : (ReaderOutput) -> WorkflowAction {
    override fun invoke(output: ReaderOutput): WorkflowAction {
        when (output) {
            is OnCardReaderFeatureFailed -> {
                return workflow.completeFailed(LcrFailure.CardReaderFeatureFailed)
            }

            is OnCardReaderFeatureInitialized -> {
                // With early flags, the init messages wait until LCR flags succeed in
                // LcrInitializationWorkflowRender8. With late flags, they are sent now.
                if (workflow.setLcrFeatureFlagsEarly) {
                    return workflow.sideEffect(
                        "onCardReaderFeatureInitialized",
                        handler = LcrInitializationWorkflowRender61()
                    )
                } else {
                    // The messages go out before the returned action moves the state to
                    // ConnectRpcSuccessEvent.
                    workflow.sendInitializationMessages(renderProps)
                    return workflow.sideEffect(
                        "onCardReaderFeatureInitialized",
                        handler = LcrInitializationWorkflowRender62()
                    )
                }
            }
            else -> {}
        }
        // Outputs other than feature initialized or feature failed are ignored.
        return WorkflowAction.NoAction
    }
}

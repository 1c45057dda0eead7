package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsFailed
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsSuccess
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SystemFeatureMessage.SetFeatureFlags
import com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsFailed
import com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsSuccess
import unnamed.WorkflowAction
import unnamed.safeSideEffect

class LcrInitializationWorkflowRender15(
    private val workflow: LcrInitializationWorkflow,
    private val readerFeatureFlags: Map<String, Boolean>
) : (ReaderOutput) -> WorkflowAction {
    override fun invoke(output: ReaderOutput): WorkflowAction {
        when (output) {
            is LcrFeatureFlagsSuccess -> {
                // LCR flags were accepted, so the reader flags are sent next. The state stays put
                // until FeatureFlagsSuccess or a failure arrives.
                workflow.readerHandle.send(SetFeatureFlags(readerFeatureFlags))
            }

            is FeatureFlagsSuccess -> {
                return workflow.safeSideEffect(handler = LcrInitializationWorkflowRender151(workflow))
            }

            is FeatureFlagsFailed, is LcrFeatureFlagsFailed -> {
                // A failure of either flag set ends initialization with the same
                // FeatureFlagsFailed reason.
                return workflow.completeFailed(LcrFailure.FeatureFlagsFailed)
            }
            else -> {}
        }
        // Any other output is ignored.
        return WorkflowAction.NoAction
    }
}

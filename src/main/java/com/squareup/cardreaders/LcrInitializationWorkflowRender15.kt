/*
 * Handles the reader's answers to feature flag messages while in the SetReaderFeatureFlags state.
 * LcrFeatureFlagsSuccess triggers sending the reader feature flags and yields no action, so the
 * flags go out as a chain of two messages. FeatureFlagsSuccess hands the state to
 * LcrInitializationWorkflowRender151 for the tamper decision. Either failure ends initialization
 * with FeatureFlagsFailed.
 */
package com.squareup.cardreaders

import unnamed.SetReaderFeatureFlags
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsFailed
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsSuccess
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SystemFeatureMessage.SetFeatureFlags
import com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsFailed
import com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsSuccess
import com.squareup.workflow1.WorkflowAction
import unnamed.ReaderRequest
import unnamed.LcrFeatureProps
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender15(
    private val workflow: LcrInitializationWorkflow,
    private val readerFeatureFlags: Map<String, Boolean>
) : (ReaderOutput) -> WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
    override fun invoke(output: ReaderOutput): WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
        when (output) {
            is LcrFeatureFlagsSuccess -> {
                // The state does not change here; the next step waits for the FeatureFlagsSuccess
                // answer to this message.
                workflow.readerHandle.send(SetFeatureFlags(readerFeatureFlags))
            }

            is FeatureFlagsSuccess -> {
                return workflow.safeAction<SetReaderFeatureFlags>("") { st -> LcrInitializationWorkflowRender151(workflow)(this as RenderBuilder, st) }
            }

            is FeatureFlagsFailed, is LcrFeatureFlagsFailed -> {
                return workflow.completeFailed(LcrFailure.FeatureFlagsFailed)
            }
            else -> {}
        }
        // Outputs that match no branch, and the LcrFeatureFlagsSuccess case after its send, reach
        // this no-op action.
        return WorkflowAction.noAction()
    }
}

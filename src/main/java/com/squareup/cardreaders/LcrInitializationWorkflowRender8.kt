/*
 * Handles the reader's answer to the LCR feature flags on the early flags path. On success the
 * initialization messages are sent, and the LcrRetryState state moves to ConnectRpcSuccessEvent
 * through LcrInitializationWorkflowRender81. On failure initialization ends with
 * FeatureFlagsFailed. Any other output yields no action.
 */
package com.squareup.cardreaders

import unnamed.LcrRetryState
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsFailed
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsSuccess
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import unnamed.LcrFeatureProps
import com.squareup.workflow1.WorkflowAction
import unnamed.ReaderRequest
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender8(
    private val workflow: LcrInitializationWorkflow,
    private val renderProps: LcrFeatureProps
) : (ReaderMessage.ReaderOutput) -> WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
    override fun invoke(output: ReaderOutput): WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
        when (output) {
            is LcrFeatureFlagsSuccess -> {
                // The messages go out while the action is built, before the state change is
                // applied.
                workflow.sendInitializationMessages(renderProps)
                return workflow.safeAction<LcrRetryState>("") { st -> LcrInitializationWorkflowRender81()(this as RenderBuilder, st) }
            }

            is LcrFeatureFlagsFailed -> {
                return workflow.completeFailed(LcrFailure.FeatureFlagsFailed)
            }
            else -> {}
        }
        return WorkflowAction.noAction()
    }
}

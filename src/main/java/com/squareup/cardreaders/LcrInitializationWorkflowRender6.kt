/*
 * Handles the reader's answer to preparing the card reader feature. A failure ends initialization
 * with CardReaderFeatureFailed. On success the config.setLcrFeatureFlagsEarly setting picks one of
 * two paths. With early flags, the state only moves to LcrRetryState, so the flags go out before
 * the other features start. Without early flags, the initialization messages are sent at once and
 * the state moves to ConnectRpcSuccessEvent.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureFailed
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureInitialized
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import unnamed.LcrFeatureProps
import com.squareup.workflow1.WorkflowAction
import unnamed.ReaderRequest
import com.squareup.workflow1.action
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender6(
    private val workflow: LcrInitializationWorkflow,
    private val renderProps: LcrFeatureProps
) : (ReaderOutput) -> WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
    override fun invoke(output: ReaderOutput): WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
        when (output) {
            is OnCardReaderFeatureFailed -> {
                return workflow.completeFailed(LcrFailure.CardReaderFeatureFailed)
            }

            is OnCardReaderFeatureInitialized -> {
                // On the early path sendInitializationMessages is deferred;
                // LcrInitializationWorkflowRender8 calls it after LcrFeatureFlagsSuccess.
                if (workflow.config.setLcrFeatureFlagsEarly) {
                    return workflow.action("onCardReaderFeatureInitialized") { LcrInitializationWorkflowRender61()(this as RenderBuilder) }
                } else {
                    // The messages are sent while the action is built, before the state change to
                    // ConnectRpcSuccessEvent is applied.
                    workflow.sendInitializationMessages(renderProps)
                    return workflow.action("onCardReaderFeatureInitialized") { LcrInitializationWorkflowRender62()(this as RenderBuilder) }
                }
            }
            else -> {}
        }
        return WorkflowAction.noAction()
    }
}

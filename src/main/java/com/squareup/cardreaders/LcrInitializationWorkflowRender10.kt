/*
 * Turns the result of connecting to the reader's card reader feature into a workflow action. A
 * connect failure ends in CardReaderFeatureFailed. A ReaderReadySuccess either fails, for an audio
 * identifier or an unknown reader type, or moves the state from ConnectRpcSuccessEvent to
 * LcrInitEvent through LcrInitializationWorkflowRender10CompleteSuccessAction1.
 */
package com.squareup.cardreaders

import unnamed.ConnectRpcSuccessEvent
import com.squareup.cardreader.CardreaderType
import unnamed.ConnectFailedEvent
import unnamed.LcrFeatureProps
import unnamed.CardReaderFeatureEvent
import unnamed.ReaderReadySuccess
import com.squareup.workflow1.WorkflowAction
import unnamed.ReaderRequest
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender10(
    private val workflow: LcrInitializationWorkflow,
    private val renderProps: LcrFeatureProps,
) : (CardReaderFeatureEvent) -> WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
    override fun invoke(result: CardReaderFeatureEvent): WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
        // The when has no else branch, so ConnectFailedEvent and ReaderReadySuccess are the only
        // event kinds handled.
        return when (result) {
            ConnectFailedEvent -> workflow.completeFailed(LcrFailure.CardReaderFeatureFailed)
            is ReaderReadySuccess -> {
                // The success action is built before the checks but is returned only when neither
                // check fails; safeAction is parameterized on ConnectRpcSuccessEvent, the state
                // the update receives as st.
                val completeSuccessAction = workflow.safeAction<ConnectRpcSuccessEvent>("") { st -> LcrInitializationWorkflowRender10CompleteSuccessAction1(result)(this as RenderBuilder, st) }
                // The audio identifier check comes first, so an audio reader fails with
                // R6NotAllowed even when its reader type is also unknown.
                if (renderProps.identifier is AudioCardreaderIdentifier) {
                    workflow.completeFailed(LcrFailure.R6NotAllowed)
                } else if (result.readerReady.readerType == CardreaderType.UNKNOWN_OR_NOT_SUPPORTED) {
                    workflow.completeFailed(LcrFailure.UnknownReaderType)
                } else {
                    completeSuccessAction
                }
            }
        }
    }
}

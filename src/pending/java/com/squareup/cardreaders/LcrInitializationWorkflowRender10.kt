package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import unnamed.CardReaderFeatureNone
import unnamed.LcrFeatureProps
import unnamed.ReaderInitializationEvent
import unnamed.ReaderReadySuccess
import unnamed.WorkflowAction
import unnamed.safeSideEffect

class LcrInitializationWorkflowRender10(
    private val workflow: LcrInitializationWorkflow,
    private val renderProps: LcrFeatureProps,
) : (ReaderInitializationEvent) -> WorkflowAction {
    /**
     * The when is exhaustive over the connect result, so any new result subtype has to be handled
     * here before this compiles.
     */
    override fun invoke(result: ReaderInitializationEvent): WorkflowAction {
        return when (result) {
            CardReaderFeatureNone -> workflow.completeFailed(LcrFailure.CardReaderFeatureFailed)
            is ReaderReadySuccess -> {
                val completeSuccessAction = workflow.safeSideEffect(
                    handler = LcrInitializationWorkflowRender10CompleteSuccessAction1(result)
                )
                // R6 is checked before the reader type, so an R6 reporting an unknown type fails
                // with R6NotAllowed rather than UnknownReaderType.
                if (renderProps.identifier is R6ReaderIdentifier) {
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

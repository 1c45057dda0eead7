/*
 * Finishes initialization for a magstripe reader: the state becomes LcrCompletedState and the
 * output is MagstripeReadyState with reader type R4.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import unnamed.LcrCompletedState
import unnamed.MagstripeReadyState
import unnamed.RenderBuilder

class LcrInitializationWorkflowCompleteMagstripe1(
    val workflow: LcrInitializationWorkflow
) : (RenderBuilder) -> Unit {
    override fun invoke(receiver: RenderBuilder) {
        receiver.state = LcrCompletedState
        // The reader type is fixed at R4 here and does not come from any reader message.
        receiver.setOutput(MagstripeReadyState(CardreaderType.R4))
    }
}

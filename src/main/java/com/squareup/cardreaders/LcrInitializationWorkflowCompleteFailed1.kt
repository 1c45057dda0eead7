/*
 * Finishes initialization as a failure: the state becomes LcrFailedState and the output is
 * LcrFailedAction, which carries the given reason.
 */
package com.squareup.cardreaders

import unnamed.LcrFailedAction
import unnamed.LcrFailedState
import unnamed.RenderBuilder

class LcrInitializationWorkflowCompleteFailed1(
    private val reason: LcrFailure
) : (RenderBuilder) -> Unit {
    override fun invoke(receiver: RenderBuilder) {
        receiver.state = LcrFailedState
        receiver.setOutput(LcrFailedAction(reason))
    }
}

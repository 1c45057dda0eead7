package com.squareup.cardreaders

import unnamed.ClearMode
import unnamed.IdleState
import unnamed.RenderActions
import unnamed.WorkflowAction

// Builds the action that sets the clear mode and emits an idle state.
internal class ClearRenderFunction(
    private val connector: AudioConnector
) : (Unit) -> WorkflowAction {
    /**
     * The Unit argument is ignored.
     */
    override fun invoke(p1: Unit): WorkflowAction {
        return RenderActions.action(connector, "AudioConnector.kt:94") {
            mode = ClearMode.Default
            // Each invocation adds a newly created IdleState.
            addAction(IdleState())
        }
    }
}

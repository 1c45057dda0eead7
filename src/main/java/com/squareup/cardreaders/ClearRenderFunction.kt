package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.AudioConnectedState
import unnamed.ConnectionState
import unnamed.IdleState

// Builds the action that moves to waiting for a reader to be plugged in and emits an idle state.
internal class ClearRenderFunction(
    private val connector: AudioConnector
) : (Unit) -> WorkflowAction<Any?, Any?, ConnectionState> {
    /**
     * The Unit argument is ignored.
     */
    override fun invoke(p1: Unit): WorkflowAction<Any?, Any?, ConnectionState> {
        return action("AudioConnector.kt:94") {
            state = AudioConnectedState
            // Each invocation adds a newly created IdleState.
            setOutput(IdleState())
        }
    }
}

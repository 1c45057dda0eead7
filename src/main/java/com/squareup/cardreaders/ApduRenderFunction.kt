package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.ApduCommandEffect
import unnamed.AudioDisconnectedState
import unnamed.ConnectionState
import unnamed.EmptyBytes

// Builds the action that moves to waiting for the reader to be pulled and emits an APDU command effect.
internal class ApduRenderFunction(
    private val connector: AudioConnector
) : (Unit) -> WorkflowAction<Any?, Any?, ConnectionState> {
    /**
     * The Unit argument is ignored.
     */
    override fun invoke(p1: Unit): WorkflowAction<Any?, Any?, ConnectionState> {
        return action("AudioConnector.kt:85") {
            state = AudioDisconnectedState
            // The command carries an empty payload and the connector's connectionEvents.
            setOutput(ApduCommandEffect(EmptyBytes.EMPTY, connector.connectionEvents))
        }
    }
}

package com.squareup.cardreaders

import unnamed.ApduCommandEffect
import unnamed.EmptyBytes
import unnamed.RenderActions
import unnamed.RenderMode
import unnamed.WorkflowAction

// Builds the action that sets the default render mode and emits an APDU command effect.
internal class ApduRenderFunction(
    private val connector: AudioConnector
) : (Unit) -> WorkflowAction {
    /**
     * The Unit argument is ignored.
     */
    override fun invoke(p1: Unit): WorkflowAction {
        return RenderActions.action(connector, "AudioConnector.kt:85") {
            mode = RenderMode.Default
            // The command carries an empty payload and the connector's connectionEvents.
            addAction(ApduCommandEffect(EmptyBytes.EMPTY, connector.connectionEvents))
        }
    }
}

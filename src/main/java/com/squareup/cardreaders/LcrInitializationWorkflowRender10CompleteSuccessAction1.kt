/*
 * Moves the state from ConnectRpcSuccessEvent to LcrInitEvent, taking the comms version and reader
 * type from the captured ReaderReadySuccess.
 */
package com.squareup.cardreaders

import unnamed.ConnectRpcSuccessEvent
import unnamed.LcrInitEvent
import unnamed.CardReaderFeatureEvent
import unnamed.ReaderReadySuccess
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender10CompleteSuccessAction1(
    val lcrConnectResult: CardReaderFeatureEvent
) : (RenderBuilder, ConnectRpcSuccessEvent) -> Unit {
    override fun invoke(
        renderBuilder: RenderBuilder,
        event: ConnectRpcSuccessEvent
    ) {
        // The cast requires the captured event to be a ReaderReadySuccess, otherwise it throws
        // ClassCastException; LcrInitializationWorkflowRender10 builds this object only in that
        // branch.
        val st = LcrInitEvent(
            (lcrConnectResult as ReaderReadySuccess).commsVersionAcquired, lcrConnectResult.readerReady.readerType
        )
        renderBuilder.state = st
    }
}

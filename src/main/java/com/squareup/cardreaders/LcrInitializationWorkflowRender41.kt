/*
 * Moves the state from LcrInitRetryEvent to LcrInitEvent, keeping the comms version and taking the
 * reader type from the OnReaderReady message.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.OnReaderReady
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import unnamed.LcrInitEvent
import unnamed.LcrInitRetryEvent
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender41(
    private val lcrMessage: ReaderOutput
) : (RenderBuilder, LcrInitRetryEvent) -> Unit {
    override fun invoke(
        renderBuilder: RenderBuilder,
        event: LcrInitRetryEvent
    ) {
        // The cast throws ClassCastException unless the message is OnReaderReady, the only type
        // LcrInitializationWorkflowRender4 passes in.
        val st = LcrInitEvent(
            event.commsVersion, (lcrMessage as OnReaderReady).readerType
        )

        renderBuilder.state = st
    }
}

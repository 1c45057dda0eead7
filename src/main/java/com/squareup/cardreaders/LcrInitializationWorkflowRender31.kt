/*
 * Sets the state to LcrInitRetryEvent, wrapping the OnCommsVersionAcquired output it was built
 * with.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.ReaderMessage
import unnamed.LcrInitRetryEvent
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender31(
    val output: ReaderMessage.ReaderOutput
) : (RenderBuilder) -> Unit {
    override fun invoke(renderBuilder: RenderBuilder) {
        // The cast throws ClassCastException for any other output type;
        // LcrInitializationWorkflowRender3 creates this object only for OnCommsVersionAcquired.
        val st = LcrInitRetryEvent(
            (output as OnCommsVersionAcquired)
        )
        renderBuilder.state = st
    }
}

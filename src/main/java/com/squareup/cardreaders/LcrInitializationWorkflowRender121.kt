/*
 * Extends the LcrInitEvent state into LcrInitStepEvent by adding the hardware serial number to the
 * comms version and reader type already held.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SystemFeatureOutput.HardwareSerialNumberReceived
import unnamed.LcrInitEvent
import unnamed.LcrInitStepEvent
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender121(
    val lcrMessage: ReaderMessage.ReaderOutput
) : (RenderBuilder, LcrInitEvent) -> Unit {
    override fun invoke(
        renderBuilder: RenderBuilder,
        event: LcrInitEvent
    ) {
        // The cast throws ClassCastException unless the captured message is a
        // HardwareSerialNumberReceived, which is the only type LcrInitializationWorkflowRender12
        // passes in.
        val st = LcrInitStepEvent(
            event.commsVersion, event.readerType, (lcrMessage as HardwareSerialNumberReceived).hardwareSerialNumber
        )
        renderBuilder.state = st
    }
}
